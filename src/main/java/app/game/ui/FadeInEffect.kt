/*
 * Suspends while alpha animates from whatever value it holds up to 1 with Animatable's default
 * spec; an alpha already at 1 shows no change.
 */
package app.game.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

// A dialog fades in from transparent to opaque.
class FadeInEffect(private val alpha: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(1f)
    }
}

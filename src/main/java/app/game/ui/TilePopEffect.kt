/*
 * A suspend function object that animates the captured scale to 1 and suspends until animateTo
 * finishes; the coroutine scope goes unused.
 */
package app.game.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

// A new tile grows from its start scale to full size.
class TilePopEffect(private val scale: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scale.animateTo(1f)
    }
}

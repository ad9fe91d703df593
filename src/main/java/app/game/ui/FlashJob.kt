/*
 * Runs a short flash on a shared Animatable: it jumps to half strength, then fades to 0 over 700
 * ms. invoke only forwards to run, so code without a scope can call run directly.
 */
package app.game.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class FlashJob(private val flash: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Snap to 0.5 under the flash's mutex, then animate back to 0
        flash.snapTo(0.5f)
        // This starts only after the snap completes, so it always animates from 0.5.
        flash.animateTo(0.0f, tween(700))
    }
}

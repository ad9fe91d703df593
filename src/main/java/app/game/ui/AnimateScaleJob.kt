package app.game.ui

import kotlinx.coroutines.coroutineScope

class AnimateScaleJob(private val animator: m.d_2) {
    suspend fun run() {
        // Snap to 0.5 under the animator's mutex, then animate back to 0
        coroutineScope(m.z_2(1, animator.e_2, m.c_2(animator, 0.5f, null), null))
        // This starts only after the snap scope completes, so it always animates from 0.5.
        animator.b(0.0f, m.e.h(700, 6, null))
    }
}

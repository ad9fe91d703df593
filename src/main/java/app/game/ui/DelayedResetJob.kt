package app.game.ui

import kotlinx.coroutines.delay

class DelayedResetJob(private val counter: A.j0) {
    suspend fun run() {
        if (counter.h() > 0) {
            // A zero counter is left alone. A positive one returns to 0 after 1400 ms.
            delay(1400)
            counter.i(0)
        }
    }
}

package app.game.ui

import kotlinx.coroutines.delay

class ClearHintJob(private val hint: A.f0_2<J2.h_2<*, *>?>) {
    suspend fun run() {
        if (hint.value != null) {
            // After 3000 ms it clears whatever hint is showing, even if it was replaced meanwhile.
            delay(3000)
            hint.value = null
        }
    }
}

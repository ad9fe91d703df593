/*
 * Sets a positive int state back to zero after 1.4 seconds. It is a coroutine block that ignores
 * its scope.
 */
package app.game.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetJob(private val counter: MutableIntState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A counter at zero or below stays as it is, and the job ends without waiting.
        if (counter.intValue > 0) {
            delay(1400)
            counter.intValue = 0
        }
    }
}

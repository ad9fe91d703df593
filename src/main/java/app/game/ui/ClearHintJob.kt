/*
 * Clears a shown hint three seconds after the job runs. It is a coroutine block that ignores its
 * scope.
 */
package app.game.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearHintJob(private val hint: MutableState<Pair<*, *>?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // With no hint showing, the job ends at once without waiting.
        if (hint.value != null) {
            delay(3000)
            hint.value = null
        }
    }
}

/*
 * Reads the status once per run and plays at most one sound. Any status other than Completed or
 * TimeUp plays nothing, and so does a null SoundManager.
 */
package app.game.ui

import androidx.compose.runtime.State
import app.audio.SoundEffect
import app.audio.SoundManager
import app.game.board.Completed
import app.game.board.TimeUp
import kotlinx.coroutines.CoroutineScope

// Plays WIN when the wave is completed and FAIL when its time runs out.
class StatusSoundEffect(private val sound: SoundManager?, private val status: State<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (status.value) {
            Completed -> sound?.playSound(SoundEffect.WIN)
            TimeUp -> sound?.playSound(SoundEffect.FAIL)
        }
    }
}

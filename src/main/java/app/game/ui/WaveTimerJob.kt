/*
 * Runs a wave's countdown as a coroutine job. It checks once that play may go on, then waits frame
 * by frame and passes each frame's elapsed nanoseconds to advanceTimer, which lowers timeLeft and
 * moves wavePhase. When the time runs out on a board that is still Playing, the board is set to
 * TimeUp and status is updated to match. The board, timeLeft, wavePhase and status are shared
 * holders that this job writes.
 */
package app.game.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.game.board.BoardState
import app.game.board.GamePhase
import app.game.board.Playing
import app.game.board.TimeUp
import kotlinx.coroutines.CoroutineScope

class WaveTimerJob(
    private val tutorialVisible: Boolean,
    private val board: BoardState,
    private val resumed: MutableState<Boolean>,
    private val paused: MutableState<Boolean>,
    private val timeLeft: MutableLongState,
    private val wavePhase: MutableFloatState,
    private val status: MutableState<GamePhase>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is ignored; invoking the job just runs it.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The timer runs only while resumed, unpaused, tutorial hidden, and in the Playing phase.
        if (resumed.value && !paused.value && !tutorialVisible && board.phase == Playing) {
            // The first frame sets the baseline, so the first elapsed value is measured from it.
            var lastFrame = withFrameNanos { it }
            // paused and resumed are not read again inside this loop; only the phase and the
            // remaining time end it.
            while (board.phase == Playing && timeLeft.longValue > 0L) {
                withFrameNanos { frameTime ->
                    val elapsed = frameTime - lastFrame
                    // The part below a whole millisecond is carried into the next frame.
                    lastFrame = frameTime - elapsed % 1_000_000
                    // Example: frames 16.7 ms apart give an elapsed of 16_700_000, advanceTimer
                    // counts 16 ms, and the 0.7 ms left over is added to the next frame's elapsed.
                    advanceTimer(board, timeLeft, wavePhase, elapsed)
                }
            }

            // Only a Playing board moves to TimeUp, and a phase set elsewhere is kept. status
            // then mirrors board.phase.
            if (timeLeft.longValue <= 0L && board.phase == Playing) {
                if (board.phase == Playing) board.phase = TimeUp
                status.value = board.phase
            }
        }
    }
}

/** Counts the frame's whole milliseconds off the clock and moves the shine ring on; it turns back on even waves. */
private fun advanceTimer(board: BoardState, timeLeft: MutableLongState, wavePhase: MutableFloatState, elapsedNanos: Long) {
    val millis = elapsedNanos / 1_000_000
    // Clamping at zero lets the loop's timeLeft > 0 test end it even when a frame overshoots.
    timeLeft.longValue = (timeLeft.longValue - millis).coerceAtLeast(0L)
    val step = (if (board.level % 2 == 0) -millis else millis) / 1000f
    // Kotlin's mod keeps the result in [0, waveDuration) for a positive duration. Starting from 0,
    // a 16 ms backward step with waveDuration 2 gives 1.984.
    wavePhase.floatValue = (wavePhase.floatValue + step).mod(board.waveDuration)
}

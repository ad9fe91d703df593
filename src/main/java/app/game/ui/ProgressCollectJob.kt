package app.game.ui

import app.game.model.BoardState
import app.game.model.GamePhase
import app.game.model.Playing
import app.game.model.TimeUp
import kotlin.coroutines.coroutineContext

class ProgressCollectJob(
    private val enabled: Boolean,
    private val board: BoardState,
    private val active: A.f0_2<Boolean>,
    private val paused: A.f0_2<Boolean>,
    private val timeLeft: A.k0_2,
    private val frameState: A.i0_2,
    private val phaseState: A.f0_2<GamePhase>
) {
    suspend fun run() {
        // The timer runs only while active, unpaused, not enabled, and in the Playing phase.
        if (active.value && !paused.value && !enabled && board.phase == Playing) {
            // The first frame sets the baseline, so the first elapsed value is measured from it.
            var lastFrame = A.d_2.D(coroutineContext).r { it }
            while (board.phase == Playing && timeLeft.h() > 0L) {
                A.d_2.D(coroutineContext).r { frameTime ->
                    val elapsed = frameTime - lastFrame
                    lastFrame = frameTime
                    advanceTimer(board, timeLeft, frameState, elapsed)
                }
            }

            // Only a Playing board moves to TimeUp, and a phase set elsewhere is kept. phaseState
            // then mirrors board.phase.
            if (timeLeft.h() <= 0L && board.phase == Playing) {
                if (board.phase == Playing) board.phase = TimeUp
                phaseState.value = board.phase
            }
        }
    }
}

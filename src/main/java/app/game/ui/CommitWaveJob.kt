/*
 * Sends the wave result to commitWave, taking the omega count and best streak from the board and
 * the pending coins from the counter. then runs only after commitWave returns, so it does not run
 * if that call throws.
 */
package app.game.ui

import app.economy.dao.Counter
import app.economy.dao.EconomyRepository
import app.game.board.BoardState
import app.game.board.Difficulty
import kotlinx.coroutines.CoroutineScope

// Books the wave as it ends (its reward only when completed, and the coins its moves spent), then runs then.
class CommitWaveJob(
    private val repo: EconomyRepository, private val counter: Counter, private val difficulty: Difficulty,
    private val secondsLeft: Int, private val completed: Boolean, private val wave: Int, private val board: BoardState,
    private val then: () -> Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repo.commitWave(completed, difficulty, secondsLeft, board.omegaCount, board.bestStreak, counter.pending, wave)
        then()
    }
}

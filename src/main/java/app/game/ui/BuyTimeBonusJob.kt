/*
 * Spends 30 gems under the reason "time_bonus" and adds 10 000 ms to the shared remaining time
 * only when spendGems returns true, so a refused spend leaves the clock as it was.
 */
package app.game.ui

import androidx.compose.runtime.MutableLongState
import app.economy.dao.EconomyRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The paid +10 s: 10 seconds more on the clock once 30 gems are spent.
class BuyTimeBonusJob(
    private val repo: EconomyRepository,
    private val remainingMillis: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (repo.spendGems(30, "time_bonus")) {
            remainingMillis.longValue += 10_000L
        }
    }
}

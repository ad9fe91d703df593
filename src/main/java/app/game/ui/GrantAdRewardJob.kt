/*
 * Runs as a coroutine block: onReward fires only after grantAdReward returns normally, so a
 * failure thrown by the repository skips the callback.
 */
package app.game.ui

import app.economy.dao.EconomyRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The rewarded ad's payout: books the ad reward in one transaction, then runs onReward. */
class GrantAdRewardJob(
    private val repo: EconomyRepository,
    private val onReward: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repo.grantAdReward()
        onReward()
    }
}

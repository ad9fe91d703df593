/*
 * Reloads the coin balance from the database and bumps a version state so that observers are
 * notified.
 */
package app.game.ui

import androidx.compose.runtime.MutableIntState
import app.economy.dao.Counter
import app.economy.dao.EconomyRepository
import kotlinx.coroutines.CoroutineScope

class SyncCoinsJob(
    private val version: MutableIntState,
    private val repo: EconomyRepository,
    private val coins: Counter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dbCoins = repo.getCoins()
        // While pending is nonzero, the stored coins are left alone.
        if (coins.pending == 0) {
            coins.coins = dbCoins
        }
        // The version rises on every run, even when coins were not replaced.
        version.intValue = version.intValue + 1
    }
}

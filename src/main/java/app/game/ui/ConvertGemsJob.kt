/*
 * Converts gems through the repository. On success it adds the credited coins to the wave's
 * counter and bumps version so readers of it see a change; on false it changes nothing.
 */
package app.game.ui

import androidx.compose.runtime.MutableIntState
import app.economy.dao.Counter
import app.economy.dao.EconomyRepository
import kotlinx.coroutines.CoroutineScope

class ConvertGemsJob(
    private val version: MutableIntState,
    private val repo: EconomyRepository,
    private val coins: Counter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (repo.convertGems()) {
            // This must match the 15 coins that convertGems credits for 10 gems, or the counter drifts from the wallet.
            coins.coins += 15
            version.intValue = version.intValue + 1
        }
    }
}

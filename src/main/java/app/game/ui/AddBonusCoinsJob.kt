package app.game.ui

import androidx.compose.runtime.MutableIntState
import app.economy.dao.Counter
import app.economy.dao.EconomyRepository
import kotlinx.coroutines.CoroutineScope

class AddBonusCoinsJob(
    private val ads: MutableIntState,
    private val repo: EconomyRepository,
    private val coins: Counter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (repo.watchAd()) {
            // This must match the 15 credited in watchAd, or the counter drifts from the wallet.
            coins.coins += 15
            ads.intValue = ads.intValue + 1
        }
    }
}

package app.game.ui

import app.economy.dao.Counter
import app.economy.dao.EconomyRepository

class AddBonusCoinsJob(
    private val ads: A.j0,
    private val repo: EconomyRepository,
    private val coins: Counter
) {
    suspend fun run() {
        if (repo.watchAd()) {
            // This must match the 15 credited in watchAd, or the counter drifts from the wallet.
            coins.value += 15
            ads.i(ads.h() + 1)
        }
    }
}

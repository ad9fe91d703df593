package app.game.ui

import app.economy.dao.Counter
import app.economy.dao.EconomyRepository

class SyncCoinsJob(
    private val ads: A.j0,
    private val repo: EconomyRepository,
    private val coins: Counter
) {
    suspend fun run() {
        val dbCoins = repo.getCoins()
        // Pending local changes are not overwritten by the stored value.
        if (coins.pending == 0) {
            coins.value = dbCoins
        }
        ads.i(ads.h() + 1)
    }
}

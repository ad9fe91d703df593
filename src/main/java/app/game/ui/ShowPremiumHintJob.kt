package app.game.ui

import app.economy.dao.EconomyRepository

class ShowPremiumHintJob(
    private val repo: EconomyRepository,
    private val slide: J2.h_2<*, *>,
    private val hint: A.f0_2<J2.h_2<*, *>?>
) {
    suspend fun run() {
        // The hint shows only if 50 coins were debited. Otherwise the current hint stays.
        if (repo.spendCoins(50, "hint_premium")) {
            hint.value = slide
        }
    }
}

package app.game.ui

import app.economy.dao.EconomyRepository

class ShowBasicHintJob(
    private val repo: EconomyRepository,
    private val slide: J2.h_2<*, *>,
    private val hint: A.f0_2<J2.h_2<*, *>?>
) {
    suspend fun run() {
        // The hint shows only if 20 coins were debited. Otherwise the current hint stays.
        if (repo.spendCoins(20, "hint_basic")) {
            hint.value = slide
        }
    }
}

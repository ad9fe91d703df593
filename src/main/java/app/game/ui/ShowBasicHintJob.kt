package app.game.ui

import androidx.compose.runtime.MutableState
import app.economy.dao.EconomyRepository
import kotlinx.coroutines.CoroutineScope

class ShowBasicHintJob(
    private val repo: EconomyRepository,
    private val slide: Pair<*, *>,
    private val hint: MutableState<Pair<*, *>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The hint shows only if 20 coins were debited. Otherwise the current hint stays.
        if (repo.spendCoins(20, "hint_basic")) {
            hint.value = slide
        }
    }
}

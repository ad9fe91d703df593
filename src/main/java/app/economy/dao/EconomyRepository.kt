/*
 * Wraps a Room economy database: it exposes wallet, progress and theme rows as flows, and runs
 * most changes to coins, gems, streaks, themes and wave results in a database transaction. Most
 * writes hand withTransaction a small action object that holds this repository. The inline writes
 * route every balance change through applyOffset, which updates the wallet and appends a ledger
 * row together.
 */
package app.economy.dao

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.game.board.Difficulty
import com.shinewave.game.economy.EconomyDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class EconomyRepository(private val db: EconomyDb) {
    val dao = db.economyDao()

    val walletFlow: Flow<Wallet> = dao.watchWallet().mapped(2)

    val progressFlow: Flow<Progress> = dao.watchProgress().mapped(2)

    val ownedThemesFlow = dao.watchOwnedThemes()

    val themeStateFlow = dao.watchThemeState()

    val ownedThemes: Flow<Set<String>> = ownedThemesFlow.mapped(0)

    /**
     * Null rows are dropped before the selected id is taken, so consumers only see real ids.
     */
    val selectedThemeId: Flow<String> = themeStateFlow.mapped(2, 1)

    // Writes the default rows once and books the first grant once.
    suspend fun ensureSeeded() {
        db.withTransaction(GrantRewards(this, 1))
    }

    suspend fun convertGems(): Boolean = db.withTransaction(GrantRewards(this, 0)) as Boolean

    suspend fun grantAdReward() {
        db.withTransaction(GrantRewards(this, 2))
    }

    // Null when today was already claimed.
    suspend fun claimDaily(today: Long): StreakResult? = db.withTransaction(DailyStreakUpdate(this, today))

    suspend fun buyTheme(themeId: String, price: Int): Boolean = db.withTransaction(GemSpend(this, themeId, price))

    suspend fun spendGems(amount: Int, reason: String): Boolean = db.withTransaction(GemSpend(this, amount, reason))

    suspend fun selectTheme(themeId: String, force: Boolean): Boolean = db.withTransaction(ThemeSelection(force, this, themeId))

    suspend fun commitWave(completed: Boolean, difficulty: Difficulty, secondsLeft: Int, ascensions: Int, bestStreak: Int, spentCoins: Int, wave: Int) {
        db.withTransaction(WaveCommit(completed, difficulty, secondsLeft, ascensions, bestStreak, this, spentCoins, wave))
    }

    suspend fun markTutorialSeen() {
        // Passing true runs the flag update inside a transaction.
        CoroutinesRoom.execute(db, true, ProgressFlagUpdate(dao, 1))
    }

    suspend fun watchAd(): Boolean = db.withTransaction {
        // Credits 15 coins under the ledger reason ad_reward and always reports success.
        applyOffset("ad_reward", 15, 0)
        true
    }

    suspend fun spendCoins(cost: Int, reason: String): Boolean = db.withTransaction {
        // The balance check and the debit share one transaction, so the debit always uses the
        // balance that was checked.
        val wallet = dao.getWallet()
        // With no wallet row nothing is written. For example, 40 coins and cost 50 returns false,
        // while 60 coins leaves 10 and logs -50.
        if (wallet == null || wallet.coins < cost) {
            false
        } else {
            applyOffset(reason, -cost, 0)
            true
        }
    }

    // Applies the deltas to the wallet (clamped at zero) and records the change in the ledger
    suspend fun applyOffset(reason: String, deltaCoins: Int, deltaGems: Int) {
        // A wallet row must already exist, or the !! throws NullPointerException.
        val wallet = dao.getWallet()!!
        val coins = (wallet.coins + deltaCoins).coerceAtLeast(0)
        val gems = (wallet.gems + deltaGems).coerceAtLeast(0)
        dao.updateWallet(coins, gems)
        // The ledger keeps the requested delta beside the clamped balance, so 10 coins with delta
        // -25 logs -25 and a balance of 0.
        dao.insertLedgerEntry(
            LedgerEntry(System.currentTimeMillis(), reason, deltaCoins, deltaGems, coins, gems)
        )
    }

    /**
     * Returns 0 when no wallet row exists.
     */
    suspend fun getCoins(): Int = dao.getWallet()?.coins ?: 0
}

// Passes each value through MappingCollector steps, the first kind first: 0 theme ids, 1 selected id,
// 2 drops nulls.
private fun <T> Flow<*>.mapped(vararg kinds: Int): Flow<T> = flow {
    // The downstream collector is treated as taking Any?, so the declared type holds only if the
    // last step emits T.
    @Suppress("UNCHECKED_CAST")
    this@mapped.collect(kinds.foldRight(this as FlowCollector<Any?>) { kind, next -> MappingCollector(next, kind) })
}

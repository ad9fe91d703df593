package app.economy.dao

import androidx.room.withTransaction
import com.shinewave.game.economy.EconomyDb

/**
 * Every write below goes through db.withTransaction, so the wallet read and its update are never
 * split by another write.
 */
class EconomyRepository(private val db: EconomyDb) {
    private val dao = db.economyDao()

    val walletFlow = dao.watchWallet()

    val progressFlow = dao.watchProgress()

    val ownedThemesFlow = dao.watchOwnedThemes()

    val themeStateFlow = dao.watchThemeState()

    suspend fun watchAd(): Boolean = db.withTransaction {
        applyOffset("ad_reward", 15, 0)
        true
    }

    suspend fun spendCoins(cost: Int, reason: String): Boolean = db.withTransaction {
        val wallet = dao.getWallet()
        // The check and the debit share one transaction, so two spends cannot both pass against
        // the same balance. A missing wallet row counts as a refusal.
        if (wallet == null || wallet.coins < cost) {
            false
        } else {
            applyOffset(reason, -cost, 0)
            true
        }
    }

    // Applies the deltas to the wallet (clamped at zero) and records the change in the ledger
    suspend fun applyOffset(reason: String, deltaCoins: Int, deltaContinues: Int) {
        // A wallet row is required. Without one this throws. Read and update are only atomic
        // inside a transaction.
        val wallet = dao.getWallet()!!
        val coins = (wallet.coins + deltaCoins).coerceAtLeast(0)
        val continues = (wallet.continues + deltaContinues).coerceAtLeast(0)
        dao.updateWallet(coins, continues)
        // The ledger keeps the requested delta next to the clamped balance: 10 coins with -15
        // stores -15 and 0.
        dao.insertLedgerEntry(
            LedgerEntry(System.currentTimeMillis(), reason, deltaCoins, deltaContinues, coins, continues)
        )
    }

    /**
     * Returns 0 when there is no wallet row.
     */
    suspend fun getCoins(): Int = dao.getWallet()?.coins ?: 0
}

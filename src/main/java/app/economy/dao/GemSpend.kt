/*
 * Spends gems from the wallet and reports whether the spend happened. Mode 0 buys a theme and mode
 * 1 spends under a reason. Both read the wallet and reject only when gems < price, so the whole
 * balance may be spent, for example 30 gems at a price of 30. The theme path books the gems
 * through applyOffset and then inserts the OwnedTheme row with WriteCallable variant 3.
 */
package app.economy.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

/**
 * The private constructor lets themeId carry either a theme id or a reason, depending on mode.
 */
class GemSpend private constructor(private val mode: Int, private val repo: EconomyRepository, private val themeId: String, private val price: Int) : suspend () -> Boolean {
    // Buys the theme for price gems unless it is already owned
    constructor(repo: EconomyRepository, themeId: String, price: Int) : this(0, repo, themeId, price)

    // Spends price gems, booked under the given reason
    constructor(repo: EconomyRepository, price: Int, reason: String) : this(1, repo, reason, price)

    override suspend fun invoke(): Boolean = when(mode) {
        // A theme already owned returns true without spending. A missing record or fewer than
        // price gems returns false and writes nothing.
        0 -> if (CoroutinesRoom.execute(repo.dao.database, false, CancellationSignal(), QueryCallable(repo.dao, RoomSQLiteQuery.acquire("SELECT * FROM owned_theme WHERE themeId = ?", 1).also { it.bindString(1, themeId) }, 5))!=null) true else repo.dao.getWallet()?.let { if (it.gems<price) false else {
                // The spend is booked under "theme_" plus the id before the ownership row is
                // written.
                repo.applyOffset("theme_$themeId", 0, -price); CoroutinesRoom.execute(repo.dao.database, true, WriteCallable(repo.dao, OwnedTheme(themeId), 3)); true
            } } ?: false
        else -> repo.dao.getWallet()?.let { if (it.gems<price) false else {
                // Here themeId holds the reason, so it is booked as given.
                repo.applyOffset(themeId, 0, -price); true } }?:false
    }
}

package app.economy.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class OwnedThemeCheck private constructor(private val mode: Int, private val repo: EconomyRepository, private val themeId: String, private val minCount: Int) : suspend () -> Boolean {
    // Buys the theme for minCount gems unless it is already owned
    constructor(repo: EconomyRepository, themeId: String, minCount: Int) : this(0, repo, themeId, minCount)

    // Spends minCount gems, booked under the given reason
    constructor(repo: EconomyRepository, minCount: Int, reason: String) : this(1, repo, reason, minCount)

    override suspend fun invoke(): Boolean = when(mode) {
        // A theme already owned returns true without spending. A missing record or fewer than
        // minCount gems returns false and writes nothing.
        0 -> if (CoroutinesRoom.execute(repo.dao.database, false, CancellationSignal(), QueryCallable(repo.dao, RoomSQLiteQuery.acquire("SELECT * FROM owned_theme WHERE themeId = ?", 1).also { it.bindString(1, themeId) }, 5))!=null) true else repo.dao.getWallet()?.let { if (it.gems<minCount) false else {
                // The spend is booked under "theme_" plus the id before the ownership row is
                // written.
                repo.applyOffset("theme_$themeId", 0, -minCount); CoroutinesRoom.execute(repo.dao.database, true, WriteCallable(repo.dao, OwnedTheme(themeId), 3)); true
            } } ?: false
        else -> repo.dao.getWallet()?.let { if (it.gems<minCount) false else {
                // Here themeId holds the reason, so it is booked as given.
                repo.applyOffset(themeId, 0, -minCount); true } }?:false
    }
}

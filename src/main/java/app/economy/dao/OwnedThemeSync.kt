package app.economy.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class OwnedThemeSync(private val force: Boolean, private val repo: EconomyRepository, private val themeId: String) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Without force the theme must already be owned
        val d = repo.dao; if (!force) CoroutinesRoom.execute(d.database, false, CancellationSignal(), QueryCallable(d, RoomSQLiteQuery.acquire("SELECT * FROM owned_theme WHERE themeId = ?", 1).also { it.bindString(1, themeId) }, 5))?:return false
        // Force skips the ownership query. Otherwise a theme that is not owned returned false
        // above.
        CoroutinesRoom.execute(d.database, true, WriteCallable(d, themeId, 5))
        return true
    }
}

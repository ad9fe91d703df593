/*
 * Writes themeId as the selected theme through WriteCallable variant 5 and returns true. Without
 * force, it first queries owned_theme, and an empty result returns false with nothing written.
 * Both steps go through CoroutinesRoom.execute.
 */
package app.economy.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

class ThemeSelection(private val force: Boolean, private val repo: EconomyRepository, private val themeId: String) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Without force the theme must already be owned
        val dao = repo.dao; if (!force) CoroutinesRoom.execute(dao.database, false, CancellationSignal(), QueryCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM owned_theme WHERE themeId = ?", 1).also { it.bindString(1, themeId) }, 5))?:return false
        // Force skips the ownership query. Otherwise a theme that is not owned returned false
        // above.
        CoroutinesRoom.execute(dao.database, true, WriteCallable(dao, themeId, 5))
        return true
    }
}

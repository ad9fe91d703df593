package app.economy.dao

import android.os.CancellationSignal

class OwnedThemeSync(private val force: Boolean, private val repo: EconomyRepository, private val themeId: String) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Without force the theme must already be owned
        val d = repo.dao; if (!force) o2.e.y(d.database, CancellationSignal(), QueryCallable(d, e1.u_2.b("SELECT * FROM owned_theme WHERE themeId = ?", 1).also { it.o(themeId, 1) }, 5))?:return false
        // Force skips the ownership query. Otherwise a theme that is not owned returned false
        // above.
        o2.e.z(d.database, WriteCallable(d, themeId, 5))
        return true
    }
}

/*
 * Callable for CoroutinesRoom.execute that writes value with one DAO adapter. Inserts run inside
 * runInTransaction, while variant 5 updates the theme state and returns first. Any other variant,
 * negative or above 5, falls through to the theme_state insert.
 */
package app.economy.dao

import java.util.concurrent.Callable

// Variants 0 to 4 insert value into wallet, progress, tx_log, owned_theme or theme_state; 5 selects
// the theme id in value.
class WriteCallable(private val dao: EconomyDao, private val value: Any, private val variant: Int) : Callable<Unit> {
    override fun call() {
        if (variant == 5) {
            dao.themeStateUpdateAdapter.update(value)
            return
        }
        val adapter = when (variant) {
            0 -> dao.walletInsertAdapter
            1 -> dao.progressInsertAdapter
            2 -> dao.txLogInsertAdapter
            3 -> dao.ownedThemeInsertAdapter
            else -> dao.themeStateInsertAdapter
        }
        dao.database.runInTransaction { adapter.insert(value) }
    }
}

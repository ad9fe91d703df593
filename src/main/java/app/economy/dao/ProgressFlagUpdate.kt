/*
 * Runs one flag update with no bound values; any kind other than 0 picks the tutorialSeen adapter.
 */
package app.economy.dao

import java.util.concurrent.Callable

// kind 0 sets progress.firstGrantDone, 1 sets progress.tutorialSeen
class ProgressFlagUpdate(private val dao: EconomyDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        (if (kind == 0) dao.firstGrantUpdateAdapter else dao.tutorialSeenUpdateAdapter).update()
    }
}

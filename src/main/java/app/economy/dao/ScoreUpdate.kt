/*
 * Passes the ints to the progress update adapter in the order given, so callers must keep the
 * column order.
 */
package app.economy.dao

import java.util.concurrent.Callable

// Writes totalAscensions, highestWave, totalWavesCleared, totalGemsEarned and the three best waves.
class ScoreUpdate(private val dao: EconomyDao, private vararg val values: Int) : Callable<Unit> {
    override fun call() {
        dao.progressUpdateAdapter.update(*values.toTypedArray())
    }
}

/*
 * On a new Counter, each consume first uses up a free move. From the sixth call on, each call
 * moves one coin from coins to pending.
 */
package app.economy.dao

/** The moves of one wave: free moves first, then coins, which stay pending until the wave is booked. */
class Counter(@JvmField var coins: Int) {
    @JvmField var freeMoves = 5
    @JvmField var pending = 0

    fun consume() {
        if (freeMoves > 0) freeMoves-- else { coins--; pending++ }
    }
}

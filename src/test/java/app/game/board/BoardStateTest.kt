/*
 * Checks BoardState.findSwap on a board whose KAPPA and LAMBDA checkerboard has no equal
 * neighbours, so only the tiles a test sets can pair.
 */
package app.game.board

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A board whose neighbours never match (KAPPA and LAMBDA alternate), with the given tiles set. */
internal fun board(level: Int, vararg set: Pair<Int, Letter>): BoardState = BoardState(level * 1000L, level).apply {
    tiles = List(36) { Tile(it.toLong(), if ((it / 6 + it % 6) % 2 == 0) Letter.KAPPA else Letter.LAMBDA, false) }
        .toMutableList().apply { for ((i, l) in set) this[i] = Tile(i.toLong(), l, false) }
}

class BoardStateTest {
    @Test
    fun findSwapFindsAMergeAndHonoursItsFilterAndLocks() {
        val b = board(1, 7 to Letter.GAMMA, 8 to Letter.GAMMA, 20 to Letter.DELTA, 26 to Letter.DELTA)
        assertEquals(7 to 8, b.findSwap(null))
        // 26 lies one row under 20, so vertical pairs count. The filter drops the 7 and 8 pair,
        // and locking 26 leaves no pair at all.
        assertEquals(20 to 26, b.findSwap { it >= 10 })
        b.tiles = b.tiles.toMutableList().apply { this[26] = Tile(26, Letter.DELTA, true) }
        assertNull(b.findSwap { it >= 10 })
        assertNull(board(1).findSwap(null))
    }
}

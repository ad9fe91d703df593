/*
 * Runs MergeHandler without any screen. Game wires it to a BoardState, a Counter, the shine ring
 * and a phase state. Tests tap tile indices, then read the board back for selection, swaps,
 * merges, completion, locks and refills.
 */
package app.game.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.economy.dao.Counter
import app.game.board.BoardState
import app.game.board.Completed
import app.game.board.Letter
import app.game.board.Letter.ALPHA
import app.game.board.Letter.BETA
import app.game.board.Letter.DELTA
import app.game.board.Letter.OMEGA
import app.game.board.Playing
import app.game.board.Tile
import app.game.board.board
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MergeHandlerTest {
    private class Game(val board: BoardState, shine: Boolean = false) {
        val counter = Counter(1000)
        val ring = mutableFloatStateOf(0f)
        val status = mutableStateOf<Any>(Playing)
        val handler = MergeHandler(
            counter, false, board, null, CoroutineScope(Job().apply { cancel() }), mutableStateOf(false), shine,
            mutableStateOf<Int?>(null), ring, Animatable(0f), mutableIntStateOf(0), mutableIntStateOf(0), status
        )

        fun tap(vararg indices: Int) = indices.forEach { handler.invoke(it) }

        /** Taps [first], lets the shine ring reach the tiles next to it, then taps [second]. */
        fun resonate(first: Int, second: Int) {
            tap(first)
            // Moving the ring phase between the two taps is what lets the second tap count as lit.
            ring.floatValue = board.waveDuration / 7.071f
            tap(second)
        }

        fun letter(i: Int) = board.tiles[i].letter
        fun lock(vararg indices: Int) {
            board.tiles = board.tiles.toMutableList().apply { for (i in indices) this[i] = Tile(100L + i, this[i].letter, true) }
        }
    }

    @Test
    fun tapsSelectDeselectMoveTheSelectionAndSwapDifferentLetters() {
        val g = Game(board(1))
        g.tap(0)
        assertEquals(0, g.board.selectedIndex)
        g.tap(0)
        assertNull(g.board.selectedIndex)
        // 0 and 2 are not neighbours, so the second tap moves the selection instead of swapping.
        g.tap(0, 2)
        assertEquals(2, g.board.selectedIndex)
        val (left, right) = g.letter(2) to g.letter(3)
        g.tap(3)
        assertEquals(right to left, g.letter(2) to g.letter(3))
        assertNull(g.board.selectedIndex)
        assertEquals(1, g.board.moveCount)
        assertEquals(4, g.counter.freeMoves)
    }

    @Test
    fun equalLettersMergeOneUpAndTwoOnlyWhenBothTilesAreLit() {
        val plain = Game(board(1, 0 to ALPHA, 1 to ALPHA))
        plain.tap(0, 1)
        assertEquals(BETA, plain.letter(1))
        // Shine is on but the ring has not moved, so only the first tile is lit and the merge
        // stays one step.
        val originOnly = Game(board(1, 0 to ALPHA, 1 to ALPHA), shine = true)
        originOnly.tap(0, 1)
        assertEquals(BETA, originOnly.letter(1))
        val lit = Game(board(1, 0 to ALPHA, 1 to ALPHA), shine = true)
        lit.resonate(0, 1)
        // With both tiles lit, ALPHA jumps two letters to GAMMA and the streak is recorded.
        assertEquals(Letter.GAMMA, lit.letter(1))
        assertEquals(1, lit.board.bestStreak)
        assertEquals(Playing, lit.board.phase)
    }

    @Test
    fun reachingTheTargetOrMergingTwoOmegasCompletesTheWave() {
        val target = Game(board(1, 0 to DELTA, 1 to DELTA))
        target.tap(0, 1)
        // DELTA + DELTA gives EPSILON, wave 1's target, so the board phase and the status state
        // both become Completed.
        assertEquals(Letter.EPSILON, target.board.targetLetter)
        assertEquals(Completed, target.board.phase)
        assertEquals(Completed, target.status.value)

        val omega = Game(board(1, 14 to OMEGA, 15 to OMEGA))
        omega.tap(14, 15)
        assertEquals(1, omega.board.omegaCount)
        assertEquals(Completed, omega.board.phase)
        for (i in 0 until 36) {
            // 15 is row 2, column 3. The 3×3 block around it (rows 1–3, columns 2–4) is refilled
            // with new tiles (id ≥ 36) below DELTA.
            val inArea = i / 6 in 1..3 && i % 6 in 2..4
            assertEquals("tile $i", inArea, omega.board.tiles[i].id >= 36)
            if (inArea) assertTrue(omega.letter(i) < DELTA)
        }
    }

    @Test
    fun lockedTilesNeverReactAndAResonanceUnlocksTheNeighbours() {
        val g = Game(board(1), shine = true)
        g.lock(1)
        g.tap(1)
        assertNull(g.board.selectedIndex)
        // 1 is locked, so tapping it after 0 neither moves the selection nor swaps.
        g.tap(0, 1)
        assertEquals(0, g.board.selectedIndex)
        assertEquals(0, g.board.moveCount)

        val r = Game(board(1, 14 to ALPHA, 15 to ALPHA), shine = true)
        r.lock(9, 16, 21, 22)
        r.resonate(14, 15)
        // Of 15's neighbours, 9, 16 and 21 share a side and unlock. 22 only touches a corner and
        // stays locked.
        assertEquals(listOf(false, false, false, true), listOf(9, 16, 21, 22).map { r.board.tiles[it].locked })
    }

    @Test
    fun refillsArriveLockedOnlyFromWave8AndNeverPastTheCap() {
        for (wave in listOf(7, 20)) {
            val g = Game(board(wave))
            repeat(120) {
                // Finds the first unlocked pair in one row (column < 5 keeps a + 1 in that row).
                // Setting both to ALPHA forces a merge and a refill.
                val a = (0 until 35).first { it % 6 < 5 && !g.board.tiles[it].locked && !g.board.tiles[it + 1].locked }
                g.board.tiles = g.board.tiles.toMutableList().apply { this[a] = Tile(-1, ALPHA, false); this[a + 1] = Tile(-2, ALPHA, false) }
                g.tap(a, a + 1)
                assertTrue(g.board.tiles.count { it.locked } <= g.board.maxLockedTiles)
            }
            // Wave 7 never gets locked refills. Wave 20 fills up to exactly the cap after 120
            // merges.
            assertEquals(if (wave < 8) 0 else g.board.maxLockedTiles, g.board.tiles.count { it.locked })
        }
    }
}

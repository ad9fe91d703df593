/*
 * Runs WaveTimerJob for a one-second wave on a fake 60 Hz frame clock. It checks that the wave
 * ends in TimeUp with no time left, and how far the ring turned.
 */
package app.game.ui

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.game.board.BoardState
import app.game.board.GamePhase
import app.game.board.Playing
import app.game.board.TimeUp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaveTimerJobTest {
    /** Runs one second of a wave on a 60 Hz clock; returns the frames taken and the ring's phase. */
    private fun runSecond(wave: Int): Pair<Int, Float> {
        val board = BoardState(1L, wave)
        val timeLeft = mutableLongStateOf(1000L)
        val ring = mutableFloatStateOf(0f)
        val status = mutableStateOf<GamePhase>(Playing)
        var frames = 0
        val clock = object : MonotonicFrameClock {
            // Frame n is stamped n × 16 666 667 ns. Frame 60 at 1 000 000 020 ns is the first to
            // cover a full second, hence 61 calls.
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R) = onFrame(frames++ * 16_666_667L)
        }
        runBlocking(clock) {
            WaveTimerJob(false, board, mutableStateOf(true), mutableStateOf(false), timeLeft, ring, status).invoke(this)
        }
        assertEquals(TimeUp, board.phase)
        assertEquals(TimeUp, status.value)
        assertEquals(0L, timeLeft.longValue)
        return frames to ring.floatValue
    }

    @Test
    fun timerRunsThePhaseIntoTimeUpAndTurnsTheRingEachWave() {
        val (frames, forward) = runSecond(1)
        assertEquals(61, frames)
        assertEquals(1f, forward, 0.01f)
        // A second of wave 2 turns the ring to 2, twice as far as wave 1 does.
        assertEquals(2f, runSecond(2).second, 0.01f)
    }
}

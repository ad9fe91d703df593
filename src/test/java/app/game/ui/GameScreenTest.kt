/*
 * Drives GameScreen in a Robolectric activity against an in-memory Room economy database, with its
 * own Recomposer and BroadcastFrameClock, so each test decides when frames happen. Helpers move
 * virtual time by idling the main looper and sending a frame, then read the screen through its
 * semantics tree. Each test calls play first, then taps and checks the texts, the tile modifiers,
 * and the wallet or progress rows.
 */
package app.game.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.room.withTransaction
import ads.AdState
import app.economy.dao.Counter
import app.economy.dao.EconomyRepository
import app.game.board.BoardState
import app.game.board.Difficulty
import app.game.board.Letter
import app.game.board.Playing
import com.shinewave.game.economy.EconomyDb
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameScreenTest {
    // The composition's own frame clock: Compose's main dispatcher keeps the Choreographer of the first test in the JVM.
    private val clock = BroadcastFrameClock()
    /**
     * Main-looper dispatcher plus the test's clock. The Recomposer and the composition both run on
     * it, so recomposition happens only when the looper is idled and a frame is sent.
     */
    private val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher() + clock
    /**
     * runRecomposeAndApplyChanges is launched on the same context when the test class is built,
     * and nothing here cancels it. It recomposes whenever a frame arrives.
     */
    private val recomposer = Recomposer(context).also { CoroutineScope(context).launch { it.runRecomposeAndApplyChanges() } }
    private var now = 0L

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val db = Room.inMemoryDatabaseBuilder(controller.get(), EconomyDb::class.java).build()
    private val repo = EconomyRepository(db)
    private var won = 0

    @After
    fun close() = db.close()

    /** Wave 1 of [difficulty] (seed 1000), with 30 coins and [gems] gems in the wallet and the shine off. */
    private fun play(difficulty: Difficulty, gems: Int = 0, attempt: Int = 0) {
        // Seeding runs before the offset. applyOffset sets up the gem balance inside a Room
        // transaction, and the paid tests then spend it (100 → 80, 100 → 70).
        runBlocking { repo.ensureSeeded(); db.withTransaction { repo.applyOffset("test", 0, gems) } }
        controller.get().setContent(recomposer) {
            UiComponentsKt.GameScreen(1, attempt, difficulty, 30, gems, repo, AdState.READY, {}, {}, false, false, {}, { won++ }, {}, {},
                currentComposer, 0, 0)
        }
        settle()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Moves time on by [millis], then draws one frame. */
    private fun advance(millis: Long) {
        // Tasks due within millis run first. Then a frame stamped with now in nanoseconds (5 000
        // ms → 5 000 000 000 ns) reaches the composition, and idle(0) runs what that frame posted.
        now += millis
        idle(millis)
        clock.sendFrame(now * 1_000_000)
        idle(0)
    }

    /** Two frames: one recomposes (and restarts the wave clock), the clock takes its start on the next. */
    private fun frames() = repeat(2) { advance(16) }

    /** Lets the repository's threads answer, then draws. */
    private fun settle() = repeat(20) { Thread.sleep(10); idle(0) }.also { frames() }

    private fun nodes(): List<SemanticsNode> {
        // Child 0 of the content view, then its child 0, is cast to ViewRootForTest: the Compose
        // root whose semantics tree is read.
        val root = (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all((root as ViewRootForTest).semanticsOwner.rootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") ?: ""

    private fun texts() = nodes().map { it.text() }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!()
        frames()
    }

    private fun tap(label: String) = nodes().first { it.text() == label && SemanticsActions.OnClick in it.config }.click()

    /** The 36 tiles in index order. */
    private fun tiles() = nodes().filter { SemanticsActions.OnClick in it.config && it.text().length == 1 && it.text()[0] in 'Α'..'ω' }

    /**
     * Only a label made of digits then s matches, so 60s gives 60 while +10s (1) is skipped.
     */
    private fun seconds() = texts().first { it.matches(Regex("\\d+s")) }.dropLast(1).toInt()

    private fun until(check: () -> Boolean) {
        // At most 200 tries, each a 5 ms real sleep plus 16 ms of frame time (about 3.2 s
        // virtual), before failing.
        repeat(200) { if (check()) return; Thread.sleep(5); advance(16) }
        throw AssertionError("timed out")
    }

    private fun wallet() = runBlocking { repo.dao.getWallet()!!.let { it.coins to it.gems } }

    /** A fresh board of the test's seed with a MergeHandler as GameScreen builds it, shine off. */
    private fun board() = BoardState(1000L, 1).let { board ->
        board to MergeHandler(Counter(99), false, board, null, CoroutineScope(EmptyCoroutineContext), mutableStateOf(false), false,
            mutableStateOf(null), mutableFloatStateOf(0f), Animatable(0f), mutableIntStateOf(0), mutableIntStateOf(0), mutableStateOf(Playing))
    }

    @Test
    fun tapPairOnEqualLettersShowsTheMergedLetterAndCountsTheMove() {
        play(Difficulty.PEACE)
        val (a, b) = BoardState(1000L, 1).findSwap(null)!!
        val merged = Letter.entries[BoardState(1000L, 1).tiles[b].letter.ordinal + 1].symbol.toString()
        assertTrue(texts().any { it.startsWith("free 5 ") })
        tiles()[a].click()
        tiles()[b].click()
        assertEquals(merged, tiles()[b].text())
        assertTrue(texts().any { it.startsWith("free 4 ") })
    }

    @Test
    fun hintMarksAPairAndDebitsItsPrice() {
        play(Difficulty.PEACE, gems = 100)
        // Hinted tiles carry a 2 dp border in mutedColor. The test finds them by that text in each
        // modifier's toString.
        val muted = "width=2.0.dp, brush=SolidColor(value=${Color(UiComponentsKt.mutedColor.toULong())}"
        fun hinted() = tiles().indices.filter { i -> tiles()[i].layoutInfo.getModifierInfo().any { muted in it.modifier.toString() } }
        assertEquals(emptyList<Int>(), hinted())
        tap("HINT 20\uD83D\uDC8E")
        until { hinted().isNotEmpty() }
        assertEquals(BoardState(1000L, 1).findSwap(null)!!.toList(), hinted())
        // 100 gems less the hint's price of 20 leaves 80. Coins stay at 30.
        assertEquals(30 to 80, wallet())
    }

    @Test
    fun timerRunsOutToTimesUp() {
        play(Difficulty.HARD)
        // HARD starts at 60 s. At 59 s elapsed the wave has not ended; after 1.1 s more it has,
        // and the summary shows.
        assertEquals(60, seconds())
        advance(59_000)
        assertFalse("TIME'S UP" in texts())
        advance(1_100)
        frames()
        assertTrue(listOf("TIME'S UP", "wave 1 \u00b7 0 moves used", "RETRY WAVE").all { it in texts() })
    }

    @Test
    fun plusTenSecondsIsFreeWhileTheDifficultyAllowsThenPaid() {
        play(Difficulty.NORMAL)
        // 75.5 s into NORMAL the label reads 15. The free extension adds 10, and the unchanged
        // wallet shows it cost nothing.
        advance(75_500)
        assertEquals(15, seconds())
        tap("+10s (1)")
        assertEquals(25, seconds())
        advance(10_500)
        assertTrue(texts().none { it.startsWith("+10s") })
        assertEquals(30 to 0, wallet())
        // On HARD the button shows a gem price instead of a free count: 100 − 30 = 70.
        play(Difficulty.HARD, gems = 100, attempt = 1)
        advance(45_500)
        tap("+10s 30\uD83D\uDC8E")
        until { seconds() == 25 }
        assertEquals(30 to 70, wallet())
    }

    @Test
    fun pauseStopsTheTimerAndResumeGoesOn() {
        play(Difficulty.HARD)
        advance(5_000)
        val left = seconds()
        // The pause button and the activity's own pause both freeze the count, and each resume
        // lets it run on: left, then left − 5, then left − 10.
        tap("\u23F8 PAUSE")
        advance(10_000)
        assertTrue("PAUSED" in texts())
        assertEquals(left, seconds())
        tap("CONTINUE")
        advance(5_000)
        assertEquals(left - 5, seconds())
        controller.pause()
        frames()
        advance(10_000)
        assertEquals(left - 5, seconds())
        controller.resume()
        frames()
        advance(5_000)
        assertEquals(left - 10, seconds())
    }

    @Test
    fun wonWaveShowsItsRewardAndCommitsItOnce() {
        // Plans the taps on a twin board: merge the highest equal pair until the target letter is reached.
        val (twin, merge) = board()
        val taps = mutableListOf<Int>()
        // Runs until the twin's phase leaves Playing. invoke(i) then invoke(j) selects and merges
        // like two taps.
        while (twin.phase == Playing) {
            // Candidates are the right neighbour in the same row (j % 6 != 0 rules out wrapping,
            // e.g. 5 to 6) and the tile below (j = i + 6, under 36). The equal pair with the
            // highest letter is merged first.
            val pairs = (0 until 36).flatMap { i -> listOf(i to i + 1, i to i + 6) }
                .filter { (i, j) -> j < 36 && (j == i + 6 || j % 6 != 0) && twin.tiles[i].letter == twin.tiles[j].letter }
            val (i, j) = pairs.maxBy { twin.tiles[it.first].letter.ordinal }
            merge.invoke(i); merge.invoke(j)
            taps += listOf(i, j)
        }
        play(Difficulty.PEACE)
        taps.forEach { tiles()[it].click() }
        // PEACE: base 5, half of it for more than half the time left, no ascension and no chain.
        assertTrue(listOf("WAVE 1 COMPLETE", "+7\uD83D\uDC8E").all { it in texts() })
        tap("CONTINUE")
        tap("CONTINUE")
        until { won == 2 }
        // Moves past the five free ones cost one coin each: 12 taps are 6 moves, so spent = 1 and
        // the wallet reads 29 to 7.
        val spent = taps.size / 2 - 5
        assertEquals(30 - spent to 7, wallet())
        runBlocking { assertEquals(1, repo.dao.getProgress()!!.totalWavesCleared) }
    }
}

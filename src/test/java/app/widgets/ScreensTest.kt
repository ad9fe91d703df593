/*
 * Starts MainActivity under Robolectric and drives the whole app through semantics. It taps
 * labelled nodes, waits for text while the database answers on its own threads, and reads text
 * colours from layout results. SQL run straight on EconomyDb sets up the wallet and progress rows.
 * Each test gets a fresh activity from init, and close tears down the activity and the database
 * singleton so the next test starts clean.
 */
package app.widgets

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import app.theme.GameTheme
import app.theme.ThemePresets
import com.shinewave.game.economy.EconomyDb
import com.shinewave.game.ui.MainActivity
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The whole app as MainActivity composes it (gameApp → OptionsPanel → gameNavigation → the screens). */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var controller: ActivityController<MainActivity>

    init {
        // JUnit builds a new instance for each test, so every test starts on a freshly set-up home
        // screen.
        start()
    }

    /**
     * Waits for the home label ending in 30 before any test taps.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it; onScreen("\uD83E\uDE99 30") }

    // Compose's main dispatcher outlives the test: it must finish what it posted before Robolectric clears the looper.
    @After
    fun close() {
        controller.destroy()
        repeat(10) { Thread.sleep(10); idle() }
        // Closing and clearing the shared instance makes the next test open a new database.
        EconomyDb.instance?.close()
        EconomyDb.instance = null
        idle()
    }

    /**
     * Runs looper work due within 20 ms of Robolectric's clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper until [check] holds (the database answers on its own threads), for at most about 10 s. */
    private fun await(check: () -> Boolean) = repeat(1000) { if (!check()) { Thread.sleep(10); idle() } }

    private fun sql(vararg statements: String) {
        val db = EconomyDb.instance!!
        // Runs on a separate thread that is joined at once, so the writes are done when sql
        // returns. All the statements share one transaction.
        thread { db.runInTransaction { statements.forEach(db.openHelper.writableDatabase::execSQL) } }.join()
    }

    private fun root() = (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)

    private fun nodes(): List<SemanticsNode> {
        val root = root()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // Before the compose view is in place the root is not a ViewRootForTest, and the empty
        // list keeps await polling.
        return if (root is ViewRootForTest) all(root.semanticsOwner.rootSemanticsNode) else emptyList()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") ?: ""

    private fun texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    /**
     * Matches a label exactly or followed by a space and more text. first throws if nothing
     * matches.
     */
    private fun node(label: String) = nodes().first { it.text() == label || it.text().startsWith("$label ") }

    private fun tap(label: String) {
        node(label).config[SemanticsActions.OnClick].action!!()
        // Three idles give the click 60 ms of looper time to settle.
        repeat(3) { idle() }
    }

    private fun onScreen(vararg labels: String) {
        val shown = { labels.all { label -> texts().any { it.startsWith(label) } } }
        await(shown)
        assertTrue("${labels.toList()} in ${texts()}", shown())
    }

    private fun colour(label: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        (root() as ViewRootForTest).measureAndLayoutForTest()
        // The action fills layouts and returns whether it could, and await retries until the text
        // is laid out.
        await { node(label).config[SemanticsActions.GetTextLayoutResult].action!!(layouts) }
        return layouts.last().layoutInput.style.color
    }

    private fun textColour(theme: GameTheme) = Color(theme.textPrimary.toULong())

    @Test
    fun homeReachesEveryScreenAndTheBackKeyAndBackButtonReturn() {
        val screens = listOf("PLAY" to "DIFFICULTY", "STATS" to "PROFILE", "SHOP" to "EXCHANGE", "THEMES" to "Seven design languages",
            "SETTINGS" to "EFFECTS", "BONUS \uD83E\uDE99" to "WATCH AN AD")
        for ((button, title) in screens) {
            tap(button)
            onScreen(title)
            controller.get().onBackPressedDispatcher.onBackPressed()
            idle()
            // Both back paths must return to home, where PLAY and the daily reward button show.
            onScreen("PLAY", "CLAIM DAILY REWARD")
            tap(button)
            tap("BACK")
            onScreen("PLAY")
        }
        tap("PLAY")
        tap("PEACE")
        // Choosing PEACE leaves both the difficulty screen and home.
        assertTrue(texts().none { it == "DIFFICULTY" || it == "PLAY" })
    }

    @Test
    fun eachSettingIsWrittenToItsKeyAndReadBackOnTheNextComposition() {
        val prefs = controller.get().getSharedPreferences("settings", 0)
        // Unset keys read as true and DRIFT, so each tap flips exactly one stored value.
        fun stored() = listOf("sfx", "haptics", "shineFlow").map { prefs.getBoolean(it, true) } + prefs.getString("music", "DRIFT")
        tap("SETTINGS")
        tap("Haptics")
        assertEquals(listOf(true, false, true, "DRIFT"), stored())
        tap("Shine flow")
        assertEquals(listOf(true, false, false, "DRIFT"), stored())
        tap("Sound")
        assertEquals(listOf(false, false, false, "DRIFT"), stored())
        tap("PULSE")
        assertEquals(listOf(false, false, false, "PULSE"), stored())

        // A new activity re-reads the preferences: all three toggles come back Off and PULSE stays
        // chosen.
        controller.destroy()
        start()
        tap("SETTINGS")
        for (label in listOf("Sound", "Haptics", "Shine flow")) {
            assertEquals(label, ToggleableState.Off, node(label).config[SemanticsProperties.ToggleableState])
        }
        onScreen("\u266A PULSE", "DRIFT")
    }

    @Test
    fun theStatsScreenShowsTheNumbersOfTheDatabase() {
        sql("UPDATE wallet SET coins = 77, gems = 12", "INSERT INTO owned_theme VALUES ('aurora')",
            "UPDATE progress SET highestWave = 17, totalWavesCleared = 23, bestWavePeace = 4, bestWaveNormal = 9, bestWaveHard = 2, " +
                "streak = 3, totalAscensions = 6, totalGemsEarned = 41, bestStreak = 5")
        tap("STATS")
        onScreen("best wave 17")
        // Consecutive texts pair up as label and value, the order in which the stats rows lay them
        // out.
        val rows = texts().zipWithNext()
        for (row in listOf("Coins" to "77", "Gems" to "12", "Themes owned" to "1 / 6", "Daily streak" to "3 days", "Peace" to "4",
            "Normal" to "9", "Hard" to "2", "Waves cleared" to "23", "Ascensions" to "6", "Gems earned" to "41", "Best daily streak" to "5 days")) {
            assertTrue("$row in $rows", row in rows)
        }
    }

    @Test
    fun aThemeBoughtAndEquippedRecoloursTheScreens() {
        val brutal = ThemePresets.presets[1] as GameTheme
        sql("UPDATE wallet SET gems = 200")
        tap("THEMES")
        assertEquals(textColour(ThemePresets.oledPreset), colour("THEMES"))
        // Buying alone does not recolour. The gem label drops from 200 to 50 while THEMES keeps
        // the OLED text colour, and the second tap equips the theme.
        tap(brutal.displayName)
        onScreen("\uD83D\uDC8E 50")
        assertEquals(textColour(ThemePresets.oledPreset), colour("THEMES"))
        tap(brutal.displayName)
        await { colour("THEMES") == textColour(brutal) }
        assertEquals(textColour(brutal), colour("THEMES"))
        tap("BACK")
        // The equipped theme carries over to the home screen's text.
        assertEquals(textColour(brutal), colour("HOME"))
    }
}

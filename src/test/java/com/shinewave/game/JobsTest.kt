/*
 * Checks each job only through what the screen shows, with ScreenDriver doing the taps. JUnit
 * builds a new JobsTest for every test, so each test starts its own MainActivity, and the teardown
 * ends it and drops the shared EconomyDb instance. Balances that taps cannot reach are booked
 * through the repository by giveGems, waves are opened by startWave, and winWave plays a wave to
 * its end.
 */
package com.shinewave.game

import androidx.room.withTransaction
import app.economy.dao.EconomyRepository
import com.shinewave.game.economy.EconomyDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each job of the game as a user runs it: MainActivity started in Robolectric, driven by taps. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * Built with the test object, so the activity is started and idle before any test body runs.
     */
    private val app = ScreenDriver()

    @After
    fun close() {
        app.close()
        // Closed only after the activity that uses it has ended; clearing the field leaves no
        // closed database for the next test to find.
        EconomyDb.instance?.close()
        EconomyDb.instance = null
    }

    private fun shows(text: String) = app.texts().any { text in it }

    private fun wallet(coins: Int, gems: Int) = assertTrue(app.texts().toString(), shows("\uD83E\uDE99 $coins   \uD83D\uDC8E $gems"))

    /** Books gems as a test's own arrangement, through the repository. */
    private fun giveGems(gems: Int) {
        val db = EconomyDb.instance!!
        // runBlocking waits for the transaction to finish, and idle then lets the screens catch up
        // before the next tap.
        runBlocking { db.withTransaction { EconomyRepository(db).applyOffset("test", 0, gems) } }
        app.idle()
    }

    /**
     * Reads the first text made of digits followed by s, as in "90s" giving 90; throws when no
     * such text shows.
     */
    private fun secondsLeft() = app.texts().firstNotNullOf { Regex("^(\\d+)s$").find(it)?.groupValues?.get(1)?.toInt() }

    private fun startWave(difficulty: String = "NORMAL") {
        app.tap("PLAY")
        app.tap(difficulty)
        // When a three-page screen reading "NEXT  1/3" shows, it is stepped through before play
        // can start.
        if (shows("NEXT  1/3")) listOf("NEXT", "NEXT", "START").forEach(app::tap)
    }

    /** Merges the highest adjacent equal letters until the wave is complete. */
    private fun winWave() {
        val order = "αβγδεζηθικλμνξοπρστυφχψω"
        // At most 60 pairs are tapped; if the wave is still not complete, the assertion after the
        // loop fails and lists the screen's texts.
        repeat(60) {
            if (shows("COMPLETE")) return
            val letters = app.tiles().map(app::tileText)
            // Pairs each index with its right and lower neighbour on the 6-by-6 board. The filter
            // drops pairs past index 35 and pairs that wrap a row, such as 5 with 6, and keeps
            // only equal lowercase letters.
            val pairs = (0 until 36).flatMap { i -> listOf(i to i + 1, i to i + 6) }
                .filter { (i, j) -> j < 36 && !(j == i + 1 && i % 6 == 5) && letters[i] == letters[j] && letters[i][0].isLowerCase() }
            // maxBy throws when no pair is left; between a β pair and a δ pair, the δ pair wins
            // because index 3 beats 1.
            val (i, j) = pairs.maxBy { (i, _) -> order.indexOf(letters[i]) }
            app.tapTile(i)
            app.tapTile(j)
        }
        assertTrue(app.texts().toString(), shows("COMPLETE"))
    }

    @Test
    fun firstStartOpensHomeWithTheFirstGrantOnce() {
        assertTrue(shows("HOME"))
        wallet(30, 0)
        // The restart keeps the data, so the 30 coins must not be paid again.
        app.restart()
        wallet(30, 0)
    }

    @Test
    fun theDailyRewardIsClaimedOncePerDay() {
        app.tap("CLAIM DAILY REWARD")
        wallet(40, 5)
        assertFalse(shows("CLAIM DAILY REWARD"))
        app.restart()
        assertFalse(shows("CLAIM DAILY REWARD"))
    }

    @Test
    fun aWaveIsPlayedToItsResultAndTheNextWaveStarts() {
        startWave()
        assertTrue(shows("WAVE 1 · NORMAL"))
        winWave()
        app.tap("CONTINUE")
        assertTrue(app.texts().toString(), shows("WAVE 1 CLEARED"))
        app.tap("NEXT: WAVE 2")
        assertTrue(shows("WAVE 2 · NORMAL"))
        app.back()
        app.tap("STATS")
        assertTrue(shows("best wave 1"))
    }

    @Test
    fun hintExtraTimePauseAndRestartInAWave() {
        giveGems(20)
        startWave()
        app.tap("HINT 20")
        assertTrue(shows("\uD83D\uDC8E 0"))
        app.tap("PAUSE")
        val paused = secondsLeft()
        app.waitSeconds(5.0)
        assertEquals(paused, secondsLeft())
        app.tap("CONTINUE")
        // Leaves about 14 seconds: a timer paused at 88 waits 74.
        app.waitSeconds(paused - 14.0)
        val before = secondsLeft()
        assertTrue(before <= 15)
        app.tap("+10s (1)")
        // The timer gains ten seconds, within one second, because the idles run by the taps move
        // the clock.
        assertEquals(before + 10.0, secondsLeft().toDouble(), 1.0)
        assertFalse(shows("+10s"))
        app.tap("RESTART")
        assertEquals(90, secondsLeft())
    }

    @Test
    fun theShopConvertsTenGemsIntoFifteenCoins() {
        app.tap("SHOP")
        app.tap("CONVERT")
        wallet(30, 0)
        giveGems(10)
        app.tap("CONVERT")
        wallet(45, 0)
    }

    @Test
    fun aThemeIsBoughtAndEquipped() {
        giveGems(150)
        app.tap("THEMES")
        assertEquals(300f, app.scroll(300f))
        app.tap("150\uD83D\uDC8E")
        assertTrue(shows("\uD83D\uDC8E 0"))
        app.tap("EQUIP")
        assertTrue(shows("EQUIPPED"))
        app.restart()
        app.tap("THEMES")
        // The price no longer shows after a restart, so the purchase was stored.
        assertFalse(shows("150\uD83D\uDC8E"))
    }

    @Test
    fun theStatsScreenShowsTheDatabase() {
        app.tap("CLAIM DAILY REWARD")
        app.tap("STATS")
        val texts = app.texts()
        assertEquals("40", texts[texts.indexOf("Coins") + 1])
        assertEquals("5", texts[texts.indexOf("Gems") + 1])
        assertEquals("1 day", texts[texts.indexOf("Daily streak") + 1])
    }

    @Test
    fun settingsAreKeptAcrossARestart() {
        app.tap("SETTINGS")
        app.tap("Haptics")
        app.tap("PULSE")
        app.restart()
        app.tap("SETTINGS")
        val texts = app.texts()
        // Only Haptics, tapped once, reads off; the other two switches keep on.
        assertEquals(listOf("(on)", "(off)", "(on)"), listOf("Sound", "Haptics", "Shine flow").map { texts[texts.indexOf(it) + 1] })
        assertTrue(shows("\u266A PULSE"))
    }

    @Test
    fun theRewardedAdPaysOut() {
        app.tap("BONUS")
        app.tap("AD +10")
        assertTrue(shows("Booked"))
        wallet(40, 0)
    }

    @Test
    fun theInterstitialShowsAfterTheThirdWonWave() {
        startWave()
        repeat(3) { won ->
            val ad = app.activity.ads.interstitialAd
            winWave()
            app.tap("CONTINUE")
            assertTrue(shows("WAVE ${won + 1} CLEARED"))
            // The interstitial object stays the same after wins one and two and changes after the
            // third, which the test takes as the ad having been shown.
            if (won < 2) assertSame(ad, app.activity.ads.interstitialAd) else assertNotSame(ad, app.activity.ads.interstitialAd)
            if (won < 2) app.tap("NEXT: WAVE ${won + 2}")
        }
    }

    @Test
    fun backReturnsHome() {
        for (screen in listOf("STATS", "SHOP", "THEMES", "SETTINGS", "BONUS")) {
            app.tap(screen)
            // The daily reward stays unclaimed in this test, so its button marks the home screen.
            assertFalse(shows("CLAIM DAILY REWARD"))
            app.back()
            assertTrue(shows("CLAIM DAILY REWARD"))
        }
    }
}

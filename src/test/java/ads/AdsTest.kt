/*
 * Tests the ad manager under Robolectric. Failed rewarded loads are retried and make the ad
 * unavailable until one succeeds, a shown rewarded ad books its reward once and is replaced, and
 * interstitials follow every third won wave except on hard. Timers run by idling the main looper.
 */
package ads

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import app.economy.dao.EconomyRepository
import app.economy.dao.GrantRewards
import app.game.board.Difficulty
import app.game.ui.AdRequestAction
import app.game.ui.GameScreen
import app.game.ui.RewardCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.shinewave.game.economy.EconomyDb
import com.shinewave.game.ui.MainActivity
import java.time.Duration
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * get() returns the activity without running its lifecycle, so onCreate and its startup task
     * do not run here.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    private val ads = AdManager(activity).apply { initialize() }

    @After
    fun reset() {
        RewardedAd.failingLoads = 0
    }

    /**
     * Advances the main looper by the given seconds, running retries that fall due; calls add up,
     * so 14 then 1 reads at 15 s.
     */
    private fun AdManager.stateAfter(seconds: Long): AdState {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return adState.value
    }

    @Test
    fun twoFailedRewardedLoadsMakeItUnavailableUntilALaterSuccess() {
        RewardedAd.failingLoads = 2
        val failing = AdManager(activity).apply { initialize() }
        assertNotNull(failing.interstitialAd)
        // Retries wait 15 s after the first failure and 30 s after the second.
        assertEquals(AdState.LOADING, failing.stateAfter(14))
        // At 15 s the first retry also fails; that second failure makes the ad UNAVAILABLE until
        // the retry at 45 s succeeds.
        assertEquals(AdState.UNAVAILABLE, failing.stateAfter(1))
        assertEquals(AdState.UNAVAILABLE, failing.stateAfter(29))
        assertEquals(AdState.READY, failing.stateAfter(1))
    }

    @Test
    fun shownRewardedAdBooksItsRewardOnceAndLoadsTheNext() = runBlocking {
        val repo = EconomyRepository(Room.inMemoryDatabaseBuilder(activity, EconomyDb::class.java).build())
        GrantRewards(repo, 1)()
        val coins = repo.getCoins()
        val shown = ads.rewardedAd
        var rewards = 0
        RewardCallback(ads, this, repo, 1).invoke({ rewards++ })
        // Waits for any coroutines the callback started in this scope, so the booking is done
        // before counting.
        coroutineContext.job.children.forEach { it.join() }
        assertEquals(1, rewards)
        assertEquals(coins + 10, repo.getCoins())
        // The shown ad is spent: its slot holds a newly loaded ad and the state is READY again.
        assertNotSame(shown, ads.rewardedAd)
        assertEquals(AdState.READY, ads.adState.value)
    }

    @Test
    fun interstitialShowsAfterEveryThirdWonWaveButNeverOnHard() {
        val current = GameScreen(1, 0)
        val screen = mutableStateOf<Any>(current)
        val difficulty = mutableStateOf<Any>(Difficulty.NORMAL)
        val counter = mutableIntStateOf(0)
        val wonWave = AdRequestAction(ads, counter, current, screen, difficulty)
        // Plays a won wave; true when an interstitial was shown (its slot then holds the next one).
        fun shown(): Boolean {
            val ad = ads.interstitialAd
            screen.value = current
            wonWave.invoke()
            assertNotSame(current, screen.value)
            return ads.interstitialAd !== ad
        }
        // From a counter of 0, waves three and six show one.
        assertEquals(listOf(false, false, true, false, false, true), List(6) { shown() })
        difficulty.value = Difficulty.HARD
        assertEquals(listOf(false, false, false, false), List(4) { shown() })
        difficulty.value = Difficulty.NORMAL
        // Counter 2 makes the next normal wave a showing one, but with the slot empty nothing
        // shows and the slot stays empty.
        counter.intValue = 2
        ads.interstitialAd = null
        assertEquals(false, shown())
        assertNull(ads.interstitialAd)
    }
}

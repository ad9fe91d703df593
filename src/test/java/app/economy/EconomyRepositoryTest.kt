/*
 * Exercises the economy repository against a Room database file under Robolectric. It covers
 * seeding, daily streaks, spending and conversion, themes, wave commits, a work-name insert
 * adapter and upgrading a version-1 file. open() keeps the built database in db so close() shuts
 * it after each test, and ledger() reads tx_log from SQLite in insert order.
 */
package app.economy

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.withTransaction
import androidx.work.impl.model.WorkName
import app.economy.dao.EconomyRepository
import app.economy.dao.EntityInsertAdapter
import app.game.board.Difficulty
import com.shinewave.game.economy.EconomyDb
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EconomyRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private var db: EconomyDb? = null

    // Built as gameApp builds it.
    private fun open(): EconomyRepository {
        // All three migrations are registered, so an older file is upgraded step by step.
        val built = Room.databaseBuilder(context, EconomyDb::class.java, "shinewave.db")
            .addMigrations(EconomyDb.firstMigration, EconomyDb.secondMigration, EconomyDb.thirdMigration).build()
        db = built
        return EconomyRepository(built)
    }

    /**
     * Starts each test from 30 coins and 0 gems.
     */
    private fun seeded() = open().also { runBlocking { it.ensureSeeded() } }

    @After
    fun close() {
        db?.close()
    }

    private suspend fun EconomyRepository.coinsAndGems() = dao.getWallet()!!.let { listOf(it.coins, it.gems) }

    /**
     * Each row is one string of kind, coin delta, gem delta, coins after and gems after, e.g.
     * "hint_basic -20 0 10 0".
     */
    private fun ledger(): List<String> = db!!.openHelper.readableDatabase
        .query("SELECT kind, coinsDelta, gemsDelta, coinsAfter, gemsAfter FROM tx_log ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) (0..4).joinToString(" ") { c.getString(it) } else null }.toList()
        }

    @Test
    fun firstStartSeedsTheRowsAndGrantsThirtyCoinsOnce() = runBlocking {
        val repo = seeded()
        repo.ensureSeeded()
        assertEquals(listOf(30, 0), repo.coinsAndGems())
        assertEquals(30, repo.walletFlow.first().coins)
        assertTrue(repo.progressFlow.first().firstGrantDone)
        assertFalse(repo.dao.getProgress()!!.tutorialSeen)
        repo.markTutorialSeen()
        assertTrue(repo.dao.getProgress()!!.tutorialSeen)
        assertEquals("obsidian", repo.selectedThemeId.first())
        assertEquals(listOf("first_grant 30 0 30 0"), ledger())
    }

    @Test
    fun dailyClaimIsRefusedTheSameDayContinuesOrResetsTheStreakAndCapsTheBonus() = runBlocking {
        val repo = seeded()
        // Day 100 starts a streak of 1 with a bonus of 5, and a second claim the same day returns
        // null.
        assertEquals(listOf(5, 1), repo.claimDaily(100)!!.let { listOf(it.bonus, it.streak) })
        assertNull(repo.claimDaily(100))
        assertEquals(listOf(10, 2), repo.claimDaily(101)!!.let { listOf(it.bonus, it.streak) })
        for (day in 102L..104L) repo.claimDaily(day)
        // Day 105 is the sixth day in a row: 5 × 6 would be 30, but the bonus stops at 25.
        assertEquals(listOf(25, 6), repo.claimDaily(105)!!.let { listOf(it.bonus, it.streak) })
        // Day 106 was skipped, so the streak restarts at 1 while the best streak keeps 6.
        assertEquals(listOf(5, 1), repo.claimDaily(107)!!.let { listOf(it.bonus, it.streak) })
        val progress = repo.dao.getProgress()!!
        assertEquals(listOf(107L, 1L, 6L), listOf(progress.lastDailyEpochDay, progress.streak.toLong(), progress.bestStreak.toLong()))
        // Seven claims succeeded: coins rise by 10 each and gems by each claim's bonus.
        assertEquals(listOf(30 + 7 * 10, 5 + 10 + 15 + 20 + 25 + 25 + 5), repo.coinsAndGems())
    }

    @Test
    fun spendsAreRefusedOnAShortBalanceAndTheLedgerKeepsTheRequestedDelta() = runBlocking {
        val repo = seeded()
        // 30 coins cannot cover 50, so nothing is spent or logged.
        assertFalse(repo.spendCoins(50, "hint_premium"))
        assertTrue(repo.spendCoins(20, "hint_basic"))
        // Taking 15 from 10 leaves 0 rather than -5, yet the ledger row records the requested -15.
        db!!.withTransaction { repo.applyOffset("test", -15, 0) }
        assertEquals(listOf(0, 0), repo.coinsAndGems())
        assertEquals(listOf("first_grant 30 0 30 0", "hint_basic -20 0 10 0", "test -15 0 0 0"), ledger())
        // The conversion needs 10 gems.
        assertFalse(repo.convertGems())
        db!!.withTransaction { repo.applyOffset("test", 0, 12) }
        // With 12 gems, one conversion takes 10 and adds 15 coins, leaving 2 gems, too few for
        // another.
        assertTrue(repo.convertGems())
        assertFalse(repo.convertGems())
        assertEquals(listOf(15, 2), repo.coinsAndGems())
    }

    @Test
    fun aThemeIsBoughtOnceWithGemsAndOnlyAnOwnedOrForcedThemeIsEquipped() = runBlocking {
        val repo = seeded()
        // With 0 gems the purchase fails, and an unowned theme cannot be selected without forcing.
        assertFalse(repo.buyTheme("aurora", 20))
        assertFalse(repo.selectTheme("aurora", false))
        db!!.withTransaction { repo.applyOffset("test", 0, 25) }
        assertTrue(repo.buyTheme("aurora", 20))
        // Buying an owned theme again succeeds without charging, so 25 − 20 leaves 5 gems.
        assertTrue(repo.buyTheme("aurora", 20))
        assertEquals(listOf(30, 5), repo.coinsAndGems())
        assertEquals(setOf("aurora"), repo.ownedThemes.first())
        assertTrue(repo.selectTheme("aurora", false))
        assertEquals("aurora", repo.selectedThemeId.first())
        assertTrue(repo.selectTheme("ember", true))
        assertEquals("ember", repo.selectedThemeId.first())
        assertFalse(repo.spendGems(10, "continue"))
    }

    @Test
    fun aWaveCommitPaysGemsOnlyWhenPremiumAndBestsOnlyRise() = runBlocking {
        val repo = seeded()
        // NORMAL with more than half its time left, multiplier 1, extra 3: 10 + 5 + 15 + 8.
        repo.commitWave(true, Difficulty.NORMAL, 1000, 1, 3, 0, 12)
        // This commit adds 48 − 38 = 10 gems, and its wave 7 leaves the normal best at 12.
        repo.commitWave(true, Difficulty.NORMAL, 0, 0, 0, 5, 7)
        // Not premium: no gems, no cleared wave and no best, so the hard best stays 0 and the
        // highest wave stays 12.
        repo.commitWave(false, Difficulty.HARD, 1000, 0, 0, 0, 50)
        assertEquals(listOf(25, 48), repo.coinsAndGems())
        val p = repo.dao.getProgress()!!
        assertEquals(listOf(1, 12, 2, 48, 0, 12, 0), listOf(p.totalAscensions, p.highestWave, p.totalWavesCleared, p.totalGemsEarned, p.bestWavePeace, p.bestWaveNormal, p.bestWaveHard))
    }

    @Test
    fun theWorkNameAdapterStoresTheNameNextToItsWorkSpec() {
        open()
        val sql = db!!.openHelper.writableDatabase
        // This schema has no WorkName table, so the test creates the one the adapter writes to.
        sql.execSQL("CREATE TABLE `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`))")
        // Run on another thread because Room refuses main-thread database access by default; join
        // waits for the insert.
        thread { EntityInsertAdapter(db!!, 8).insert(WorkName("sync", "spec-1")) }.join()
        sql.query("SELECT name, work_spec_id FROM WorkName").use { c ->
            assertTrue(c.moveToFirst())
            assertEquals(listOf("sync", "spec-1"), listOf(c.getString(0), c.getString(1)))
        }
    }

    @Test
    fun aVersionOneDatabaseKeepsItsRowsThroughTheMigrations() = runBlocking {
        // Builds a version-1 file by hand at the path open() uses: three tables without the later
        // columns, one row each, user_version 1.
        val file = context.getDatabasePath("shinewave.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `wallet` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `gems` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            it.execSQL("CREATE TABLE `tx_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `kind` TEXT NOT NULL, `coinsDelta` INTEGER NOT NULL, `gemsDelta` INTEGER NOT NULL, `coinsAfter` INTEGER NOT NULL, `gemsAfter` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `progress` (`id` INTEGER NOT NULL, `totalAscensions` INTEGER NOT NULL, `highestWave` INTEGER NOT NULL, `firstGrantDone` INTEGER NOT NULL, `lastDailyEpochDay` INTEGER NOT NULL, `streak` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            it.execSQL("INSERT INTO wallet VALUES (0, 77, 9)")
            it.execSQL("INSERT INTO tx_log VALUES (1, 5, 'first_grant', 30, 0, 30, 0)")
            it.execSQL("INSERT INTO progress VALUES (0, 3, 14, 1, 19000, 2)")
            it.version = 1
        }
        val repo = open()
        // Opening runs the migrations up to 4; seeding afterwards adds no second first grant and
        // leaves the balances.
        repo.ensureSeeded()
        assertEquals(listOf(77, 9), repo.coinsAndGems())
        val p = repo.dao.getProgress()!!
        // The normal best is filled from the old highest wave, 14.
        assertEquals(listOf(3, 14, 14, 2), listOf(p.totalAscensions, p.highestWave, p.bestWaveNormal, p.streak))
        assertEquals("obsidian", repo.selectedThemeId.first())
        assertEquals(listOf("first_grant 30 0 30 0"), ledger())
    }
}

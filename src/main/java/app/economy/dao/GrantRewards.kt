/*
 * Dispatches on kind to one repository action and returns a Boolean for conversion, Unit
 * otherwise; each reward is booked through applyOffset as coins then gems.
 */
package app.economy.dao

import androidx.room.CoroutinesRoom

// kind 0 converts 10 gems into 15 coins, 1 seeds the default rows and the first grant, else an ad reward
class GrantRewards(private val repo: EconomyRepository, private val kind: Int) : suspend () -> Any {
    override suspend fun invoke(): Any = when (kind) {
        // With no wallet or under 10 gems, this returns false and books nothing.
        0 -> repo.dao.getWallet()?.let { if (it.gems<10) false else { repo.applyOffset("convert", 15, -10); true } }?: false
        1 -> { val dao = repo.dao
            CoroutinesRoom.execute(dao.database, true, WriteCallable(dao, Wallet(0,0,0), 0))
            CoroutinesRoom.execute(dao.database, true, WriteCallable(dao, Progress(), 1))
            CoroutinesRoom.execute(dao.database, true, WriteCallable(dao, ThemeState("obsidian", 0), 4))
            // Pays 30 coins only while firstGrantDone is false, then runs flag update 0.
            if (!dao.getProgress()!!.firstGrantDone) { repo.applyOffset("first_grant", 30, 0); CoroutinesRoom.execute(dao.database, true, ProgressFlagUpdate(dao, 0)) }
            Unit
        } else -> { repo.applyOffset("ad_reward", 10, 0); Unit }
    }
}

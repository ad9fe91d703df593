package app.economy.dao

// kind 0 converts 10 gems into 15 coins, 1 seeds the default rows and the first grant, else an ad reward
class GrantRewards(private val repo: EconomyRepository, private val kind: Int) : suspend () -> Any {
    override suspend fun invoke(): Any = when (kind) {
        // Fewer than 10 gems, or no record, returns false and books nothing.
        0 -> repo.dao.getThemeRecord()?.let { if (it.gems<10) false else { repo.recordTransaction("convert", 15, -10); true } }?: false
        1 -> { val d = repo.dao
            // The default rows are written before getProgress is read with !!.
            o2.e.z(d.database, WriteCallable(d, ThemeRecord(0,0,0), 0))
            o2.e.z(d.database, WriteCallable(d, Progress(), 1))
            o2.e.z(d.database, WriteCallable(d, ThemeState("obsidian", 0), 4))
            // The 30 first grant is booked only while firstGrantDone is false.
            if (!d.getProgress()!!.firstGrantDone) { repo.recordTransaction("first_grant", 30, 0); o2.e.z(d.database, GrantClaim(d, 0)) }
            Unit
        } else -> { repo.recordTransaction("ad_reward", 10, 0); Unit }
    }
}

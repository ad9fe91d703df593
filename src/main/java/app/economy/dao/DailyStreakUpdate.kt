package app.economy.dao

import androidx.room.CoroutinesRoom

class DailyStreakUpdate(private val repo: EconomyRepository, private val today: Long) : suspend () -> StreakResult? {
    override suspend fun invoke(): StreakResult? {
        val d = repo.dao; val p = d.getProgress() ?: return null
        if (p.lastDailyEpochDay==today) return null
        // Missing a day resets the streak to 1.
        val ns = if (p.lastDailyEpochDay==today-1) p.streak+1 else 1
        // Streak 3 pays 15 bonus gems. From streak 5 on, it stays at 25.
        val bonus = minOf(ns,5)*5
        repo.applyOffset("daily", 10, bonus)
        CoroutinesRoom.execute(d.database, true, ProgressWriteCallable(d, today, ns))
        return StreakResult(bonus, ns)
    }
}

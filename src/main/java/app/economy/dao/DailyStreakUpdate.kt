/*
 * Awards a once-per-epoch-day bonus that grows with consecutive days, books it through the
 * repository, then stores today and the streak in a transaction.
 */
package app.economy.dao

import androidx.room.CoroutinesRoom

class DailyStreakUpdate(private val repo: EconomyRepository, private val today: Long) : suspend () -> StreakResult? {
    override suspend fun invoke(): StreakResult? {
        val dao = repo.dao; val progress = dao.getProgress() ?: return null
        if (progress.lastDailyEpochDay==today) return null
        // A missed day resets the streak to 1, and a streak of 7 gives min(7,5)*5=25 gems.
        val streak = if (progress.lastDailyEpochDay==today-1) progress.streak+1 else 1
        val bonus = minOf(streak,5)*5
        repo.applyOffset("daily", 10, bonus)
        CoroutinesRoom.execute(dao.database, true, ProgressWriteCallable(dao, today, streak))
        return StreakResult(bonus, streak)
    }
}

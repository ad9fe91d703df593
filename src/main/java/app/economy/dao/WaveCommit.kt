package app.economy.dao

import androidx.room.CoroutinesRoom
import app.game.board.Difficulty

class WaveCommit(
    private val completed: Boolean, private val difficulty: Difficulty, private val secondsLeft: Int,
    private val ascensions: Int, private val bestStreak: Int, private val repo: EconomyRepository,
    private val spentCoins: Int, private val wave: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only completed waves earn gems. Example: NORMAL, more than half its time left,
        // 1 ascension, best streak 3 gives 10+5+15+8=38.
        val dao = repo.dao; val cleared = if (completed) 1 else 0; val gems = if (completed) {
            (when(difficulty){Difficulty.PEACE->5 ;Difficulty.NORMAL->10;Difficulty.HARD->20})+
            (if (secondsLeft*2>difficulty.timeSeconds) (when(difficulty){Difficulty.PEACE->5 ;Difficulty.NORMAL->10;Difficulty.HARD->20})/2 else 0)+
            (ascensions*15)+
            maxOf(bestStreak-1, 0)*4
        } else 0
        // The spent coins are booked as a negative amount.
        repo.applyOffset("wave_commit", -spentCoins, gems)
        val progress = dao.getProgress()!!
        // Bests only rise. A lower wave keeps the stored value, and non-completed waves leave every
        // wave record unchanged.
        CoroutinesRoom.execute(dao.database, true, ScoreUpdate(dao, progress.totalAscensions + ascensions,
            if (completed&&wave>progress.highestWave) wave else progress.highestWave, progress.totalWavesCleared+cleared, progress.totalGemsEarned+gems,
            if (difficulty==Difficulty.PEACE&&completed&&wave>progress.bestWavePeace) wave else progress.bestWavePeace,
            if (difficulty==Difficulty.NORMAL&&completed&&wave>progress.bestWaveNormal) wave else progress.bestWaveNormal,
            if (difficulty==Difficulty.HARD&&completed&&wave>progress.bestWaveHard) wave else progress.bestWaveHard))
    }
}

package app.economy.dao

import androidx.room.CoroutinesRoom
import app.game.board.Difficulty

class WaveCommit(
    private val premium: Boolean, private val difficulty: Difficulty, private val base: Int,
    private val multiplier: Int, private val extra: Int, private val repo: EconomyRepository,
    private val offset: Int, private val cap: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only premium commits earn gems. Example: NORMAL, more than half its time left,
        // multiplier 1, extra 3 gives 10+5+15+8=38.
        val d = repo.dao; val pr = if (premium) 1 else 0; val pp = if (premium) {
            (when(difficulty){Difficulty.PEACE->5 ;Difficulty.NORMAL->10;Difficulty.HARD->20})+
            (if (base*2>difficulty.timeSeconds) (when(difficulty){Difficulty.PEACE->5 ;Difficulty.NORMAL->10;Difficulty.HARD->20})/2 else 0)+
            (multiplier*15)+
            maxOf(extra-1, 0)*4
        } else 0
        // The offset is booked as a negative first amount.
        repo.applyOffset("wave_commit", -offset, pp)
        val p = d.getProgress()!!
        // Bests only rise. A lower cap keeps the stored value, and non-premium commits leave every
        // wave record unchanged.
        CoroutinesRoom.execute(d.database, true, ScoreUpdate(d, p.totalAscensions + multiplier,
            if (premium&&cap>p.highestWave) cap else p.highestWave, p.totalWavesCleared+pr, p.totalGemsEarned+pp,
            if (difficulty==Difficulty.PEACE&&premium&&cap>p.bestWavePeace) cap else p.bestWavePeace,
            if (difficulty==Difficulty.NORMAL&&premium&&cap>p.bestWaveNormal) cap else p.bestWaveNormal,
            if (difficulty==Difficulty.HARD&&premium&&cap>p.bestWaveHard) cap else p.bestWaveHard))
    }
}

/*
 * Immutable holder for the thirteen progress values. The no-argument constructor supplies
 * defaults, and equals, hashCode and toString all use every field.
 */
package app.economy.dao;

public final class Progress {
    public final int bestStreak;
    public final int bestWaveHard;
    public final int bestWaveNormal;
    public final int bestWavePeace;
    public final boolean firstGrantDone;
    public final int highestWave;
    public final int id;
    public final long lastDailyEpochDay;
    public final int streak;
    public final boolean tutorialSeen;
    public final int totalAscensions;
    public final int totalGemsEarned;
    public final int totalWavesCleared;

    public Progress() {
        // Every counter and flag starts at 0 or false, except lastDailyEpochDay, which starts at
        // -1.
        this(0, 0, 0, false, -1L, 0, false, 0, 0, 0, 0, 0, 0);
    }

    public Progress(int id, int totalAscensions, int highestWave, boolean firstGrantDone, long lastDailyEpochDay, int streak, boolean tutorialSeen, int totalWavesCleared, int totalGemsEarned, int bestWavePeace, int bestWaveNormal, int bestWaveHard, int bestStreak) {
        this.id = id;
        this.totalAscensions = totalAscensions;
        this.highestWave = highestWave;
        this.firstGrantDone = firstGrantDone;
        this.lastDailyEpochDay = lastDailyEpochDay;
        this.streak = streak;
        this.tutorialSeen = tutorialSeen;
        this.totalWavesCleared = totalWavesCleared;
        this.totalGemsEarned = totalGemsEarned;
        this.bestWavePeace = bestWavePeace;
        this.bestWaveNormal = bestWaveNormal;
        this.bestWaveHard = bestWaveHard;
        this.bestStreak = bestStreak;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) obj;
        // True only when all thirteen fields match, including the long lastDailyEpochDay and both
        // booleans.
        return this.id == progress.id && this.totalAscensions == progress.totalAscensions && this.highestWave == progress.highestWave && this.firstGrantDone == progress.firstGrantDone && this.lastDailyEpochDay == progress.lastDailyEpochDay && this.streak == progress.streak && this.tutorialSeen == progress.tutorialSeen && this.totalWavesCleared == progress.totalWavesCleared && this.totalGemsEarned == progress.totalGemsEarned && this.bestWavePeace == progress.bestWavePeace && this.bestWaveNormal == progress.bestWaveNormal && this.bestWaveHard == progress.bestWaveHard && this.bestStreak == progress.bestStreak;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in constructor order: the running value is multiplied by 31 before each
        // next field is added, and int overflow wraps silently. For id 1 and totalAscensions 2, c
        // = (2 + 1 * 31) * 31 = 1023.
        int c = (Integer.hashCode(this.totalAscensions) + Integer.hashCode(this.id) * 31) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Long.hashCode folds the high
        // half into the low half, so the default lastDailyEpochDay of -1 contributes 0.
        int hashLong = ((((Integer.hashCode(this.highestWave) + c) * 31) + Boolean.hashCode(this.firstGrantDone)) * 31 + Long.hashCode(this.lastDailyEpochDay)) * 31;
        int c2 = (Integer.hashCode(this.streak) + hashLong) * 31;
        int c3 = ((((c2 + Boolean.hashCode(this.tutorialSeen)) * 31 + Integer.hashCode(this.totalWavesCleared)) * 31 + Integer.hashCode(this.totalGemsEarned)) * 31 + Integer.hashCode(this.bestWavePeace)) * 31;
        // bestWaveNormal, bestWaveHard and bestStreak are folded in last, each after a further
        // multiplication by 31.
        return Integer.hashCode(this.bestStreak) + ((Integer.hashCode(this.bestWaveHard) + (Integer.hashCode(this.bestWaveNormal) + c3) * 31) * 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, so two instances print alike exactly when their
        // values match field by field.
        StringBuilder sb = new StringBuilder("Progress(id=");
        sb.append(this.id);
        sb.append(", totalAscensions=");
        sb.append(this.totalAscensions);
        sb.append(", highestWave=");
        sb.append(this.highestWave);
        sb.append(", firstGrantDone=");
        sb.append(this.firstGrantDone);
        sb.append(", lastDailyEpochDay=");
        sb.append(this.lastDailyEpochDay);
        sb.append(", streak=");
        sb.append(this.streak);
        sb.append(", tutorialSeen=");
        sb.append(this.tutorialSeen);
        sb.append(", totalWavesCleared=");
        sb.append(this.totalWavesCleared);
        sb.append(", totalGemsEarned=");
        sb.append(this.totalGemsEarned);
        sb.append(", bestWavePeace=");
        sb.append(this.bestWavePeace);
        sb.append(", bestWaveNormal=");
        sb.append(this.bestWaveNormal);
        sb.append(", bestWaveHard=");
        sb.append(this.bestWaveHard);
        sb.append(", bestStreak=");
        sb.append(this.bestStreak);
        return sb.append(")").toString();
    }
}

package app.game.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorMath;

import app.economy.dao.Progress;
import app.theme.GameTheme;
import app.widgets.Widgets;

/**
 * Shows three rows, each labeled and colored by difficulty. The body is skipped when the low two
 * bits of changedArg are 2 and composer.getSkipping() is true.
 */
public final class DifficultyStatsContent implements Function2 {
    public final Progress progress;
    public final GameTheme theme;

    public DifficultyStatsContent(Progress progress, GameTheme theme) {
        this.progress = progress;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedValue = ((Number) changedArg).intValue();
        if (((changedValue & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Progress stats = progress;
        String peaceBest = String.valueOf(stats.bestWavePeace);
        GameTheme theme = this.theme;
        long peaceColor = theme.glowCyan;
        // The labels map to these fields: "Peace" shows bestWavePeace, "Normal" shows
        // bestWaveNormal and "Hard" shows bestWaveHard.
        Widgets.statRow("Peace", peaceBest, ColorMath.box(peaceColor), composer, 6, 0);
        Widgets.statRow("Normal", String.valueOf(stats.bestWaveNormal), ColorMath.box(theme.selectAmber), composer, 6, 0);
        Widgets.statRow("Hard", String.valueOf(stats.bestWaveHard), ColorMath.box(theme.danger), composer, 6, 0);
        return Unit.INSTANCE;
    }
}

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
 * bits of p1 are 2 and function.getSkipping() is true.
 */
public final class DifficultyStatsContent implements Function2 {
    public final Progress $colors;
    public final GameTheme $third;

    public DifficultyStatsContent(Progress colors, GameTheme third) {
        this.$colors = colors;
        this.$third = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        int intValue = (((Number) p1).intValue());
        if (((intValue & 3) == 2) && function.getSkipping()) {
            function.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Progress stats = $colors;
        String s = String.valueOf(stats.bestWavePeace);
        GameTheme theme = $third;
        long peaceColor = theme.glowCyan;
        // The labels map to these fields: "Peace" shows bestWavePeace, "Normal" shows
        // bestWaveNormal and "Hard" shows bestWaveHard.
        Widgets.statRow(("Peace"), s, ColorMath.box(peaceColor), function, (6), (0));
        Widgets.statRow("Normal", String.valueOf(stats.bestWaveNormal), ColorMath.box(theme.selectAmber), function, (6), 0);
        Widgets.statRow("Hard", String.valueOf(stats.bestWaveHard), ColorMath.box(theme.danger), function, (6), 0);
        return Unit.INSTANCE;
    }
}

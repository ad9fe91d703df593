package app.game.ui;

import app.economy.dao.Progress;
import app.theme.GameTheme;
import app.widgets.Widgets;

/**
 * Shows three rows, each labeled and colored by difficulty. The body is skipped when the low two
 * bits of p1 are 2 and function.B() is true.
 */
public final class DifficultyStatsContent implements W2.e {
    public final Progress $colors;
    public final GameTheme $third;

    public DifficultyStatsContent(Progress colors, GameTheme third) {
        this.$colors = colors;
        this.$third = third;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        A.q_2 function = (A.q_2) p0;
        int intValue = (((Number) p1).intValue());
        if (((intValue & 3) == 2) && function.B()) {
            function.O();
            return J2.n_2.a;
        }
        Progress stats = $colors;
        String s = String.valueOf(stats.totalAscensions);
        GameTheme theme = $third;
        long peaceColor = theme.peaceColor;
        // The labels map to these fields: "Peace" shows totalAscensions, "Normal" shows
        // highestWave and "Hard" shows streak.
        Widgets.statRow(("Peace"), s, new S.r_2(peaceColor), function, (6), (0));
        Widgets.statRow("Normal", String.valueOf(stats.highestWave), new S.r_2(theme.normalColor), function, (6), 0);
        Widgets.statRow("Hard", String.valueOf(stats.streak), new S.r_2(theme.hardColor), function, (6), 0);
        return J2.n_2.a;
    }
}

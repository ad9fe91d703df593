package app.game.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.economy.dao.Progress;
import app.widgets.Widgets;

/**
 * Shows the profile rows: $second under "Coins", $themes under "Gems", $streak under "Themes
 * owned", and the daily streak.
 */
public final class ProfileStatsContent implements Function2 {
    public final int $second;
    public final int $themes;
    public final int $streak;
    public final Progress $p3;

    public ProfileStatsContent(int second, int themes, int streak, Progress p3) {
        this.$second = second;
        this.$themes = themes;
        this.$streak = streak;
        this.$p3 = p3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        int intValue = (((Number) p1).intValue());
        if (((intValue & 3) == 2) && function.getSkipping()) {
            function.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Widgets.statRow(("Coins"), String.valueOf(($second)), null, function, (6), (4));
        Widgets.statRow(("Gems"), String.valueOf(($themes)), null, function, (6), (4));
        // The text is $streak followed by " / 6", for example 3 becomes "3 / 6".
        Widgets.statRow("Themes owned", ($streak) + " / 6", null, function, (6), (4));
        int days = ($p3).streak;
        // Only exactly 1 uses the singular form; 0 is shown as "0 days".
        String s4 = days == 1 ? "1 day" : (days + " days");
        Widgets.statRow(("Daily streak"), s4, null, function, (6), (4));
        return Unit.INSTANCE;
    }
}

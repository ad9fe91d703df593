/*
 * Composes four statistic rows in a fixed order from three captured counts and the streak read
 * from progress, passing no color and the same two flag arguments to every Widgets.statRow call.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.economy.dao.Progress;
import app.widgets.Widgets;

/**
 * Shows the profile rows: coins under "Coins", gems under "Gems", ownedThemes under "Themes
 * owned", and the daily streak.
 */
public final class ProfileStatsContent implements Function2 {
    public final int coins;
    public final int gems;
    public final int ownedThemes;
    public final Progress progress;

    public ProfileStatsContent(int coins, int gems, int ownedThemes, Progress progress) {
        this.coins = coins;
        this.gems = gems;
        this.ownedThemes = ownedThemes;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedValue = ((Number) changedArg).intValue();
        // The whole body, all four rows included, is skipped when the low two bits of changedArg
        // are 2 and the composer is skipping.
        if (((changedValue & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Widgets.statRow(("Coins"), String.valueOf((coins)), null, composer, (6), (4));
        Widgets.statRow(("Gems"), String.valueOf((gems)), null, composer, (6), (4));
        // The text is ownedThemes followed by " / 6", for example 3 becomes "3 / 6".
        Widgets.statRow("Themes owned", (ownedThemes) + " / 6", null, composer, 6, 4);
        int days = progress.streak;
        // Only exactly 1 takes the singular form; 0 gives "0 days" and 7 gives "7 days".
        String streakLabel = days == 1 ? "1 day" : (days + " days");
        Widgets.statRow(("Daily streak"), streakLabel, null, composer, (6), (4));
        return Unit.INSTANCE;
    }
}

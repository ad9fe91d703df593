/*
 * Serves two content lambdas through one class, chosen by kind: kind 0 draws the game app using
 * the activity's AdManager, and any other kind draws four stat rows from a Progress. data must
 * match kind, because each branch casts it to the type that branch needs and a mismatch throws
 * ClassCastException.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.helpers.AppHelpers;
import ads.AdManager;
import app.economy.dao.Progress;
import com.shinewave.game.ui.MainActivity;
import app.widgets.Widgets;

/**
 * kind 0 draws the whole game for the MainActivity in data. Any other kind draws stat rows from
 * a Progress in data.
 */
public final class MainContent implements Function2 {
    public final int kind;
    public final Object data;

    public MainContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of changedArg equal 2 and the composer is skipping, this pass
                // draws nothing.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MainActivity activity = (MainActivity) data;
                    // ads is read from the activity on every drawing pass, so the field's current
                    // value is always the one used.
                    AdManager ads = activity.ads;
                    AppHelpers.gameApp(ads, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Progress progress = (Progress) (data);
                    // String.valueOf prints the raw count with no grouping; for example, 12000
                    // shows as "12000".
                    String waves = String.valueOf(progress.totalWavesCleared);
                    // Rows are emitted in call order, so reordering these calls reorders the rows.
                    // Each row gets a null color and the same two constant masks.
                    Widgets.statRow("Waves cleared", waves, null, composer, 6, 4);
                    String asc = String.valueOf(progress.totalAscensions);
                    Widgets.statRow("Ascensions", asc, null, composer, 6, 4);
                    String gems = String.valueOf(progress.totalGemsEarned);
                    Widgets.statRow("Gems earned", gems, null, composer, 6, 4);
                    // Shows the larger of the record and the current streak, so a running streak
                    // that passes the record shows at once.
                    int streak = Math.max(progress.bestStreak, progress.streak);
                    // Singular only for exactly 1. For example, 0 shows as "0 days".
                    String streakLabel = streak == 1 ? "1 day" : streak + " days";
                    // For example, a bestStreak of 5 and a streak of 7 give 7, which shows as "7
                    // days".
                    Widgets.statRow("Best daily streak", streakLabel, null, composer, 6, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

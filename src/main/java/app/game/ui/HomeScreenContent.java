/*
 * Holds the values and callbacks for one homeScreen call and replays that call whenever the
 * composition invokes it with a composer. invoke recomputes two change masks from the captured
 * changed and changed2, and forwards everything else untouched. The fields are final, so a new
 * count or callback needs a new instance.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.widgets.Widgets;

/**
 * Content callback that draws the home-screen layout with its four counts, the reward switch and
 * seven actions.
 */
public final class HomeScreenContent implements Function2 {
    public final int bestWave;
    public final int gamesPlayed;
    public final int coins;
    public final int gems;
    public final boolean rewardAvailable;
    /**
     * The seven callbacks are all Function0 and sit side by side, so their order must match
     * homeScreen's parameters exactly; a swap compiles and wires a button to the wrong action.
     */
    public final Function0 onClaim;
    public final Function0 onPlay;
    public final Function0 onStats;
    public final Function0 onShop;
    public final Function0 onThemes;
    public final Function0 onSettings;
    public final Function0 onBonus;
    public final int changed;
    public final int changed2;

    /**
     * Constructor argument order equals homeScreen's order, with the two masks last.
     */
    public HomeScreenContent(int bestWave, int gamesPlayed, int coins, int gems, boolean rewardAvailable, Function0 onClaim, Function0 onPlay, Function0 onStats, Function0 onShop, Function0 onThemes, Function0 onSettings, Function0 onBonus, int changed, int changed2) {
        this.bestWave = bestWave;
        this.gamesPlayed = gamesPlayed;
        this.coins = coins;
        this.gems = gems;
        this.rewardAvailable = rewardAvailable;
        this.onClaim = onClaim;
        this.onPlay = onPlay;
        this.onStats = onStats;
        this.onShop = onShop;
        this.onThemes = onThemes;
        this.onSettings = onSettings;
        this.onBonus = onBonus;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first mask gets bit 0 set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask goes through updateChangedFlags without bit 0 being set. The order of
        // the two masks must match the parameter order of homeScreen.
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        Widgets.homeScreen(bestWave, gamesPlayed, coins, gems, rewardAvailable, onClaim, onPlay, onStats, onShop, onThemes, onSettings, onBonus, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}

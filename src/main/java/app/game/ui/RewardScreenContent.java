/*
 * Replays one rewardScreen call with the captured coins, gems, ad state and callbacks, and
 * recomputes the single change mask at each invocation. The fields are final, so new balances
 * require a new instance.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.widgets.Widgets;
import ads.AdState;

/**
 * Content callback that forwards coins, gems and the ad state with three callbacks to rewardScreen.
 */
public final class RewardScreenContent implements Function2 {
    public final int coins;
    public final int gems;
    public final AdState adState;
    public final Function0 onRetry;
    /**
     * onWatch takes one argument, while onRetry and onBack take none.
     */
    public final Function1 onWatch;
    public final Function0 onBack;
    public final int changed;

    public RewardScreenContent(int coins, int gems, AdState adState, Function0 onRetry, Function1 onWatch, Function0 onBack, int changed) {
        this.coins = coins;
        this.gems = gems;
        this.adState = adState;
        this.onRetry = onRetry;
        this.onWatch = onWatch;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changed gets bit 0 set and is updated. gems passes through as a plain argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go in rewardScreen's order, with the composer and the mask last.
        Widgets.rewardScreen(coins, gems, adState, onRetry, onWatch, onBack, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

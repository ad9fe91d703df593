package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ads.AdState;

/**
 * Content callback that draws the ad button with the watch and retry actions.
 */
public final class GameScreenLambda implements Function2 {
    public final AdState adState;
    public final Function0 onWatch;
    public final Function0 onRetry;
    public final int changed;

    public GameScreenLambda(AdState adState, Function0 onWatch, Function0 onRetry, int changed) {
        this.adState = adState;
        this.onWatch = onWatch;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored mask with bit 0 set is used in place of the changedArg mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GameControls.watchAdButton(adState, onWatch, onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ads.AdState;

/**
 * Content callback that draws the ad state with the start and end actions.
 */
public final class GameScreenLambda implements Function2 {
    public final AdState viewModel;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int flags;

    public GameScreenLambda(AdState viewModel, Function0 start, Function0 end, int flags) {
        this.viewModel = viewModel;
        this.onStart = start;
        this.onEnd = end;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The stored flags with bit 0 set are used in place of the o2 mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        GameControls.watchAdButton(viewModel, onStart, onEnd, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

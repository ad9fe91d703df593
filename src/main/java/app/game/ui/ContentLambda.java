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
 * Content callback that forwards kind, flags and the ad state with three callbacks to drawContent.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final AdState viewModel;
    public final Function0 onA;
    public final Function1 onB;
    public final Function0 onC;
    public final int flags2;

    public ContentLambda(int kind, int f1, AdState viewModel, Function0 onA, Function1 onB, Function0 onC, int f2) {
        this.kind = kind;
        this.flags = f1;
        this.viewModel = viewModel;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.flags2 = f2;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Only flags2 gets bit 0 set and is updated. flags passes through as a plain argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags2 | 1);
        Widgets.rewardScreen(kind, flags, viewModel, onA, onB, onC, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.widgets.Widgets;

/**
 * Content callback that draws the large-screen layout with its four sizes, the expanded switch and
 * seven actions.
 */
public final class LargeScreenLambda implements Function2 {
    public final int width;
    public final int height;
    public final int padding;
    public final int spacing;
    public final boolean expanded;
    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;
    public final Function0 onD;
    public final Function0 onE;
    public final Function0 onF;
    public final Function0 onG;
    public final int changed;
    public final int changed2;

    public LargeScreenLambda(int width, int height, int padding, int spacing, boolean expanded, Function0 onA, Function0 onB, Function0 onC, Function0 onD, Function0 onE, Function0 onF, Function0 onG, int changed, int changed2) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.expanded = expanded;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.onD = onD;
        this.onE = onE;
        this.onF = onF;
        this.onG = onG;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Only the first mask gets bit 0 set.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask goes through updateChangedFlags without bit 0 being set. The order of
        // the two masks must match the parameter order of drawLargeScreen.
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        Widgets.homeScreen(width, height, padding, spacing, expanded, onA, onB, onC, onD, onE, onF, onG, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}

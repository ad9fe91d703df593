package app.game.ui;

import runtime.Composer;
import runtime.ComposerKt;
import functions.ActionFunction;
import functions.ContentFunction;
import lang.Unit;
import parcel.ParcelWriter;

/**
 * Content callback that draws the large-screen layout with its four sizes, the expanded switch and
 * seven actions.
 */
public final class LargeScreenLambda implements ContentFunction {
    public final int width;
    public final int height;
    public final int padding;
    public final int spacing;
    public final boolean expanded;
    public final ActionFunction onA;
    public final ActionFunction onB;
    public final ActionFunction onC;
    public final ActionFunction onD;
    public final ActionFunction onE;
    public final ActionFunction onF;
    public final ActionFunction onG;
    public final int changed;
    public final int changed2;

    public LargeScreenLambda(int width, int height, int padding, int spacing, boolean expanded, ActionFunction onA, ActionFunction onB, ActionFunction onC, ActionFunction onD, ActionFunction onE, ActionFunction onF, ActionFunction onG, int changed, int changed2) {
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
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        // The second mask goes through updateChangedFlags without bit 0 being set. The order of
        // the two masks must match the parameter order of drawLargeScreen.
        int updatedFlags2 = ComposerKt.updateChangedFlags(this.changed2);
        ParcelWriter.drawLargeScreen(width, height, padding, spacing, expanded, onA, onB, onC, onD, onE, onF, onG, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}

/*
 * Replays one statRow call: invoke rebuilds the change mask from the captured changed, then hands
 * label, value, color, the composer and both masks to Widgets.statRow.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;

import app.widgets.Widgets;

/**
 * Calls Widgets.statRow again with the captured name, value and color.
 */
public final class StatRowContent implements Function2 {
    public final String label;
    public final String value;
    /**
     * color is held as a Color object, unlike the raw long in InfoDialogContent.
     */
    public final Color color;
    public final int changed;
    public final int defaults;

    /**
     * Constructor parameters follow statRow's argument order, so label comes first and the masks
     * come last.
     */
    public StatRowContent(String label, String value, Color color, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed gets its low bit set before updateChangedFlags, while defaults is passed unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
        String rowLabel = (label);
        Widgets.statRow(
                rowLabel,
                this.value,
                (this.color),
                composer,
                (updatedFlags),
                this.defaults
        );
        return Unit.INSTANCE;
    }
}

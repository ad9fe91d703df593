/*
 * Replays one ActionButton call with the Composer it is given. The stored changed mask, with bit 0
 * set, replaces the mask passed to invoke. text, color, enabled, onClick and defaults go through
 * unchanged, so every redraw uses the values captured at construction.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.ActionButton again with the captured text, color, flag and click action.
 */
public final class ActionButtonContent implements Function2 {
    public final String text;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Parameters follow ActionButton's order, and invoke inserts the composer before the two
     * masks.
     */
    public ActionButtonContent(String text, long color, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed gets its low bit set before updateChangedFlags, and defaults is passed unchanged
        // as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
        Function0 onClick = this.onClick;
        UiComponentsKt.ActionButton(
                this.text,
                this.color,
                this.enabled,
                onClick,
                composer,
                updatedFlags,
                this.defaults
        );
        return Unit.INSTANCE;
    }
}

/*
 * Replays one styleChip call. The constructor captures the theme, the label, the two Boolean
 * switches and a mask, and invoke forwards them with the composer it is given.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.helpers.AppHelpers;
import app.theme.GameTheme;

/**
 * Content callback that draws the chip with the captured theme, label and switches.
 */
public final class StyleChipContent implements Function2 {
    public final GameTheme theme;
    public final String label;
    public final boolean active;
    /**
     * active and pressed are adjacent Booleans, so swapping them compiles but draws the wrong chip
     * state.
     */
    public final boolean pressed;
    public final int changed;

    public StyleChipContent(GameTheme theme, String label, boolean active, boolean pressed, int changed) {
        this.theme = theme;
        this.label = label;
        this.active = active;
        this.pressed = pressed;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changedArg mask is ignored; the stored mask with bit 0 set is updated and passed
        // on.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order follows styleChip: theme, label, active, pressed, then the composer and
        // the mask.
        AppHelpers.styleChip(theme, label, active, pressed, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

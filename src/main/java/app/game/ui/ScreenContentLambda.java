package app.game.ui;

import runtime.Composer;
import runtime.ComposerKt;
import functions.ActionFunction;
import functions.ContentFunction;
import lang.Unit;
import app.helpers.AppHelpers;
import app.theme.GameTheme;

/**
 * Content callback that draws the screen content with the arguments captured when it was built.
 */
public final class ScreenContentLambda implements ContentFunction {
    public final GameTheme theme;
    public final boolean enabled;
    public final boolean visible;
    public final boolean dark;
    public final ActionFunction onClick;
    public final ActionFunction onDismiss;
    public final int changed;

    public ScreenContentLambda(GameTheme theme, boolean enabled, boolean visible, boolean dark, ActionFunction onClick, ActionFunction onDismiss, int changed) {
        this.theme = theme;
        this.enabled = enabled;
        this.visible = visible;
        this.dark = dark;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The mask passed in as o2 is only unboxed; the stored changed mask, with bit 0 set, is
        // what reaches the draw call.
        int updatedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        AppHelpers.drawScreenContent(theme, enabled, visible, dark, onClick, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

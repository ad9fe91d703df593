package app.game.ui;

import runtime.Composer;
import runtime.ComposerKt;
import functions.ContentFunction;
import lang.Unit;
import app.helpers.AppHelpers;
import app.theme.GameTheme;

/**
 * Content callback that draws the overlay with the captured theme, title and switches.
 */
public final class OverlayContentLambda implements ContentFunction {
    public final GameTheme theme;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;

    public OverlayContentLambda(GameTheme theme, String title, boolean enabled, boolean visible, int flags) {
        this.theme = theme;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The incoming o2 mask is ignored; the stored flags with bit 0 set are updated and passed
        // on.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        AppHelpers.drawOverlayContent(theme, title, enabled, visible, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

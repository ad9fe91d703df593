package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.helpers.AppHelpers;
import app.theme.GameTheme;

/**
 * Content callback that draws the overlay with the captured theme, title and switches.
 */
public final class OverlayContentLambda implements Function2 {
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
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppHelpers.styleChip(theme, title, enabled, visible, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.helpers.AppHelpers;
import app.theme.GameTheme;

/**
 * Content callback that draws the screen content with the arguments captured when it was built.
 */
public final class ScreenContentLambda implements Function2 {
    public final GameTheme theme;
    public final boolean enabled;
    public final boolean visible;
    public final boolean dark;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;

    public ScreenContentLambda(GameTheme theme, boolean enabled, boolean visible, boolean dark, Function0 onClick, Function0 onDismiss, int changed) {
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
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppHelpers.themeCard(theme, enabled, visible, dark, onClick, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

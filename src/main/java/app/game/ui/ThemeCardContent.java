/*
 * Replays one themeCard call: invoke rebuilds the change mask, then passes the captured theme,
 * three Boolean flags and two callbacks to AppHelpers.themeCard with the composer it receives. The
 * fields are final, so a theme that is newly bought or equipped needs a new instance before it
 * shows as such.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.helpers.AppHelpers;
import app.theme.GameTheme;

/**
 * Content callback that draws the theme card with the arguments captured when it was built.
 */
public final class ThemeCardContent implements Function2 {
    public final GameTheme theme;
    public final boolean owned;
    public final boolean equipped;
    /**
     * owned, equipped and affordable are adjacent Booleans, so their order must match themeCard's,
     * or cards show the wrong state.
     */
    public final boolean affordable;
    /**
     * onBuy comes before onEquip here and in the call. Both are Function0, so a swap would still
     * compile.
     */
    public final Function0 onBuy;
    public final Function0 onEquip;
    public final int changed;

    public ThemeCardContent(GameTheme theme, boolean owned, boolean equipped, boolean affordable, Function0 onBuy, Function0 onEquip, int changed) {
        this.theme = theme;
        this.owned = owned;
        this.equipped = equipped;
        this.affordable = affordable;
        this.onBuy = onBuy;
        this.onEquip = onEquip;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The mask passed in as changedArg is only unboxed; the stored changed mask, with bit 0 set, is
        // what reaches the draw call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppHelpers.themeCard(theme, owned, equipped, affordable, onBuy, onEquip, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.ActionButton again with the captured label, value, flag and click action.
 */
public final class ItemContent implements Function2 {
    public final String $context;
    public final long $second;
    public final boolean $third;
    public final Function0 $color;
    public final int $getAppPtsOffset;
    public final int $storeApp;

    public ItemContent(String context, long second, boolean third, Function0 color, int getAppPtsOffset, int flags) {
        this.$context = context;
        this.$second = second;
        this.$third = third;
        this.$color = color;
        this.$getAppPtsOffset = getAppPtsOffset;
        this.$storeApp = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        ((Number) p1).intValue();
        // $getAppPtsOffset gets its low bit set before updateChangedFlags, and $storeApp is passed unchanged
        // as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags((this.$getAppPtsOffset | 1));
        Function0 onClick = this.$color;
        UiComponentsKt.ActionButton(
                this.$context,
                this.$second,
                this.$third,
                onClick,
                function,
                changed,
                this.$storeApp
        );
        return Unit.INSTANCE;
    }
}

package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.economy.dao.Progress;
import app.widgets.Widgets;

/**
 * Calls Widgets.statsScreen again with the captured progress values.
 */
public final class ProgressContent implements Function2 {
    public final Progress $context;
    public final int $second;
    public final int $third;
    public final int $extra;
    public final Function0 $arena;
    public final int $comment;

    public ProgressContent(Progress context, int second, int third, int extra, Function0 arena, int comment) {
        this.$context = context;
        this.$second = second;
        this.$third = third;
        this.$extra = extra;
        this.$arena = arena;
        this.$comment = comment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        ((Number) p1).intValue();
        // p1 is ignored, and $comment with its low bit set goes through A.d_2.S.
        int changed = RecomposeScopeImplKt.updateChangedFlags((this.$comment | 1));
        Widgets.statsScreen(($context), ($second), ($third), ($extra), ($arena), function, changed);
        return Unit.INSTANCE;
    }
}

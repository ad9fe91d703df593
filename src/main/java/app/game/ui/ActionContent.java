package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.TutorialPage again. $changed gets its low bit set before updateChangedFlags, and p1 is
 * ignored.
 */
public final class ActionContent implements Function2 {
    public final int $kind;
    public final Function0 $action;
    public final int $changed;

    public ActionContent(int kind, Function0 action, int changed) {
        this.$kind = kind;
        this.$action = action;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        ((Number) p1).intValue();
        UiComponentsKt.TutorialPage(
                this.$kind,
                this.$action,
                function,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1)
        );
        return Unit.INSTANCE;
    }
}

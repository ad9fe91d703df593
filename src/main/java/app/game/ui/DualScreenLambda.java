/*
 * Compose content callback that draws one of two Widgets screens, chosen by kind, with the two
 * stored objects as its arguments. Compose calls invoke with a Composer and a changed mask.
 */
package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.widgets.Widgets;

public final class DualScreenLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes flags first and kind second, unlike the field order. Swapping them at
     * a call site silently picks the wrong screen or passes the wrong mask.
     */
    public DualScreenLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // kind 0 needs first as a Function1 and second as a Function0. Other kinds need two
        // Strings, or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                // Bit 0 is forced on in the stored flags before they are handed on. The changed
                // mask passed to invoke is read and then thrown away.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Widgets.difficultyScreen((Function1) first, (Function0) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Widgets.screenHeader((String) first, (String) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

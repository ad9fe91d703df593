package app.game.ui;

import runtime.Composer;
import runtime.ComposerKt;
import functions.ActionFunction;
import functions.ContentFunction;
import functions.DrawLambda;
import lang.Unit;
import widgets.DbUtil;
import drawing.DrawGeometry;

public final class DualScreenLambda implements ContentFunction {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes flags before kind, the reverse of the field order.
     */
    public DualScreenLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // kind 0 needs first as a DrawLambda and second as an ActionFunction. Other kinds need two
        // Strings, or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                DbUtil.drawControls((DrawLambda) first, (ActionFunction) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                DrawGeometry.drawTextPair((String) first, (String) second, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

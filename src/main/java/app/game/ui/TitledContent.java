package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.widgets.Widgets;

/**
 * Case 0 draws Widgets.titledCard and any other value draws Widgets.titledSection, both with the
 * same name and content.
 */
public final class TitledContent implements Function2 {
    public final int $captures;
    public final String $name;
    public final Function2 $content;
    public final int $changed;

    public TitledContent(String name, Function2 content, int changed, int captures) {
        this.$captures = captures;
        this.$name = name;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int captures = $captures;
        Composer function = (Composer) p0;
        ((Number) p1).intValue();
        switch (captures) {
            case 0: {
                // p1 is ignored, and $changed with its low bit set goes through A.d_2.S.
                int name$iv = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                Widgets.titledCard(($name), (($content)), function, name$iv);
                return Unit.INSTANCE;
            }
            default: {
                int name$iv = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                Widgets.titledSection(($name), (($content)), function, name$iv);
                return Unit.INSTANCE;
            }
        }
    }
}

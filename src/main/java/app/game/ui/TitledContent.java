package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.widgets.Widgets;

/**
 * Case 0 draws Widgets.titledCard and any other value draws Widgets.titledSection, both with the
 * same title and content.
 */
public final class TitledContent implements Function2 {
    public final int kind;
    public final String title;
    public final Function2 content;
    public final int changed;

    public TitledContent(String title, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0: {
                // changedArg is ignored, and changed with its low bit set goes through updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Widgets.titledCard(title, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Widgets.titledSection(title, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;

import app.widgets.Widgets;

/**
 * Calls Widgets.statRow again with the captured name, value and color.
 */
public final class ColoredTextContent implements Function2 {
    public final String $third;
    public final String $extra;
    public final Color $second;
    public final int $comment;
    public final int this$comment;

    public ColoredTextContent(String third, String extra, Color second, int comment, int comment2) {
        this.$third = third;
        this.$extra = extra;
        this.$second = second;
        this.$comment = comment;
        this.this$comment = comment2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        ((Number) p1).intValue();
        // $comment gets its low bit set before A.d_2.S, while this$comment is passed unchanged.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags((this.$comment | 1));
        String name$iv = ($third);
        Widgets.statRow(
                name$iv,
                this.$extra,
                (this.$second),
                function,
                (changed$iv),
                this.this$comment
        );
        return Unit.INSTANCE;
    }
}

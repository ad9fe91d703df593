package app.game.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.InfoDialog again with the captured strings, color and callbacks.
 */
public final class LabeledTextContent implements Function2 {
    public final String $context;
    public final String $second;
    public final String $third;
    public final long $color;
    public final Pair $extra;
    public final Function0 $arena;
    public final int $comment;
    public final int this$comment;

    public LabeledTextContent(String context, String second, String third, long color, Pair extra, Function0 arena, int comment, int comment2) {
        this.$context = context;
        this.$second = second;
        this.$third = third;
        this.$color = color;
        this.$extra = extra;
        this.$arena = arena;
        this.$comment = comment;
        this.this$comment = comment2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer function = (Composer) p0;
        ((Number) p1).intValue();
        // Only $comment has its low bit forced on and goes through updateChangedFlags. this$comment is passed
        // unchanged as the last argument.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.$comment | 1);
        String role$iv = ($third);
        Function0 onClick = this.$arena;
        int comment = (this.this$comment);
        UiComponentsKt.InfoDialog(
                this.$context,
                this.$second,
                role$iv,
                (this.$color),
                this.$extra,
                onClick,
                function,
                (changed$iv),
                comment
        );
        return Unit.INSTANCE;
    }
}

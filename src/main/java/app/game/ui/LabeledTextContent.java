package app.game.ui;

/**
 * Calls GameScreens.labeledText again with the captured strings, color and callbacks.
 */
public final class LabeledTextContent implements W2.e {
    public final String $context;
    public final String $second;
    public final String $third;
    public final long $color;
    public final J2.h_2 $extra;
    public final W2.a_2 $arena;
    public final int $comment;
    public final int this$comment;

    public LabeledTextContent(String context, String second, String third, long color, J2.h_2 extra, W2.a_2 arena, int comment, int comment2) {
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
    public final Object i(Object p0, Object p1) {
        A.q_2 function = (A.q_2) p0;
        ((Number) p1).intValue();
        // Only $comment has its low bit forced on and goes through A.d_2.S. this$comment is passed
        // unchanged as the last argument.
        int changed$iv = A.d_2.S(this.$comment | 1);
        String role$iv = ($third);
        W2.a_2 onClick = this.$arena;
        int comment = (this.this$comment);
        GameScreens.labeledText(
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
        return J2.n_2.a;
    }
}

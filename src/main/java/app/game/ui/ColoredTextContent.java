package app.game.ui;

import app.widgets.Widgets;

/**
 * Calls Widgets.statRow again with the captured name, value and color.
 */
public final class ColoredTextContent implements W2.e {
    public final String $third;
    public final String $extra;
    public final S.r_2 $second;
    public final int $comment;
    public final int this$comment;

    public ColoredTextContent(String third, String extra, S.r_2 second, int comment, int comment2) {
        this.$third = third;
        this.$extra = extra;
        this.$second = second;
        this.$comment = comment;
        this.this$comment = comment2;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        A.q_2 function = (A.q_2) p0;
        ((Number) p1).intValue();
        // $comment gets its low bit set before A.d_2.S, while this$comment is passed unchanged.
        int changed$iv = A.d_2.S((this.$comment | 1));
        String name$iv = ($third);
        Widgets.statRow(
                name$iv,
                this.$extra,
                (this.$second),
                function,
                (changed$iv),
                this.this$comment
        );
        return J2.n_2.a;
    }
}

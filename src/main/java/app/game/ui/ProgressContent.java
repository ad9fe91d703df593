package app.game.ui;

import app.economy.dao.Progress;
import app.widgets.Widgets;

/**
 * Calls Widgets.progressCard again with the captured progress values.
 */
public final class ProgressContent implements W2.e {
    public final Progress $context;
    public final int $second;
    public final int $third;
    public final int $extra;
    public final W2.a_2 $arena;
    public final int $comment;

    public ProgressContent(Progress context, int second, int third, int extra, W2.a_2 arena, int comment) {
        this.$context = context;
        this.$second = second;
        this.$third = third;
        this.$extra = extra;
        this.$arena = arena;
        this.$comment = comment;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        A.q_2 function = (A.q_2) p0;
        ((Number) p1).intValue();
        // p1 is ignored, and $comment with its low bit set goes through A.d_2.S.
        int changed = A.d_2.S((this.$comment | 1));
        Widgets.progressCard(($context), ($second), ($third), ($extra), ($arena), function, changed);
        return J2.n_2.a;
    }
}

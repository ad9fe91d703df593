package app.game.ui;

/**
 * Calls GameScreens.actionButton again. $changed gets its low bit set before A.d_2.S, and p1 is
 * ignored.
 */
public final class ActionContent implements W2.e {
    public final int $kind;
    public final W2.a_2 $action;
    public final int $changed;

    public ActionContent(int kind, W2.a_2 action, int changed) {
        this.$kind = kind;
        this.$action = action;
        this.$changed = changed;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        A.q_2 function = (A.q_2) p0;
        ((Number) p1).intValue();
        GameScreens.actionButton(
                this.$kind,
                this.$action,
                function,
                A.d_2.S(this.$changed | 1)
        );
        return J2.n_2.a;
    }
}

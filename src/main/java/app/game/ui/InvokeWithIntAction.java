package app.game.ui;

/**
 * Passes the fixed value, boxed as an Integer, to the callback on every call.
 */
public final class InvokeWithIntAction implements W2.a_2 {
    public final W2.c_2 $callback;
    public final int value;

    public InvokeWithIntAction(int value, W2.c_2 callback) {
        this.$callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        Integer boxed = value;
        ($callback).j(boxed);
        return J2.n_2.a;
    }
}

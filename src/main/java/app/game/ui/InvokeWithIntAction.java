/*
 * Turns a one-argument callback into a no-argument action: each invoke calls it with the stored
 * int, boxed to an Integer, and returns Unit.
 */
package app.game.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithIntAction implements Function0<Object> {
    public final Function1 callback;
    public final int value;

    public InvokeWithIntAction(int value, Function1 callback) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}

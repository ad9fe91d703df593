/*
 * Wraps another Function0 so it can be passed where a Kotlin no-argument function is expected,
 * with an int kind stored beside it. Calling invoke runs the wrapped action once and returns Unit,
 * and the kind value does not change what happens.
 */
package app.game.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDelegate implements Function0 {
    /**
     * Set from the constructor's variant argument. Every value leads to the same call, including
     * values outside 0 to 20.
     */
    public final int kind;
    /**
     * Must not be null, since every branch of invoke calls it without a check.
     */
    public final Function0 action;

    public ActionDelegate(Function0 action, int variant) {
        this.kind = variant;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Each case and the default do the same two steps, so kind 3 and kind 99 both run action
        // and return Unit. If action throws, the exception passes straight out and Unit is not
        // returned.
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                action.invoke();
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                action.invoke();
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}

package app.game.ui;

import functions.ActionFunction;
import lang.Unit;

/**
 * Wraps one action. Every kind from 0 to 20, and any other value, runs it once and returns Unit.
 */
public final class ActionDelegate implements ActionFunction {
    public final int kind;
    public final ActionFunction action;

    /**
     * The argument order is action, then variant. variant is stored as kind.
     */
    public ActionDelegate(ActionFunction action, int variant) {
        this.kind = variant;
        this.action = action;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0:
                action.run();
                return Unit.INSTANCE;
            case 1:
                action.run();
                return Unit.INSTANCE;
            case 2:
                action.run();
                return Unit.INSTANCE;
            case 3:
                action.run();
                return Unit.INSTANCE;
            case 4:
                action.run();
                return Unit.INSTANCE;
            case 5:
                action.run();
                return Unit.INSTANCE;
            case 6:
                action.run();
                return Unit.INSTANCE;
            case 7:
                action.run();
                return Unit.INSTANCE;
            case 8:
                action.run();
                return Unit.INSTANCE;
            case 9:
                action.run();
                return Unit.INSTANCE;
            case 10:
                action.run();
                return Unit.INSTANCE;
            case 11:
                action.run();
                return Unit.INSTANCE;
            case 12:
                action.run();
                return Unit.INSTANCE;
            case 13:
                action.run();
                return Unit.INSTANCE;
            case 14:
                action.run();
                return Unit.INSTANCE;
            case 15:
                action.run();
                return Unit.INSTANCE;
            case 16:
                action.run();
                return Unit.INSTANCE;
            case 17:
                action.run();
                return Unit.INSTANCE;
            case 18:
                action.run();
                return Unit.INSTANCE;
            case 19:
                action.run();
                return Unit.INSTANCE;
            case 20:
                action.run();
                return Unit.INSTANCE;
            default:
                action.run();
                return Unit.INSTANCE;
        }
    }
}

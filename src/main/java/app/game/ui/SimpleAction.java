package app.game.ui;

import runtime.MutableIntState;
import lang.TutorialSlide;
import lang.Unit;
import functions.ActionFunction;

/**
 * kind 0 increments an int state, 1 runs a tutorial slide's action, and 2 runs a
 * StateUpdateAction. Any other kind returns value without running anything.
 */
public final class SimpleAction implements ActionFunction {
    public final int kind;
    public final Object value;

    public SimpleAction(int kind, Object target) {
        this.kind = kind;
        this.value = target;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0: {
                MutableIntState mir = (MutableIntState) value;
                mir.setIntValue(mir.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 1: {
                TutorialSlide tsResult = (TutorialSlide) value;
                ActionFunction trignt = (ActionFunction) tsResult.action;
                trignt.run();
                return Unit.INSTANCE;
            }
            case 2: {
                StateUpdateAction rcuo = (StateUpdateAction) value;
                rcuo.run();
                return Unit.INSTANCE;
            }
            default:
                return value;
        }
    }
}

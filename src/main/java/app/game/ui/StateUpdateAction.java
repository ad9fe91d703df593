package app.game.ui;

import runtime.MutableState;
import functions.ActionFunction;
import lang.Unit;

public final class StateUpdateAction implements ActionFunction {
    public final int kind;
    public final AttemptState store;
    public final MutableState state;

    public StateUpdateAction(AttemptState store, MutableState state, int variant) {
        this.kind = variant;
        this.store = store;
        this.state = state;
    }

    @Override
    public Object run() {
        // kind 0 keeps the stage and adds one attempt. Any other kind replaces the state with a
        // StageState one stage higher, which carries no attempt count.
        switch (kind) {
            case 0:
                AttemptState newAtt = new AttemptState(store.stage, store.attempts + 1);
                state.setValue(newAtt);
                return Unit.INSTANCE;
            default:
                AttemptState ss = store;
                StageState newSt = new StageState(ss.stage + 1);
                state.setValue(newSt);
                return Unit.INSTANCE;
        }
    }
}

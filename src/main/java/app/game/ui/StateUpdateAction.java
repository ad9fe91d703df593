package app.game.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final GameScreen store;
    public final MutableState state;

    public StateUpdateAction(GameScreen store, MutableState state, int variant) {
        this.kind = variant;
        this.store = store;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // kind 0 keeps the stage and adds one attempt. Any other kind replaces the state with a
        // ResultScreen one stage higher, which carries no attempt count.
        switch (kind) {
            case 0:
                GameScreen newAtt = new GameScreen(store.wave, store.attempt + 1);
                state.setValue(newAtt);
                return Unit.INSTANCE;
            default:
                GameScreen ss = store;
                ResultScreen newSt = new ResultScreen(ss.wave + 1);
                state.setValue(newSt);
                return Unit.INSTANCE;
        }
    }
}

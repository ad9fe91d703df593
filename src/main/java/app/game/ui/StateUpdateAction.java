package app.game.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final GameScreen current;
    public final MutableState screen;

    public StateUpdateAction(GameScreen current, MutableState screen, int kind) {
        this.kind = kind;
        this.current = current;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        // kind 0 keeps the stage and adds one attempt. Any other kind replaces the state with a
        // ResultScreen one stage higher, which carries no attempt count.
        switch (kind) {
            case 0:
                GameScreen retry = new GameScreen(current.wave, current.attempt + 1);
                screen.setValue(retry);
                return Unit.INSTANCE;
            default:
                GameScreen game = current;
                ResultScreen result = new ResultScreen(game.wave + 1);
                screen.setValue(result);
                return Unit.INSTANCE;
        }
    }
}

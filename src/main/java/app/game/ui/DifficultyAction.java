package app.game.ui;

import model.Difficulty;
import lang.Unit;
import functions.ActionFunction;
import functions.DrawLambda;

/**
 * Passes a fixed difficulty to the callback: 0 gives PEACE, 1 gives NORMAL, and any other value
 * gives HARD.
 */
public final class DifficultyAction implements ActionFunction {
    public final int kind;
    public final DrawLambda callback;

    public DifficultyAction(int kind, DrawLambda callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object run() {
        switch (kind) {
            case 0:
                Difficulty peace = Difficulty.PEACE;
                callback.invoke(peace);
                return Unit.INSTANCE;
            case 1:
                Difficulty normal = Difficulty.NORMAL;
                callback.invoke(normal);
                return Unit.INSTANCE;
            default:
                Difficulty hard = Difficulty.HARD;
                callback.invoke(hard);
                return Unit.INSTANCE;
        }
    }
}

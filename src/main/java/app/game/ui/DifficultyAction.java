/*
 * When invoked, passes a fixed Difficulty to a callback, chosen by kind: 0 gives PEACE and 1 gives
 * NORMAL.
 */
package app.game.ui;

import app.game.board.Difficulty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DifficultyAction implements Function0 {
    public final int kind;
    /**
     * Receives the chosen Difficulty and must not be null.
     */
    public final Function1 callback;

    public DifficultyAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                Difficulty peace = Difficulty.PEACE;
                callback.invoke(peace);
                return Unit.INSTANCE;
            case 1:
                Difficulty normal = Difficulty.NORMAL;
                callback.invoke(normal);
                return Unit.INSTANCE;
            // Any other kind, negative ones included, gives HARD. The callback's own return value
            // is dropped and Unit is returned.
            default:
                Difficulty hard = Difficulty.HARD;
                callback.invoke(hard);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A one-argument function object that answers, for a tile index, whatever UiComponentsKt.isInRange
 * returns for the captured shine flag, board and state holders.
 */
package app.game.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.game.board.BoardState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells BoardGrid whether the tile at an index lies on the shine ring.
 */
public final class TileLitCheck extends Lambda implements Function1 {
    public final boolean shineEnabled;
    public final BoardState board;
    public final MutableState origin;
    public final MutableFloatState phase;

    public TileLitCheck(boolean shineEnabled, BoardState board, MutableState origin, MutableFloatState phase) {
        super(1);
        this.shineEnabled = shineEnabled;
        this.board = board;
        this.origin = origin;
        this.phase = phase;
    }

    @Override
    public Object invoke(Object index) {
        // The state holders themselves are passed on, so each call sees their current values.
        // index must be an Integer, or the cast throws.
        return UiComponentsKt.isInRange(shineEnabled, board, origin, phase, (Integer) index);
    }
}

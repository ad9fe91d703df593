/*
 * Replays one BoardGrid call with the Composer it is given, using the BoardState, version, isLit,
 * hint and onTileClick captured at construction. The board is the same object on every replay and
 * version is a fixed int, so passing a different version needs a new instance.
 */
package app.game.ui;

import app.game.board.BoardState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls UiComponentsKt.BoardGrid again with the captured grid holder, value and callbacks.
 */
public final class BoardGridContent implements Function2 {
    public final BoardState boardState;
    public final int version;
    public final Function1 isLit;
    public final Pair hint;
    public final Function1 onTileClick;
    public final int changed;

    /**
     * Parameters follow BoardGrid's order, and the composer is inserted before changed when the
     * call is replayed.
     */
    public BoardGridContent(BoardState boardState, int version, Function1 isLit, Pair hint, Function1 onTileClick, int changed) {
        this.boardState = boardState;
        this.version = version;
        this.isLit = isLit;
        this.hint = hint;
        this.onTileClick = onTileClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed has its low bit forced on before updateChangedFlags, and changedArg is not used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
        int boardVersion = (version);
        Function1 onClick = (onTileClick);
        UiComponentsKt.BoardGrid(
                (boardState),
                (boardVersion),
                this.isLit,
                this.hint,
                onClick,
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}

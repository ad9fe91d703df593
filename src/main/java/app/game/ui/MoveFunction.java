package app.game.ui;

import ads.AdState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.economy.dao.EconomyRepository;
import app.game.board.Difficulty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every GameScreen argument so the call can be made again later with the same values.
 */
public final class MoveFunction implements Function2 {

    public final int mode;
    public final int size;
    public final Difficulty board;
    public final int fromRow;
    public final int fromCol;
    public final EconomyRepository tiles;
    public final AdState haptics;
    public final Function0 onStart;
    public final Function1 onEnd;
    public final boolean animated;
    public final boolean dimmed;
    public final Function0 onFrame;
    public final Function0 onUpdate;
    public final Function0 onFinish;
    public final Function0 onCancel;
    public final int durationIndex;
    public final int delayIndex;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The lowest bit is forced on before the value goes through RecomposeScopeImplKt.updateChangedFlags; for example, 4
        // becomes 5, while 5 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.durationIndex | 1);
        // delayIndex is passed through RecomposeScopeImplKt.updateChangedFlags as it is, with no bit forced on.
        int updatedDefault = RecomposeScopeImplKt.updateChangedFlags(this.delayIndex);
        // Arguments must stay in GameScreen's parameter order. Several neighbours share a type, so
        // a swap would still compile.
        UiComponentsKt.GameScreen(this.mode, this.size, this.board, this.fromRow, this.fromCol, this.tiles, this.haptics, this.onStart, this.onEnd, this.animated, this.dimmed, this.onFrame, this.onUpdate, this.onFinish, this.onCancel, composer, updatedChanged, updatedDefault);
        return Unit.INSTANCE;
    }

    public MoveFunction(int mode, int size, Difficulty board, int fromRow, int fromCol, EconomyRepository tiles, AdState haptics, Function0 onStart, Function1 onEnd, boolean animated, boolean dimmed, Function0 onFrame, Function0 onUpdate, Function0 onFinish, Function0 onCancel, int durationIndex, int delayIndex) {
        this.mode = mode;
        this.size = size;
        this.board = board;
        this.fromRow = fromRow;
        this.fromCol = fromCol;
        this.tiles = tiles;
        this.haptics = haptics;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.animated = animated;
        this.dimmed = dimmed;
        this.onFrame = onFrame;
        this.onUpdate = onUpdate;
        this.onFinish = onFinish;
        this.onCancel = onCancel;
        this.durationIndex = durationIndex;
        this.delayIndex = delayIndex;
    }
}

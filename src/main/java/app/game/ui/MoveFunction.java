package app.game.ui;

import ads.AdState;
import app.economy.dao.EconomyRepository;
import app.game.board.Difficulty;

/**
 * Holds every GameScreen argument so the call can be made again later with the same values.
 */
public final class MoveFunction implements W2.e {

    public final int mode;
    public final int size;
    public final Difficulty board;
    public final int fromRow;
    public final int fromCol;
    public final EconomyRepository tiles;
    public final AdState haptics;
    public final W2.a_2 onStart;
    public final W2.c_2 onEnd;
    public final boolean animated;
    public final boolean dimmed;
    public final W2.a_2 onFrame;
    public final W2.a_2 onUpdate;
    public final W2.a_2 onFinish;
    public final W2.a_2 onCancel;
    public final int durationIndex;
    public final int delayIndex;

    @Override
    public final Object i(Object $composer, Object $changed) {
        A.q_2 composer = (A.q_2) $composer;
        ((Integer) $changed).intValue();
        // The lowest bit is forced on before the value goes through A.d_2.S; for example, 4
        // becomes 5, while 5 stays 5.
        int updatedChanged = A.d_2.S(this.durationIndex | 1);
        // delayIndex is passed through A.d_2.S as it is, with no bit forced on.
        int updatedDefault = A.d_2.S(this.delayIndex);
        // Arguments must stay in GameScreen's parameter order. Several neighbours share a type, so
        // a swap would still compile.
        UiComponentsKt.GameScreen(this.mode, this.size, this.board, this.fromRow, this.fromCol, this.tiles, this.haptics, this.onStart, this.onEnd, this.animated, this.dimmed, this.onFrame, this.onUpdate, this.onFinish, this.onCancel, composer, updatedChanged, updatedDefault);
        return J2.n_2.a;
    }

    public MoveFunction(int mode, int size, Difficulty board, int fromRow, int fromCol, EconomyRepository tiles, AdState haptics, W2.a_2 onStart, W2.c_2 onEnd, boolean animated, boolean dimmed, W2.a_2 onFrame, W2.a_2 onUpdate, W2.a_2 onFinish, W2.a_2 onCancel, int durationIndex, int delayIndex) {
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

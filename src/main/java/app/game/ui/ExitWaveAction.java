/*
 * Ends the wave through UiComponentsKt.commitWaveOnce. It passes the captured scope, leaving
 * state, repository, counter, difficulty, seconds left, wave and board, then a flag, then the
 * callback. Every field is final, so secondsLeft and wave are the values known when the action was
 * built, not when it runs, and the action must be rebuilt for the call to see newer values.
 */
package app.game.ui;

import androidx.compose.runtime.MutableState;
import app.economy.dao.Counter;
import app.economy.dao.EconomyRepository;
import app.game.board.BoardState;
import app.game.board.Difficulty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runnable wrapper that calls commitWaveOnce with the captured board and clock. kind chooses
 * only the ninth argument.
 */
public final class ExitWaveAction implements Function0 {

    public final int kind;
    public final Function0 then;
    public final CoroutineScope scope;
    public final MutableState leaving;
    public final EconomyRepository repo;
    /**
     * The counter is held by reference, so its pending count is whatever it holds when the commit
     * reads it.
     */
    public final Counter counter;
    public final Difficulty difficulty;
    /**
     * Whole seconds, copied at construction; later clock ticks do not reach this field.
     */
    public final int secondsLeft;
    public final int wave;
    /**
     * Unlike secondsLeft, the board is a reference, so its fields are read as they are when invoke
     * runs.
     */
    public final BoardState board;

    @Override
    public final Object invoke() {
        // Case 1 is the only index that passes true as the ninth argument. Every other value
        // passes false, including negative or unknown indices, which reach default.
        switch (kind) {
            case 0:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, false, then);
                return Unit.INSTANCE;
            case 1:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, true, then);
                return Unit.INSTANCE;
            case 2:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, false, then);
                return Unit.INSTANCE;
            case 3:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, false, then);
                return Unit.INSTANCE;
            case 4:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, false, then);
                return Unit.INSTANCE;
            case 5:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, false, then);
                return Unit.INSTANCE;
            case 6:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, false, then);
                return Unit.INSTANCE;
            case 7:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, false, then);
                return Unit.INSTANCE;
            default:
                UiComponentsKt.commitWaveOnce(scope, leaving, repo, counter, difficulty, secondsLeft, wave, board, false, then);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind comes last in the parameter list but is stored first; callers must pass it in the
     * last position.
     */
    public ExitWaveAction(Function0 then, CoroutineScope scope, MutableState leaving, EconomyRepository repo, Counter counter, Difficulty difficulty, int secondsLeft, int wave, BoardState board, int kind) {
        // secondsLeft, wave and kind are all ints, so a swap among them compiles without error;
        // check the order at each call site.
        this.kind = kind;
        this.then = then;
        this.scope = scope;
        this.leaving = leaving;
        this.repo = repo;
        this.counter = counter;
        this.difficulty = difficulty;
        this.secondsLeft = secondsLeft;
        this.wave = wave;
        this.board = board;
    }
}

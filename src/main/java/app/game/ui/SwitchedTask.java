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
 * Runnable wrapper that calls watchAdOnce with the captured board and position. caseIndex chooses
 * only the ninth argument.
 */
public final class SwitchedTask implements Function0 {

    public final int caseIndex;
    public final Function0 delegate;
    public final CoroutineScope scope;
    public final MutableState state;
    public final EconomyRepository stats;
    public final Counter tracker;
    public final Difficulty rules;
    public final int row;
    public final int column;
    public final BoardState board;

    @Override
    public final Object invoke() {
        // Case 1 is the only index that passes true as the ninth argument. Every other value
        // passes false, including negative or unknown indices, which reach default.
        switch (caseIndex) {
            case 0:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return Unit.INSTANCE;
            case 1:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, true, delegate);
                return Unit.INSTANCE;
            case 2:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return Unit.INSTANCE;
            case 3:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return Unit.INSTANCE;
            case 4:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return Unit.INSTANCE;
            case 5:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return Unit.INSTANCE;
            case 6:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return Unit.INSTANCE;
            case 7:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return Unit.INSTANCE;
            default:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return Unit.INSTANCE;
        }
    }

    /**
     * caseIndex comes last in the parameter list but is stored first; callers must pass it in the
     * last position.
     */
    public SwitchedTask(Function0 delegate, CoroutineScope scope, MutableState state, EconomyRepository stats, Counter tracker, Difficulty rules, int row, int column, BoardState board, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
        this.scope = scope;
        this.state = state;
        this.stats = stats;
        this.tracker = tracker;
        this.rules = rules;
        this.row = row;
        this.column = column;
        this.board = board;
    }
}

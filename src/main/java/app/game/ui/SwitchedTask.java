package app.game.ui;

import app.economy.dao.Counter;
import app.economy.dao.EconomyRepository;
import app.game.board.BoardState;
import app.game.board.Difficulty;

/**
 * Runnable wrapper that calls watchAdOnce with the captured board and position. caseIndex chooses
 * only the ninth argument.
 */
public final class SwitchedTask implements W2.a_2 {

    public final int caseIndex;
    public final W2.a_2 delegate;
    public final g3.w_2 scope;
    public final A.f0_2 state;
    public final EconomyRepository stats;
    public final Counter tracker;
    public final Difficulty rules;
    public final int row;
    public final int column;
    public final BoardState board;

    @Override
    public final Object a() {
        // Case 1 is the only index that passes true as the ninth argument. Every other value
        // passes false, including negative or unknown indices, which reach default.
        switch (caseIndex) {
            case 0:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return J2.n_2.a;
            case 1:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, true, delegate);
                return J2.n_2.a;
            case 2:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return J2.n_2.a;
            case 3:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return J2.n_2.a;
            case 4:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return J2.n_2.a;
            case 5:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return J2.n_2.a;
            case 6:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return J2.n_2.a;
            case 7:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return J2.n_2.a;
            default:
                UiComponentsKt.watchAdOnce(scope, state, stats, tracker, rules, row, column, board, false, delegate);
                return J2.n_2.a;
        }
    }

    /**
     * caseIndex comes last in the parameter list but is stored first; callers must pass it in the
     * last position.
     */
    public SwitchedTask(W2.a_2 delegate, g3.w_2 scope, A.f0_2 state, EconomyRepository stats, Counter tracker, Difficulty rules, int row, int column, BoardState board, int caseIndex) {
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

package app.game.ui;

import app.economy.dao.EconomyRepository;
import app.game.board.BoardState;

/**
 * Like the kind 0 hint in LaunchTask, except that only positions passing isInRange are offered.
 */
public final class HintTask implements W2.a_2 {

    public final BoardState board;
    public final g3.w_2 scope;
    public final boolean animated;
    public final A.f0_2 selection;
    public final A.i0_2 rules;
    public final EconomyRepository repo;
    public final A.f0_2 hintState;

    @Override
    public final Object a() {
        BoardState board = this.board;
        A.f0_2 selection = this.selection;
        A.i0_2 rules = this.rules;
        boolean animated = this.animated;
        // The filter reuses isInRange with the same captured values that decide the bonus merge in
        // MergeHandler.
        J2.h_2 moveToSwap = board.findSwap(index -> UiComponentsKt.isInRange(animated, board, selection, rules, (Integer) index));
        // When no qualifying swap exists, no job starts and nothing changes.
        if (moveToSwap != null) {
            FilteredHintJob job = new FilteredHintJob(this.repo, moveToSwap, this.hintState, null);
            g3.x_2.o(this.scope, null, 0, job, 3);
        }
        return J2.n_2.a;
    }

    public HintTask(BoardState board, g3.w_2 scope, boolean animated, A.f0_2 selection, A.i0_2 rules, EconomyRepository repo, A.f0_2 hintState) {
        this.board = board;
        this.scope = scope;
        this.animated = animated;
        this.selection = selection;
        this.rules = rules;
        this.repo = repo;
        this.hintState = hintState;
    }
}

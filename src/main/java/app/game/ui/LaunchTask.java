package app.game.ui;

import app.economy.dao.Counter;
import app.economy.dao.EconomyRepository;
import app.game.board.BoardState;

/**
 * kind is fixed by the constructor used. Kind 0 expects a BoardState source, and kind 1 expects a
 * Counter source with an A.j0 output.
 */
public final class LaunchTask implements W2.a_2 {

    public final int kind;
    public final Object source;
    public final g3.w_2 scope;
    public final EconomyRepository repo;
    public final A.f0_2 output;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // The null argument means no position filter applies, unlike HintTask.
                J2.h_2 moveToSwap = ((BoardState) this.source).findSwap(null);
                // When no swap exists, no hint job is started.
                if (moveToSwap != null) {
                    EconomyRepository repo = this.repo;
                    A.f0_2 output = this.output;
                    HintJob job = new HintJob(repo, moveToSwap, output, null);
                    g3.x_2.o(this.scope, null, 0, job, 3);
                }
                return J2.n_2.a;
            }
            default: {
                EconomyRepository repo = this.repo;
                Counter counter = (Counter) this.source;
                // This cast holds only when the second constructor built the instance.
                A.j0 output = (A.j0) this.output;
                CounterJob job = new CounterJob(output, repo, counter, null);
                g3.x_2.o(this.scope, null, 0, job, 3);
                return J2.n_2.a;
            }
        }
    }

    public LaunchTask(BoardState source, g3.w_2 scope, EconomyRepository repo, A.f0_2 output) {
        this.kind = 0;
        this.source = source;
        this.scope = scope;
        this.repo = repo;
        this.output = output;
    }

    public LaunchTask(g3.w_2 scope, EconomyRepository repo, Counter source, A.j0 output) {
        this.kind = 1;
        this.scope = scope;
        this.repo = repo;
        this.source = source;
        this.output = output;
    }
}

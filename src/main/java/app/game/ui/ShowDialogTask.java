package app.game.ui;

import app.economy.dao.Counter;

/**
 * Passes an IncrementAction to the callback instead of running it here.
 */
public final class ShowDialogTask implements W2.a_2 {

    public final int kind;
    public final W2.c_2 callback;
    public final Counter repo;
    public final A.j0 state;

    @Override
    public final Object a() {
        // Kind 0 builds action variant 0, and any other kind, including negative ones, builds
        // variant 1.
        switch (this.kind) {
            case 0: {
                W2.c_2 drawLambda = this.callback;
                A.j0 counterState = this.state;
                IncrementAction incrementAction = new IncrementAction(this.repo, counterState, 0);
                drawLambda.j(incrementAction);
                return J2.n_2.a;
            }
            default: {
                W2.c_2 drawLambda2 = this.callback;
                A.j0 counterState = this.state;
                IncrementAction incrementAction2 = new IncrementAction(this.repo, counterState, 1);
                drawLambda2.j(incrementAction2);
                return J2.n_2.a;
            }
        }
    }

    public ShowDialogTask(W2.c_2 callback, Counter repo, A.j0 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.repo = repo;
        this.state = state;
    }
}

package app.game.ui;

import androidx.compose.runtime.MutableIntState;
import app.economy.dao.Counter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes an IncrementAction to the callback instead of running it here.
 */
public final class ShowDialogTask implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final Counter repo;
    public final MutableIntState state;

    @Override
    public final Object invoke() {
        // Kind 0 builds action variant 0, and any other kind, including negative ones, builds
        // variant 1.
        switch (this.kind) {
            case 0: {
                Function1 drawLambda = this.callback;
                MutableIntState counterState = this.state;
                IncrementAction incrementAction = new IncrementAction(this.repo, counterState, 0);
                drawLambda.invoke(incrementAction);
                return Unit.INSTANCE;
            }
            default: {
                Function1 drawLambda2 = this.callback;
                MutableIntState counterState = this.state;
                IncrementAction incrementAction2 = new IncrementAction(this.repo, counterState, 1);
                drawLambda2.invoke(incrementAction2);
                return Unit.INSTANCE;
            }
        }
    }

    public ShowDialogTask(Function1 callback, Counter repo, MutableIntState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.repo = repo;
        this.state = state;
    }
}

/*
 * Starts the daily reward coroutine for a fixed day on the given repository and scope, then
 * returns at once without waiting for the result.
 */
package app.game.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.economy.dao.EconomyRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LaunchRewardAction implements Function0 {
    public final CoroutineScope scope;
    public final EconomyRepository repo;
    /**
     * Fixed at construction. Every later call passes this same value rather than reading a fresh
     * one.
     */
    public final long today;

    public LaunchRewardAction(CoroutineScope scope, EconomyRepository repo, long today) {
        this.scope = scope;
        this.repo = repo;
        this.today = today;
    }

    @Override
    public Object invoke() {
        // Every call launches a separate reward coroutine with the same day. Nothing stops two
        // from running at once.
        DailyRewardRoutine coroutine = new DailyRewardRoutine(repo, today, null);
        // The job belongs to scope and ends if scope is cancelled.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}

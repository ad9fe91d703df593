/*
 * When invoked, starts one background job on a repository, chosen by kind, and returns without
 * waiting for it. The launch uses the given scope with an empty extra context and default start,
 * so the job is tied to that scope's lifetime.
 */
package app.game.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.economy.dao.EconomyRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * kind 0 launches the tutorial routine, 1 the wallet routine, and any other value the theme
 * routine, all on repo within scope. The wallet and theme routines are the one gem exchange.
 */
public final class CoroutineLauncherAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final EconomyRepository repo;

    public CoroutineLauncherAction(CoroutineScope scope, EconomyRepository repo, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repo = repo;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                TutorialSeenRoutine coroutineProgress = new TutorialSeenRoutine(repo, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineProgress);
                return Unit.INSTANCE;
            // Kind 1 and every kind other than 0 build the same WalletRoutine, so they reach the
            // same repository work.
            case 1:
                WalletRoutine coroutineWallet = new WalletRoutine(repo, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineWallet);
                return Unit.INSTANCE;
            default:
                // Each call creates a new routine object, so repeated invocations start separate
                // jobs that can run side by side.
                WalletRoutine coroutineTheme = new WalletRoutine(repo, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineTheme);
                return Unit.INSTANCE;
        }
    }
}

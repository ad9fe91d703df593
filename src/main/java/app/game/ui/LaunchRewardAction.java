package app.game.ui;

import functions.ActionFunction;
import lang.Unit;
import app.economy.dao.EconomyRepository;
import coroutines.BuildersKt;
import scopes.CoroutineScope;

public final class LaunchRewardAction implements ActionFunction {
    public final CoroutineScope scope;
    public final EconomyRepository settings;
    public final long delay;

    public LaunchRewardAction(CoroutineScope scope, EconomyRepository settings, long delay) {
        this.scope = scope;
        this.settings = settings;
        this.delay = delay;
    }

    @Override
    public Object run() {
        // Every call launches a separate reward coroutine with the same delay. Nothing stops two
        // from running at once.
        RewardCoroutine coroutine = new RewardCoroutine(settings, delay, null);
        BuildersKt.launch(scope, null, 0, coroutine, 3);
        return Unit.INSTANCE;
    }
}

package app.game.ui;

import functions.ActionFunction;
import functions.DrawLambda;
import lang.Unit;
import checks.Intrinsics;
import app.helpers.AppHelpers;
import ads.AdManager;
import app.economy.dao.EconomyRepository;
import scopes.CoroutineScope;

/**
 * Callback that starts an ad load with the given action, which runs once the load has finished.
 */
public final class RewardCallback implements DrawLambda {
    public final int kind;
    public final AdManager viewModel;
    public final CoroutineScope scope;
    public final EconomyRepository settings;

    public RewardCallback(AdManager viewModel, CoroutineScope scope, EconomyRepository settings, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scope = scope;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        ActionFunction action = (ActionFunction) value;
        switch (kind) {
            case 0:
                // Both kinds make the same call. They differ only in the parameter name reported
                // when the action is null.
                Intrinsics.checkNotNullParameter(action, "done");
                AppHelpers.startAdLoad(viewModel, scope, settings, action);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(action, "afterReward");
                AppHelpers.startAdLoad(viewModel, scope, settings, action);
                return Unit.INSTANCE;
        }
    }
}

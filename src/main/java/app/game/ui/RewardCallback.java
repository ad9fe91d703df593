/*
 * Takes a callback and passes it to AppHelpers.showRewardedAd together with the stored ad manager,
 * scope and repository.
 */
package app.game.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.helpers.AppHelpers;
import ads.AdManager;
import app.economy.dao.EconomyRepository;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the rewarded ad with the given action, which runs once the reward is booked.
 */
public final class RewardCallback implements Function1 {
    public final int kind;
    public final AdManager ads;
    public final CoroutineScope scope;
    public final EconomyRepository repo;

    public RewardCallback(AdManager ads, CoroutineScope scope, EconomyRepository repo, int kind) {
        this.kind = kind;
        this.ads = ads;
        this.scope = scope;
        this.repo = repo;
    }

    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        // A value that is not a Function0 fails here with ClassCastException, before the null
        // check. A null value passes this cast and is caught by the check below.
        Function0 action = (Function0) value;
        // Both kinds make the same call. They differ only in the parameter name given to the null
        // check, and that name appears in the exception when value is null.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "done");
                AppHelpers.showRewardedAd(ads, scope, repo, action);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(action, "afterReward");
                AppHelpers.showRewardedAd(ads, scope, repo, action);
                return Unit.INSTANCE;
        }
    }
}

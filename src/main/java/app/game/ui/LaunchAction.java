package app.game.ui;

import androidx.compose.runtime.MutableLongState;

import ads.AdManager;
import app.audio.SoundSupplier;
import app.economy.dao.EconomyRepository;
import app.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A no-argument action whose kind selects the work: 0 launches BuyTimeBonusJob,
 * 1 calls showRewardedAd, and any other value launches GrantAdRewardJob.
 */
public final class LaunchAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final EconomyRepository repo;

    /**
     * This constructor always sets kind to 1, which case 1 relies on when it casts target
     * to AdManager and payload to CoroutineScope.
     */
    public LaunchAction(AdManager ads, CoroutineScope scope, EconomyRepository repo) {
        this.kind = 1;
        this.target = ads;
        this.payload = scope;
        this.repo = repo;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BuyTimeBonusJob job = new BuyTimeBonusJob(repo, (MutableLongState) payload, null);
                BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
            case 1: {
                SoundSupplier noAction = new SoundSupplier(11);
                CoroutineScope scope = (CoroutineScope) payload;
                EconomyRepository repo = this.repo;
                AppHelpers.showRewardedAd((AdManager) target, scope, repo, noAction);
                return Unit.INSTANCE;
            }
            default: {
                GrantAdRewardJob job = new GrantAdRewardJob(repo, (Function0) payload, null);
                BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The casts in case 0 and in the default case depend on the types stored here. A value of
     * kind that does not match them fails with ClassCastException.
     */
    public LaunchAction(CoroutineScope scope, EconomyRepository repo, Object payload, int kind) {
        this.kind = kind;
        this.target = scope;
        this.repo = repo;
        this.payload = payload;
    }
}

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
 * A no-argument action whose $captures selects the work: 0 launches LaunchDivider,
 * 1 calls showRewardedAd, and any other value launches LaunchSwap.
 */
public final class LaunchAction implements Function0 {
    public final int $captures;
    public final Object $callbacks;
    public final Object $payload;
    public final EconomyRepository $scope;

    /**
     * This constructor always sets $captures to 1, which case 1 relies on when it casts $callbacks
     * to AdManager and $payload to CoroutineScope.
     */
    public LaunchAction(AdManager callbacks, CoroutineScope payload, EconomyRepository scope) {
        this.$captures = 1;
        this.$callbacks = callbacks;
        this.$payload = payload;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        switch ($captures) {
            case 0: {
                LaunchDivider function2 = new LaunchDivider($scope, (MutableLongState) $payload, null);
                BuildersKt.launch((CoroutineScope) $callbacks, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function2);
                return Unit.INSTANCE;
            }
            case 1: {
                SoundSupplier function_empty = new SoundSupplier(11);
                CoroutineScope callback = (CoroutineScope) $payload;
                EconomyRepository scope = $scope;
                AppHelpers.showRewardedAd((AdManager) $callbacks, callback, scope, function_empty);
                return Unit.INSTANCE;
            }
            default: {
                LaunchSwap function = new LaunchSwap($scope, (Function0) $payload, null);
                BuildersKt.launch((CoroutineScope) $callbacks, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, function);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The casts in case 0 and in the default case depend on the types stored here. A value of
     * captures that does not match them fails with ClassCastException.
     */
    public LaunchAction(CoroutineScope callbacks, EconomyRepository scope, Object payload, int captures) {
        this.$captures = captures;
        this.$callbacks = callbacks;
        this.$scope = scope;
        this.$payload = payload;
    }
}

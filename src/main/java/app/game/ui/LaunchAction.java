package app.game.ui;

import ads.AdManager;
import app.audio.AudioCallback;
import app.economy.dao.EconomyRepository;
import app.helpers.AppHelpers;

/**
 * A no-argument action whose $captures selects the work: 0 starts LaunchDivider through g3.x_2.o,
 * 1 calls launchWithAds, and any other value starts LaunchSwap.
 */
public final class LaunchAction implements W2.a_2 {
    public final int $captures;
    public final Object $callbacks;
    public final Object $payload;
    public final EconomyRepository $scope;

    /**
     * This constructor always sets $captures to 1, which case 1 relies on when it casts $callbacks
     * to AdManager and $payload to l3.e.
     */
    public LaunchAction(AdManager callbacks, l3.e payload, EconomyRepository scope) {
        this.$captures = 1;
        this.$callbacks = callbacks;
        this.$payload = payload;
        this.$scope = scope;
    }

    @Override
    public final Object a() {
        switch ($captures) {
            case 0: {
                LaunchDivider function2 = new LaunchDivider($scope, (A.k0_2) $payload, null);
                g3.x_2.o((g3.w_2) $callbacks, null, 0, function2, 3);
                return J2.n_2.a;
            }
            case 1: {
                AudioCallback function_empty = new AudioCallback(11);
                l3.e callback = (l3.e) $payload;
                EconomyRepository scope = $scope;
                AppHelpers.launchWithAds((AdManager) $callbacks, callback, scope, function_empty);
                return J2.n_2.a;
            }
            default: {
                LaunchSwap function = new LaunchSwap($scope, (W2.a_2) $payload, null);
                g3.x_2.o((l3.e) $callbacks, null, 0, function, 3);
                return J2.n_2.a;
            }
        }
    }

    /**
     * The casts in case 0 and in the default case depend on the types stored here. A value of
     * captures that does not match them fails with ClassCastException.
     */
    public LaunchAction(g3.w_2 callbacks, EconomyRepository scope, Object payload, int captures) {
        this.$captures = captures;
        this.$callbacks = callbacks;
        this.$scope = scope;
        this.$payload = payload;
    }
}

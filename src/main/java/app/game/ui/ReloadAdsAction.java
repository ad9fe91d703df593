/*
 * A no-argument callback that asks the stored AdManager to reload its ads each time it is invoked,
 * then returns Unit.
 */
package app.game.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ads.AdManager;

public final class ReloadAdsAction implements Function0 {
    public final int kind;
    public final AdManager ads;

    /**
     * Arguments arrive as (ads, kind), the reverse of the field order, so positional calls must
     * pass the AdManager first.
     */
    public ReloadAdsAction(AdManager ads, int kind) {
        this.kind = kind;
        this.ads = ads;
    }

    @Override
    public Object invoke() {
        // Every kind, including unknown values, reloads ads, so kind does not change the
        // behaviour.
        AdManager ads = this.ads;
        switch (kind) {
            case 0:
                ads.reloadAds();
                return Unit.INSTANCE;
            case 1:
                ads.reloadAds();
                return Unit.INSTANCE;
            default:
                ads.reloadAds();
                return Unit.INSTANCE;
        }
    }
}

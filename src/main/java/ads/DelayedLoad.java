package ads;

/** Kind 0 reloads the rewarded ad, any other kind the interstitial ad. */
public final class DelayedLoad implements Runnable {
    public final int kind;
    public final AdManager manager;

    public DelayedLoad(AdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Any kind other than 0, negative values included, reloads the interstitial ad.
        switch (kind) {
            case 0:
                this.manager.loadRewardedAd();
                return;
            default:
                this.manager.loadInterstitialAd();
        }
    }
}

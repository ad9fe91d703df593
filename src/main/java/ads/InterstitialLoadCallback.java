package ads;

public final class InterstitialLoadCallback extends Q1.b_2 {
    public final AdManager manager;

    public InterstitialLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void b(E1.k_2 error) {
        AdManager manager = this.manager;
        manager.interstitialAd = null;
        // Unlike the rewarded path, retries use a fixed 15 s delay with no limit on attempts.
        manager.handler.postDelayed(new DelayedLoad(manager, 1), 15000L);
    }

    @Override
    public final void d(Object loaded) {
        Q1.a_2 ad = (Q1.a_2) loaded;
        X2.h_2.e(ad, "ad");
        this.manager.interstitialAd = ad;
    }
}

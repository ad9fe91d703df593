package ads;

import E1.u_2;

import app.game.ui.SimpleAction;

public final class AdLoadedListener extends u_2 {
    public final AdManager manager;
    public final SimpleAction callback;

    public AdLoadedListener(AdManager manager, SimpleAction callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Both a() and c() request the next interstitial before running the callback.
     */
    @Override
    public final void a() {
        this.manager.loadInterstitialAd();
        this.callback.run();
    }

    @Override
    public final void c(E1.a_2 error) {
        this.manager.loadInterstitialAd();
        this.callback.run();
    }
}

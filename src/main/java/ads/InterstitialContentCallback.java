/*
 * Full-screen callback for an interstitial that treats dismissal and a failure to show alike. In
 * both cases the AdManager starts loading a replacement and the stored callback runs, so code
 * waiting on the ad continues without learning whether the ad was actually seen.
 */
package ads;

import app.game.ui.SimpleAction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final SimpleAction callback;

    public InterstitialContentCallback(AdManager manager, SimpleAction callback) {
        this.manager = manager;
        this.callback = callback;
    }

    /**
     * Both callbacks request the next interstitial before running the callback.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        this.manager.loadInterstitialAd();
        this.callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        this.manager.loadInterstitialAd();
        this.callback.invoke();
    }
}

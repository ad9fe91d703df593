/*
 * Handles interstitial load results. A success stores the ad on the manager, and a failure clears
 * it and schedules another load.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager manager;

    public InterstitialLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdManager manager = this.manager;
        manager.interstitialAd = null;
        // Kind 1 makes DelayedLoad load the interstitial ad. There is no failure counter here, so
        // each failure retries after the same 15 seconds and leaves the published state unchanged.
        manager.handler.postDelayed(new DelayedLoad(manager, 1), 15000L);
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.manager.interstitialAd = ad;
    }
}

package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback for rewarded ad load.
 * After two consecutive failures the state becomes UNAVAILABLE; loading is still
 * retried, with a delay of 15 seconds per failure, capped at two minutes.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager manager;

    public RewardedLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdManager manager = this.manager;
        manager.rewardedAd = null;
        // retryCount counts consecutive failures, and a successful load resets it to zero.
        ++manager.retryCount;
        AdState next = manager.retryCount >= 2 ? AdState.UNAVAILABLE : AdState.LOADING;
        manager.adStateFlow.setValue(next);
        // For example, 1 failure waits 15 s, 3 failures wait 45 s, and 8 or more are capped at 120
        // s.
        long delay = manager.retryCount * 15000L;
        if (delay > 120000L) {
            delay = 120000L;
        }
        // This is posted on the main-looper handler, and reloadAds() clears pending retries.
        manager.handler.postDelayed(new DelayedLoad(manager, 0), delay);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdManager manager = this.manager;
        manager.rewardedAd = ad;
        manager.retryCount = 0;
        manager.adStateFlow.setValue(AdState.READY);
    }
}

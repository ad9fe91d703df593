// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    /** How many of the next loads fail; only a test sets it. */
    public static int failingLoads;
    private FullScreenContentCallback callback;

    private RewardedAd() {}

    /** Delivers an ad at once, or a failure while failingLoads is above 0. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        if (failingLoads > 0) {
            failingLoads--;
            callback.onAdFailedToLoad(new LoadAdError());
        } else {
            // Called within load; the SDK answers later.
            callback.onAdLoaded(new RewardedAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the reward, then the dismissal. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Nothing is shown; the SDK grants the reward only after the ad plays.
        listener.onUserEarnedReward(new RewardItem() {});
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}

/*
 * Drives ad loading for one activity. initialize starts the ads SDK once, and its completion
 * callback requests both ad kinds. Each load callback either stores the loaded ad on this manager
 * or clears it and queues a retry on the main-thread handler, so these public fields are shared
 * state that those callbacks write. Observers read rewarded availability from the state flow, and
 * reloadAds restarts loading when no rewarded ad is ready.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.shinewave.game.ui.MainActivity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Loads rewarded and interstitial ads and tracks the availability of the rewarded ad.
 */
public final class AdManager {
    public final MainActivity activity;
    public final Handler handler;
    public boolean initialized;
    public final MutableStateFlow<AdState> adStateFlow;
    public RewardedAd rewardedAd;
    public final StateFlow<AdState> adState;
    /**
     * Counts consecutive rewarded load failures. A rewarded success or reloadAds resets it to 0.
     * Each failure raises it, which lengthens the retry delay and, from 2 on, marks the state
     * UNAVAILABLE.
     */
    public int retryCount;
    public InterstitialAd interstitialAd;

    public AdManager(MainActivity activity) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
        this.adStateFlow = StateFlowKt.MutableStateFlow(AdState.LOADING);
        // adState is the same object as adStateFlow, not a copy.
        this.adState = this.adStateFlow;
    }

    public final void loadRewardedAd() {
        MutableStateFlow<AdState> state = this.adStateFlow;
        // A READY state is left alone, so an ad that is already loaded still shows as available
        // while a new load runs.
        if (state.getValue() != AdState.READY) {
            state.setValue(AdState.LOADING);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedLoadCallback callback = new RewardedLoadCallback(this);
        RewardedAd.load(this.activity, "YOUR_REWARDED_AD_UNIT_ID", adRequest, callback);
    }

    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
        InterstitialAd.load(this.activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, callback);
    }

    public final void reloadAds() {
        MutableStateFlow<AdState> state = this.adStateFlow;
        if (state.getValue() != AdState.READY) {
            this.retryCount = 0;
            state.setValue(AdState.LOADING);
            // Passing null drops every pending callback on this handler, which cancels queued
            // delayed retries so they do not start extra loads on top of the two below.
            this.handler.removeCallbacksAndMessages(null);
            this.loadRewardedAd();
            this.loadInterstitialAd();
        }
    }

    public final void initialize() {
        // The flag is set before the SDK call, so a second call does nothing even while
        // initialization is still pending.
        if (!this.initialized) {
            this.initialized = true;
            InitCallback listener = new InitCallback(this);
            MobileAds.initialize(this.activity, listener);
        }
    }
}

/*
 * Starts the first rewarded and interstitial loads once the mobile ads SDK reports that
 * initialization is complete. The status argument is never inspected.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCallback implements OnInitializationCompleteListener {
    public final AdManager manager;

    public InitCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        this.manager.loadRewardedAd();
        this.manager.loadInterstitialAd();
    }
}

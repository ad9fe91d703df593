/*
 * Full-screen callback for a rewarded ad that starts loading the next rewarded ad through its
 * AdManager, whether the current one was dismissed or failed to show. Because kind is final and
 * the one constructor sets it to 0, both callbacks always take the loadRewardedAd branch.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedContentCallback extends FullScreenContentCallback {
    /**
     * Kind 0 targets an AdManager; only the constructor sets it.
     */
    public final int kind;
    public final Object target;

    public RewardedContentCallback(AdManager target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                ((AdManager) this.target).loadRewardedAd();
                return;
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        switch (this.kind) {
            case 0:
                ((AdManager) this.target).loadRewardedAd();
                return;
            default: {
                return;
            }
        }
    }
}

/*
 * Runs the stored payout once for each reward the SDK reports. The RewardItem's type and amount
 * are not read, so the payout action alone decides what is granted.
 */
package ads;

import app.game.ui.LaunchAction;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class EarnedRewardListener implements OnUserEarnedRewardListener {
    public final LaunchAction payout;

    public EarnedRewardListener(LaunchAction payout) {
        this.payout = payout;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        this.payout.invoke();
    }
}

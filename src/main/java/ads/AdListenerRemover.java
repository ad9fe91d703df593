package ads;

import app.game.ui.LaunchAction;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.Function;

public final class AdListenerRemover implements OnUserEarnedRewardListener {
    public final Function target;

    public AdListenerRemover(LaunchAction target) {
        this.target = target;
    }

    @Override
    public void onUserEarnedReward(RewardItem ad) {
        ((LaunchAction) this.target).invoke();
    }
}

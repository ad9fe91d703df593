/*
 * Turns the banner's load outcome into a Compose boolean state. StateFunction kind 0 attaches it
 * to each AdView it creates, and Footer stops drawing the banner once the state it shares here
 * becomes false.
 */
package ads;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerVisibilityListener extends AdListener {
    public final MutableState visibility;

    public BannerVisibilityListener(MutableState visibility) {
        this.visibility = visibility;
    }

    /**
     * A failure hides the banner, and a loaded ad sets it back to visible.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.visibility.setValue(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded() {
        this.visibility.setValue(Boolean.TRUE);
    }
}

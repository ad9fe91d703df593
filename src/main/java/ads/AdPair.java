package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The consent request's success and failure listeners: either way the ads start if consent allows. */
public final class AdPair implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdManager adManager;
    public final ConsentInformation config;

    public AdPair(AdManager adManager, ConsentInformation config) {
        this.adManager = adManager;
        this.config = config;
    }

    /**
     * Same fields as the other constructor, with the two arguments swapped.
     */
    public AdPair(ConsentInformation config, AdManager adManager) {
        this.config = config;
        this.adManager = adManager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new AdReadyChecker(this.config, this.adManager).check();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        new AdReadyChecker(this.config, this.adManager).check();
    }
}

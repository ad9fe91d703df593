/*
 * Turns both outcomes of a consent information update into the same step. Each callback builds a
 * fresh ConsentCheck from the two stored fields and runs it, so whether ads start depends only on
 * what canRequestAds reports at that moment. The FormError passed on failure is not read.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The consent request's success and failure listeners: either way the ads start if consent allows. */
public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdManager adManager;
    public final ConsentInformation consentInformation;

    public ConsentListener(AdManager adManager, ConsentInformation consentInformation) {
        this.adManager = adManager;
        this.consentInformation = consentInformation;
    }

    /**
     * Same fields as the other constructor, with the two arguments swapped.
     */
    public ConsentListener(ConsentInformation consentInformation, AdManager adManager) {
        this.consentInformation = consentInformation;
        this.adManager = adManager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new ConsentCheck(this.consentInformation, this.adManager).check();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        new ConsentCheck(this.consentInformation, this.adManager).check();
    }
}

/*
 * Links the consent state to ad startup. check reads canRequestAds at the moment it runs and calls
 * AdManager.initialize only when that is true, so a false answer leaves the ads unstarted until
 * check is called again.
 */
package ads;

import com.google.android.ump.ConsentInformation;

public final class ConsentCheck {
    public final ConsentInformation consentInformation;
    public final AdManager manager;

    public ConsentCheck(ConsentInformation consentInformation, AdManager manager) {
        this.consentInformation = consentInformation;
        this.manager = manager;
    }

    /** Initializes the ads only once consent allows requesting them. */
    public final void check() {
        // Calling this again is harmless, because initialize() returns early once it has run.
        if (this.consentInformation.canRequestAds()) {
            this.manager.initialize();
        }
    }
}

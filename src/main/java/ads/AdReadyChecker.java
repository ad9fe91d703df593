package ads;

import com.google.android.ump.ConsentInformation;

public final class AdReadyChecker {
    public final ConsentInformation condition;
    public final AdManager manager;

    public AdReadyChecker(ConsentInformation condition, AdManager manager) {
        this.condition = condition;
        this.manager = manager;
    }

    /** Initializes the ads only once the condition allows it. */
    public final void check() {
        // Calling this again is harmless, because initialize() returns early once it has run.
        if (this.condition.canRequestAds()) {
            this.manager.initialize();
        }
    }
}

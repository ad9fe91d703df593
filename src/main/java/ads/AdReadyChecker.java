package ads;

import t2.L_2;

public final class AdReadyChecker {
    public final L_2 condition;
    public final AdManager manager;

    public AdReadyChecker(L_2 condition, AdManager manager) {
        this.condition = condition;
        this.manager = manager;
    }

    /** Initializes the ads only once the condition allows it. */
    public final void check() {
        // Calling this again is harmless, because initialize() returns early once it has run.
        if (this.condition.a()) {
            this.manager.initialize();
        }
    }
}

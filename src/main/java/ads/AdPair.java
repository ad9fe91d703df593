package ads;

import t2.L_2;

public final class AdPair {
    public final AdManager adManager;
    public final L_2 config;

    public AdPair(AdManager adManager, L_2 config) {
        this.adManager = adManager;
        this.config = config;
    }

    /**
     * Same fields as the other constructor, with the two arguments swapped.
     */
    public AdPair(L_2 config, AdManager adManager) {
        this.config = config;
        this.adManager = adManager;
    }
}

package ads;

/**
 * AdManager.initialize() queues this as a listener while initialization is pending.
 */
public final class InitCallback {
    public final AdManager manager;

    public InitCallback(AdManager manager) {
        this.manager = manager;
    }
}

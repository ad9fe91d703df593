package app.audio;

import store.CacheStore;

public abstract class SoundHolder {
    /**
     * Its supplier, kind 9, always returns null.
     */
    public static final CacheStore silentSound = new CacheStore(new SoundSupplier(9));

    public static final CacheStore getSilentSound() {
        return silentSound;
    }
}

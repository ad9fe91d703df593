/*
 * Holds a set of public, mutable option values. The no-argument constructor sets fixed defaults,
 * and the copy constructor duplicates another holder field by field.
 */
package app.parcel;

import com.google.android.gms.ads.VideoOptions;

public final class OptionsHolder {
    public boolean enabled;
    public int mode;
    public int count;
    public boolean visible;
    public int level;
    public VideoOptions videoOptions;
    public boolean active;

    public OptionsHolder() {
        this.enabled = false;
        // Defaults: mode -1, level 1, videoOptions null, all flags false.
        this.mode = -1;
        this.count = 0;
        this.visible = false;
        this.level = 1;
        this.active = false;
    }

    /**
     * Shallow copy: videoOptions is shared with other, not duplicated.
     */
    public OptionsHolder(OptionsHolder other) {
        // Reads other's fields directly, so passing null throws NullPointerException before any
        // field is set.
        this.enabled = other.enabled;
        this.mode = other.mode;
        this.count = other.count;
        this.visible = other.visible;
        this.level = other.level;
        this.videoOptions = other.videoOptions;
        this.active = other.active;
    }
}

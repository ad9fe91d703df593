package app.game.ui;

import android.content.SharedPreferences;
import app.audio.MusicTrack;

public final class SettingsSaver implements W2.c_2 {

    /**
     * key selects both the preference name and the value type. Keys 0 to 2 store Booleans, and any
     * other key stores a MusicTrack.
     */
    public final int key;
    public final SharedPreferences preferences;
    public final A.f0_2 state;

    @Override
    public final Object j(Object value) {
        java.lang.String key;
        switch (this.key) {
            case 0: {
                boolean flag = ((Boolean) value).booleanValue();
                // The UI state changes before the write; apply saves in the background and reports
                // no failure here.
                this.state.setValue(Boolean.valueOf(flag));
                key = "sfx";
                this.preferences.edit().putBoolean(key, flag).apply();
                return J2.n_2.a;
            }
            case 1: {
                boolean flag2 = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(flag2));
                key = "shineFlow";
                this.preferences.edit().putBoolean(key, flag2).apply();
                return J2.n_2.a;
            }
            case 2: {
                boolean flag3 = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(flag3));
                key = "haptics";
                this.preferences.edit().putBoolean(key, flag3).apply();
                return J2.n_2.a;
            }
            default: {
                // The track is saved by its constant name, so renaming a MusicTrack constant
                // orphans stored values.
                MusicTrack track = (MusicTrack) value;
                X2.h_2.e(track, "it");
                this.state.setValue(track);
                key = "music";
                this.preferences.edit().putString(key, track.name()).apply();
                return J2.n_2.a;
            }
        }
    }

    public SettingsSaver(SharedPreferences preferences, A.f0_2 state, int key) {
        this.key = key;
        this.preferences = preferences;
        this.state = state;
    }
}

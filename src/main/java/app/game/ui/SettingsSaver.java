package app.game.ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.audio.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSaver implements Function1 {

    /**
     * key selects both the preference name and the value type. Keys 0 to 2 store Booleans, and any
     * other key stores a MusicTrack.
     */
    public final int key;
    public final SharedPreferences preferences;
    public final MutableState state;

    @Override
    public final Object invoke(Object value) {
        java.lang.String key;
        switch (this.key) {
            case 0: {
                boolean flag = ((Boolean) value).booleanValue();
                // The UI state changes before the write; apply saves in the background and reports
                // no failure here.
                this.state.setValue(Boolean.valueOf(flag));
                key = "sfx";
                this.preferences.edit().putBoolean(key, flag).apply();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean flag2 = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(flag2));
                key = "shineFlow";
                this.preferences.edit().putBoolean(key, flag2).apply();
                return Unit.INSTANCE;
            }
            case 2: {
                boolean flag3 = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(flag3));
                key = "haptics";
                this.preferences.edit().putBoolean(key, flag3).apply();
                return Unit.INSTANCE;
            }
            default: {
                // The track is saved by its constant name, so renaming a MusicTrack constant
                // orphans stored values.
                MusicTrack track = (MusicTrack) value;
                Intrinsics.checkNotNullParameter(track, "it");
                this.state.setValue(track);
                key = "music";
                this.preferences.edit().putString(key, track.name()).apply();
                return Unit.INSTANCE;
            }
        }
    }

    public SettingsSaver(SharedPreferences preferences, MutableState state, int key) {
        this.key = key;
        this.preferences = preferences;
        this.state = state;
    }
}

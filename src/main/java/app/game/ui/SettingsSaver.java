/*
 * Applies a new setting value to a Compose state and saves it to SharedPreferences under a key
 * chosen by kind: sfx, shineFlow and haptics take booleans, and music takes the enum name of a
 * MusicTrack. The state is set first and the write then goes through apply(), which updates the
 * in-memory preferences and writes to disk in the background. Each branch returns Unit.
 */
package app.game.ui;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import app.audio.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsSaver implements Function1 {

    /**
     * kind selects both the preference name and the value type. Kinds 0 to 2 store Booleans, and any
     * other kind stores a MusicTrack.
     */
    public final int kind;
    public final SharedPreferences preferences;
    public final MutableState state;

    @Override
    public final Object invoke(Object value) {
        String name;
        switch (this.kind) {
            case 0: {
                // A non-Boolean value throws ClassCastException and a null one
                // NullPointerException, before the state or the preferences change; the same holds
                // for kinds 1 and 2.
                boolean enabled = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(enabled));
                name = "sfx";
                this.preferences.edit().putBoolean(name, enabled).apply();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(enabled));
                name = "shineFlow";
                this.preferences.edit().putBoolean(name, enabled).apply();
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(enabled));
                name = "haptics";
                this.preferences.edit().putBoolean(name, enabled).apply();
                return Unit.INSTANCE;
            }
            default: {
                // The null check rejects a missing track before the state or the preferences are
                // touched.
                MusicTrack track = (MusicTrack) value;
                Intrinsics.checkNotNullParameter(track, "it");
                this.state.setValue(track);
                name = "music";
                // The constant name is stored, so a reader has to map it back with
                // MusicTrack.valueOf; renaming a constant would leave saved values that no longer
                // match.
                this.preferences.edit().putString(name, track.name()).apply();
                return Unit.INSTANCE;
            }
        }
    }

    public SettingsSaver(SharedPreferences preferences, MutableState state, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.state = state;
    }
}

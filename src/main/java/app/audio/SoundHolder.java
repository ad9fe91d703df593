/*
 * Holds the composition local through which Compose code reads the SoundManager; its default,
 * SoundSupplier kind 9, yields null when no value is provided.
 */
package app.audio;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SoundHolder {
    public static final ProvidableCompositionLocal<SoundManager> localSound = CompositionLocalKt.staticCompositionLocalOf(new SoundSupplier(9));

    public static final ProvidableCompositionLocal<SoundManager> getLocalSound() {
        return localSound;
    }
}

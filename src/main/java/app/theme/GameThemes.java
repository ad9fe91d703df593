/*
 * Holds static theme data: seven ascending tier thresholds from 0 to 1800, and a static
 * composition local carrying the current GameTheme. Both are set up once, when the class loads.
 */
package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.audio.SoundSupplier;

public abstract class GameThemes {
  public static final int[] tierThresholds;
  public static final ProvidableCompositionLocal<GameTheme> localTheme;
  static {
    int[] thresholds = new int[7];
    thresholds[0] = 0;
    thresholds[1] = 150;
    thresholds[2] = 300;
    thresholds[3] = 500;
    thresholds[4] = 800;
    thresholds[5] = 1200;
    thresholds[6] = 1800;
    tierThresholds = thresholds;
    // Built once at class load; getLocalTheme hands every caller this same instance.
    SoundSupplier defaultThemeFactory = new SoundSupplier(10);
    // Reads made outside any provider get the value this factory returns.
    localTheme = CompositionLocalKt.staticCompositionLocalOf(defaultThemeFactory);
  }

  public static final ProvidableCompositionLocal<GameTheme> getLocalTheme() {
    return localTheme;
  }
}

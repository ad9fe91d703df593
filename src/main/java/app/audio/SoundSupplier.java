/*
 * A Function0 whose kind code chooses what invoke returns. Kinds 0 to 8 each synthesize one sound
 * effect WAV, kind 9 yields null and kind 10 yields oledPreset, both used as composition-local
 * defaults, and any other kind returns Unit. SoundManager passes kinds 0 to 8 to loadSound,
 * pairing 7 with SELECT, 8 with SWAP and 0 to 6 with MERGE through REWARD. Each call builds a
 * fresh array, and nothing is cached here.
 */
package app.audio;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.theme.ThemePresets;

public final class SoundSupplier implements Function0 {
    public final int kind;

    public SoundSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // buildChord sums all the frequencies into one decaying note, while buildTones plays
            // them one after another, each for the given number of milliseconds; kind 2, for
            // example, gives five 70 ms tones, 350 ms in all.
            case 0:
                result = WavSynth.buildChord(CollectionsKt.listOf(Double.valueOf(523.25d), Double.valueOf(659.25d)), 90, 0.5d);
                break;
            case 1:
                result = WavSynth.buildTones(55, CollectionsKt.listOf(Double.valueOf(659.25d), Double.valueOf(830.6d), Double.valueOf(987.8d)));
                break;
            case 2:
                result = WavSynth.buildTones(70, CollectionsKt.listOf(Double.valueOf(523.25d), Double.valueOf(659.25d), Double.valueOf(784.0d), Double.valueOf(1046.5d), Double.valueOf(1318.5d)));
                break;
            case 3:
                result = WavSynth.buildTones(90, CollectionsKt.listOf(Double.valueOf(523.25d), Double.valueOf(659.25d), Double.valueOf(784.0d), Double.valueOf(1046.5d)));
                break;
            case 4:
                result = WavSynth.buildTones(110, CollectionsKt.listOf(Double.valueOf(392.0d), Double.valueOf(329.6d), Double.valueOf(261.6d)));
                break;
            case 5:
                // At 30 ms this is the shortest effect, 661 samples long.
                result = WavSynth.buildChord(CollectionsKt.listOf(Double.valueOf(700.0d)), 30, 0.35d);
                break;
            case 6:
                result = WavSynth.buildChord(CollectionsKt.listOf(Double.valueOf(1046.5d), Double.valueOf(1318.5d)), 140, 0.5d);
                break;
            case 7:
                result = WavSynth.buildChord(CollectionsKt.listOf(Double.valueOf(880.0d)), 45, 0.5d);
                break;
            case 8:
                result = WavSynth.buildTones(45, CollectionsKt.listOf(Double.valueOf(440.0d), Double.valueOf(523.0d)));
                break;
            case 9:
                // The default of SoundHolder.localSound; no sound manager is given.
                result = null;
                break;
            case 10:
                // The default of GameThemes.localTheme.
                result = ThemePresets.oledPreset;
                break;
            default:
                return Unit.INSTANCE;
        }
        return result;
    }
}

/*
 * Plays synthesized sound effects through a SoundPool, looping background music through a
 * MediaPlayer, and haptic pulses through the device vibrator. The constructor writes any missing
 * effect WAVs into the cache's sfx directory, loads them into the pool and records each pool id in
 * soundIds for playSound. Music is synthesized by encodeMusic, stored at getMusicFile and started
 * by RunnableTask kind 0, which installs its player only while currentMusic still names that
 * track; stopMusic and that installer both lock this object around the player field. The volatile
 * fields are read without locking, so a write from any thread is seen by the next read.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class SoundManager {
    public final Context context;
    public volatile boolean hapticsEnabled;
    /**
     * Guarded by this object's monitor in stopMusic and in the RunnableTask installer; it is null
     * until a player is installed and again after stopMusic.
     */
    public MediaPlayer player;
    public final SoundPool soundPool;
    /**
     * Maps each SoundEffect to the id that SoundPool.load returned; playSound silently skips an
     * effect that has no entry.
     */
    public final LinkedHashMap soundIds = new LinkedHashMap();
    /**
     * RunnableTask kind 0 compares against this field before and after preparing a player, so
     * changing it cancels a pending start.
     */
    public volatile MusicTrack currentMusic = MusicTrack.OFF;
    public volatile boolean sfxEnabled = true;
    /**
     * Stays null when the platform service is unavailable, and playHaptic then does nothing.
     */
    public final Vibrator vibrator;

    public SoundManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The pool plays at most four streams at once.
        this.soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
        hapticsEnabled = true;
        Vibrator defaultVibrator = null;
        // From API 31 the default vibrator comes from VibratorManager; older versions use the
        // vibrator service directly. The instanceof checks leave the vibrator null when the
        // service is missing.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            VibratorManager vibratorManager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
            if (vibratorManager != null) {
                defaultVibrator = vibratorManager.getDefaultVibrator();
            }
        } else {
            Object systemService = context.getSystemService("vibrator");
            if (systemService instanceof Vibrator) {
                defaultVibrator = (Vibrator) systemService;
            }
        }
        this.vibrator = defaultVibrator;
        File sfxDir = new File(context.getCacheDir(), "sfx");
        // The directory has to exist before loadSound writes into it; the result of mkdirs is
        // ignored.
        sfxDir.mkdirs();
        // loadSound writes each WAV only when its file is missing, so once the cache is filled,
        // later constructions just load the existing files.
        loadSound(sfxDir, this, SoundEffect.SELECT, new SoundSupplier(7));
        loadSound(sfxDir, this, SoundEffect.SWAP, new SoundSupplier(8));
        loadSound(sfxDir, this, SoundEffect.MERGE, new SoundSupplier(0));
        loadSound(sfxDir, this, SoundEffect.RESONANCE, new SoundSupplier(1));
        loadSound(sfxDir, this, SoundEffect.ASCENSION, new SoundSupplier(2));
        loadSound(sfxDir, this, SoundEffect.WIN, new SoundSupplier(3));
        loadSound(sfxDir, this, SoundEffect.FAIL, new SoundSupplier(4));
        loadSound(sfxDir, this, SoundEffect.CLICK, new SoundSupplier(5));
        loadSound(sfxDir, this, SoundEffect.REWARD, new SoundSupplier(6));
    }

    // Synthesizes a 32 second loop (705600 samples at 22050 Hz) for the given track.
    public static byte[] encodeMusic(MusicTrack track) {
        // Each music case reads chords[(int)(time / 8) & 3], moving to the next chord every 8
        // seconds; a time of 20 s gives 20 / 8 = 2, chord 2, so the 32 second loop passes through
        // all four chords once.
        double[][] chords = WavSynth.chords;
        switch (track.ordinal()) {
            // The first ordinal gives an empty array, not a WAV.
            case 0:
                return new byte[0];
            case 1: {
                short[] samples = new short[705600];
                for (int index = 0; index < 705600; index++) {
                    double time = index / 22050.0d;
                    double[] chord = chords[((int) (time / 8)) & 3];
                    // The swell moves between 0.2 and 1.0 with a 16 s period, since 2π / 0.3927 =
                    // 16, and it starts at its minimum because sin(-π/2) = -1.
                    double swell = (Math.sin((0.39269908169872414d * time) - 1.5707963267948966d) * 0.4d) + 0.6d;
                    // tanh soft-clips the 1.2-scaled mix into (-1, 1), and the 0.45 factor caps
                    // the peak near 14745, so the cast to short never overflows.
                    samples[index] = (short) (Math.tanh(((((WavSynth.tone(chord[2] * 1.003d, time) * 0.7d) + (WavSynth.tone(chord[1], time) + WavSynth.tone(chord[0], time))) / 3.0d * swell) + (Math.sin(chord[2] * 6.283185307179586d * 4.0d * time) * 0.12d * swell)) * 1.2d) * 0.45d * 32767.0d);
                }
                return WavSynth.toWavBytes(samples);
            }
            case 2: {
                short[] samples = new short[705600];
                for (int index = 0; index < 705600; index++) {
                    double time = index / 22050.0d;
                    double[] chord = chords[((int) (time / 8)) & 3];
                    // beat is the position within each half-second beat, from 0 to 1; the bass
                    // gets a decaying hit at the start of each beat and a weaker second hit once
                    // beat passes 0.28.
                    double beat = (time * 2.0d) % 1.0d;
                    double bass = (Math.exp(-14.0d * beat) + (beat > 0.28d ? Math.exp((beat - 0.28d) * (-16.0d)) * 0.45d : 0.0d)) * Math.sin(chord[0] * 6.283185307179586d * 0.5d * time);
                    double pad = (WavSynth.tone(chord[2], time) + WavSynth.tone(chord[1], time)) * 0.22d;
                    double shimmer = Math.sin(chord[2] * 6.283185307179586d * 2.0d * time) * 0.05d;
                    samples[index] = (short) (Math.tanh(((bass * 0.75d) + pad + (((Math.sin(time * 0.7853981633974483d) * 0.5d) + 0.5d) * shimmer)) * 1.2d) * 0.45d * 32767.0d);
                }
                return WavSynth.toWavBytes(samples);
            }
            case 3: {
                // The pattern sets the order in which the chord's three notes are played, one step
                // per half second. Steps 0 to 7 are played at twice the chord frequency and steps
                // 8 to 15 at four times it, alternating every 4 s. At t = 4.7 s, step 9 plays
                // chord[pattern[1]] at 4×.
                int[] pattern = {0, 1, 2, 1, 2, 0, 2, 1};
                short[] samples = new short[705600];
                for (int index = 0; index < 705600; index++) {
                    double time = index / 22050.0d;
                    double[] chord = chords[((int) (time / 8)) & 3];
                    double beats = time * 2.0d;
                    int step = (int) beats;
                    double phase = beats % 1.0d;
                    // The attack ramps from 0 to 1 over the first 1/45 of each step, about 11 ms,
                    // so each note fades in instead of starting at full level.
                    double attack = Math.min(45.0d * phase, 1.0d);
                    double envelope = Math.exp(phase * (-3.0d)) * attack;
                    double frequency = ((step / 8) % 2 == 0 ? 2.0d : 4.0d) * chord[pattern[step % 8]];
                    double arpeggio = ((Math.sin(frequency * 6.283185307179586d * 2.0d * time) * 0.35d) + WavSynth.tone(frequency, time)) * envelope;
                    double bass = Math.sin(chord[0] * 6.283185307179586d * 0.5d * time) * 0.3d;
                    samples[index] = (short) (Math.tanh(((arpeggio * 0.6d) + (((Math.sin(time * 3.141592653589793d) * 0.4d) + 0.6d) * bass)) * 1.2d) * 0.45d * 32767.0d);
                }
                return WavSynth.toWavBytes(samples);
            }
            default:
                // Thrown for any ordinal above 3.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final File getMusicFile(MusicTrack track) {
        // Locale.ROOT keeps the file name independent of the device locale; a constant named ABC
        // would map to sfx/music_abc_v2.wav in the cache directory.
        String trackName = track.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(trackName, "toLowerCase(...)");
        return new File(new File(this.context.getCacheDir(), "sfx"), "music_" + trackName + "_v2.wav");
    }

    public final void playHaptic(HapticStrength hapticStrength) {
        if (this.hapticsEnabled) {
            Vibrator vibrator = this.vibrator;
            if (vibrator == null) {
                return;
            }
            // LIGHT, MEDIUM and HEAVY map to 15, 30 and 60 ms at amplitudes 80, 160 and 255. The
            // amplitude is used only from API 26; older devices take just the duration.
            int ordinal = hapticStrength.ordinal();
            Pair pulse;
            if (ordinal == 0) {
                pulse = new Pair(15L, 80);
            } else if (ordinal == 1) {
                pulse = new Pair(30L, 160);
            } else if (ordinal == 2) {
                pulse = new Pair(60L, 255);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            long durationMs = ((Number) pulse.getFirst()).longValue();
            int amplitude = ((Number) pulse.getSecond()).intValue();
            // The SecurityException that is thrown when vibrating is not permitted gets swallowed,
            // so a missing permission never reaches the caller.
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
                } else {
                    vibrator.vibrate(durationMs);
                }
            } catch (SecurityException unused) {
            }
        }
    }

    public final void playSound(SoundEffect soundEffect) {
        if (this.sfxEnabled) {
            // Effects play at 0.6 volume on both channels, with priority 1, no loop and normal
            // rate.
            Integer soundId = (Integer) this.soundIds.get(soundEffect);
            if (soundId != null) {
                this.soundPool.play(soundId.intValue(), 0.6f, 0.6f, 1, 0, 1.0f);
            }
        }
    }

    public final void stopMusic() {
        // This takes the same lock as the RunnableTask installer, so no player can be installed
        // between the release and the null assignment.
        synchronized (this) {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (Throwable error) {
                    // A failure from stop is wrapped and discarded, so release still runs.
                    ResultKt.createFailure(error);
                }
                mediaPlayer.release();
            }
            // Without this, the field would keep pointing at a released player.
            this.player = null;
        }
    }

    /**
     * The generator runs only when the WAV is missing, so an existing file is reused even if the
     * generator's output would now be different.
     */
    public static void loadSound(File sfxDir, SoundManager soundManager, SoundEffect soundEffect, Function0 generator) {
        String effectName = soundEffect.name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(effectName, "toLowerCase(...)");
        File soundFile = new File(sfxDir, effectName.concat(".wav"));
        if (!soundFile.exists()) {
            FilesKt.writeBytes(soundFile, (byte[]) generator.invoke());
        }
        // SoundPool.load returns the id at once while decoding continues, and that id is stored
        // either way.
        soundManager.soundIds.put(soundEffect, Integer.valueOf(soundManager.soundPool.load(soundFile.getAbsolutePath(), 1)));
    }
}

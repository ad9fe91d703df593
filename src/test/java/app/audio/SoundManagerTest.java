/*
 * Tests the sound manager under Robolectric. Effect files are written to the cache once and played
 * through the sound pool only while effects are on, and each haptic strength gives one vibration
 * step. Music plays only for the current track and stops when switched off or disposed.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.vibrator.StepSegment;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.game.ui.ToStringMapper;
import app.game.ui.TrackSuspendFunction;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File sfx(String name) {
        return new File(new File(context.getCacheDir(), "sfx"), name);
    }

    @Test
    public void effectsAreWrittenOnceAndPlayOnlyWhileSoundIsOn() throws Exception {
        new SoundManager(context);
        for (SoundEffect effect : SoundEffect.values()) {
            // A WAV header is 44 bytes, so a longer file holds samples; each file is named after
            // its effect in lower case.
            assertTrue(effect.name(), sfx(effect.name().toLowerCase() + ".wav").length() > 44);
        }
        // A one-byte file that the next manager leaves in place shows that existing files are not
        // rewritten.
        Files.write(sfx("click.wav").toPath(), new byte[] {1});
        SoundManager sound = new SoundManager(context);
        assertEquals(1, sfx("click.wav").length());

        sound.playSound(SoundEffect.CLICK);
        assertTrue(shadowOf(sound.soundPool).wasPathPlayed(sfx("click.wav").getAbsolutePath()));
        sound.sfxEnabled = false;
        sound.playSound(SoundEffect.MERGE);
        assertFalse(shadowOf(sound.soundPool).wasPathPlayed(sfx("merge.wav").getAbsolutePath()));
    }

    @Test
    public void eachHapticStrengthVibratesForItsLengthAndAmplitudeOnlyWhileOn() {
        SoundManager sound = new SoundManager(context);
        // The shadow vibrator keeps the played effect's segments in a static list, read here by
        // reflection.
        List<?> segments = ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments");
        // Duration in ms and amplitude out of 255 per strength, by ordinal; the step holds
        // amplitude as a fraction, so 160 becomes 160/255 ≈ 0.627.
        long[][] pulses = {{15, 80}, {30, 160}, {60, 255}};
        for (HapticStrength strength : HapticStrength.values()) {
            sound.playHaptic(strength);
            StepSegment step = (StepSegment) segments.get(0);
            assertEquals(pulses[strength.ordinal()][0], step.getDuration());
            assertEquals(pulses[strength.ordinal()][1] / 255f, step.getAmplitude(), 1e-6f);
        }
        // Emptied first, so an empty list afterwards shows that nothing vibrated with haptics off.
        segments.clear();
        sound.hapticsEnabled = false;
        sound.playHaptic(HapticStrength.HEAVY);
        assertTrue(segments.isEmpty());
    }

    @Test
    public void musicPlaysOnlyWhileItsTrackIsCurrentAndStopsOnOffOrDispose() throws Exception {
        // Each media source reports a 32000 ms length and no preparation delay, letting the shadow
        // player start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(32000, 0));
        SoundManager sound = new SoundManager(context);
        MutableState<MusicTrack> track = SnapshotStateKt.mutableStateOf(MusicTrack.DRIFT, SnapshotStateKt.structuralEqualityPolicy());
        new TrackSuspendFunction(sound, track, null).invoke(null, null);
        // The player appears asynchronously, so poll every 50 ms for up to 30 s.
        for (int i = 0; i < 600 && sound.player == null; i++) Thread.sleep(50);
        MediaPlayer drift = sound.player;
        assertNotNull(drift);
        assertEquals(1411244, sound.getMusicFile(MusicTrack.DRIFT).length());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(drift).getState());

        // With OFF current the effect drops the player, and END shows the old one was released.
        track.setValue(MusicTrack.OFF);
        new TrackSuspendFunction(sound, track, null).invoke(null, null);
        assertNull(sound.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(drift).getState());

        // A track that is no longer current by the time its file is ready is not played.
        new RunnableTask(sound, 0, MusicTrack.PULSE).run();
        // The file is still produced; only playback is skipped.
        assertTrue(sound.getMusicFile(MusicTrack.PULSE).exists());
        assertNull(sound.player);

        // With DRIFT current the same task plays; disposing the effect then resets the track to
        // OFF and releases that player.
        sound.currentMusic = MusicTrack.DRIFT;
        new RunnableTask(sound, 0, MusicTrack.DRIFT).run();
        MediaPlayer again = sound.player;
        ((DisposableEffectResult) new ToStringMapper(0, sound).invoke(new DisposableEffectScope())).dispose();
        assertEquals(MusicTrack.OFF, sound.currentMusic);
        assertNull(sound.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(again).getState());
    }
}

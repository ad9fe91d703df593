/*
 * A single Runnable that picks its work by the kind code and casts target and argument to the
 * types that kind expects. Kind 0 writes a track's music file if needed and starts looping
 * playback on a SoundManager. Kind 1 forwards translation responses to a content capture manager.
 * Kind 2 hooks back-invoked dispatching to the activity's ON_CREATE. Kind 3 schedules a delayed
 * profile write on a new thread, and any other kind runs a command and then advances a
 * TransactionExecutor. Objects of the wrong type for a kind throw ClassCastException when run.
 */
package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.TransactionExecutor;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Random;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the order of the fields.
     */
    public RunnableTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SoundManager soundManager = (SoundManager) this.target;
                MusicTrack track = (MusicTrack) this.argument;
                MediaPlayer mediaPlayer = null;
                try {
                    File musicFile = soundManager.getMusicFile(track);
                    // The bytes go to a .tmp sibling that is then renamed, so an interrupted write
                    // leaves no partial file under the final name, which this exists check would
                    // otherwise accept as complete.
                    if (!musicFile.exists()) {
                        File tempFile = new File(musicFile.getAbsolutePath() + ".tmp");
                        FilesKt.writeBytes(tempFile, SoundManager.encodeMusic(track));
                        tempFile.renameTo(musicFile);
                    }
                    // The track may have changed while the file was being synthesized, so only a
                    // track that is still current gets a player. For example, switching from track
                    // A to track B during A's synthesis makes this check fail, and A never plays.
                    if (soundManager.currentMusic == track) {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(2).build());
                        mediaPlayer.setDataSource(musicFile.getAbsolutePath());
                        mediaPlayer.setLooping(true);
                        mediaPlayer.setVolume(0.32f, 0.32f);
                        // prepare is synchronous, so the player is fully loaded before the lock is
                        // taken.
                        mediaPlayer.prepare();
                        // The check is repeated under the SoundManager lock, which stopMusic also
                        // holds, because the track can change during prepare; a stale player is
                        // released instead of started.
                        synchronized (soundManager) {
                            if (soundManager.currentMusic == track) {
                                soundManager.player = mediaPlayer;
                                mediaPlayer.start();
                            } else {
                                mediaPlayer.release();
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    // A player that failed before it became the current one is released here.
                    if (mediaPlayer != null && soundManager.player != mediaPlayer) mediaPlayer.release();
                    return;
                }
            case 1:
                ((AndroidContentCaptureManager) this.target).onVirtualViewTranslationResponses$ui_release((AndroidContentCaptureManager) this.target, (LongSparseArray) this.argument);
                return;
            case 2:
                ComponentActivity activity = (ComponentActivity) this.target;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.argument;
                // The observer acts only on ON_CREATE, when it gives the activity's back-invoked
                // dispatcher to the back-pressed dispatcher.
                LifecycleEventObserver observer = (owner, event) -> {
                    if (event == Lifecycle.Event.ON_CREATE) dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
                };
                activity.getLifecycle().addObserver(observer);
                return;
            case 3:
                ((ProfileInstallerInitializer) this.target).getClass();
                Context context = (Context) this.argument;
                // Handler.createAsync exists only from API 28; older versions get a plain Handler
                // on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                // The delay is 5000 plus nextInt(1000), so it ranges from 5000 to 5999 ms; a draw
                // of 420 schedules the write at 5420 ms. The write itself runs on a new thread,
                // not on the main looper.
                handler.postDelayed(() -> new Thread(() -> ProfileInstaller.writeProfile(context)).start(), random.nextInt(Math.max(1000, 1)) + 5000);
                return;
            default:
                Runnable command = (Runnable) this.target;
                // Here target must be the command and argument the executor; both null checks
                // throw before either object is used.
                Intrinsics.checkNotNullParameter(command, "$command");
                TransactionExecutor executor = (TransactionExecutor) this.argument;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    command.run();
                    return;
                } finally {
                    // The executor moves on even when the command throws.
                    executor.scheduleNext();
                }
        }
    }
}

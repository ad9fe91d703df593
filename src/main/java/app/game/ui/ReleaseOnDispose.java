/*
 * Releases one resource when a disposable effect ends, with kind deciding how target is cast: 0 a
 * SoundManager, 1 an OnBackPressedCallback, any other value a DisposableSaveableStateRegistry; a
 * mismatched pair fails with ClassCastException.
 */
package app.game.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;
import app.audio.MusicTrack;
import app.audio.SoundManager;
import kotlin.ResultKt;

public final class ReleaseOnDispose implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public ReleaseOnDispose(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                SoundManager soundManager = (SoundManager) target;
                // Music is set to OFF and stopped before the sound pool is released, so the
                // manager ends in the off state even if release fails.
                soundManager.currentMusic = MusicTrack.OFF;
                soundManager.stopMusic();
                try {
                    // A failure in release() is caught and does not leave this method.
                    soundManager.soundPool.release();
                } catch (Throwable e) {
                    // The failure is wrapped into a result value that is then discarded.
                    ResultKt.createFailure(e);
                }
                return;
            }
            case 1:
                ((OnBackPressedCallback) target).remove();
                return;
            default: {
                ((DisposableSaveableStateRegistry) target).dispose();
                return;
            }
        }
    }
}

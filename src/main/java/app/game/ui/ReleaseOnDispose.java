package app.game.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;
import app.audio.MusicTrack;
import app.audio.SoundManager;
import kotlin.ResultKt;

public final class ReleaseOnDispose implements DisposableEffectResult {
    public final int $captures;
    public final Object $callbacks;

    public ReleaseOnDispose(int captures, Object callbacks) {
        this.$captures = captures;
        this.$callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        switch ($captures) {
            case 0: {
                SoundManager soundManager = (SoundManager) $callbacks;
                // Music is marked OFF before stopMusic runs and before the pool is released.
                soundManager.currentMusic = MusicTrack.OFF;
                soundManager.stopMusic();
                try {
                    // A failure in release() is caught and does not leave this method.
                    soundManager.soundPool.release();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return;
            }
            case 1:
                // A CopyOnWriteArrayList iterates over a snapshot, so callbacks added or removed
                // during the loop do not change this pass.
                ((OnBackPressedCallback) $callbacks).remove();
                return;
            default: {
                ((DisposableSaveableStateRegistry) $callbacks).dispose();
                return;
            }
        }
    }
}

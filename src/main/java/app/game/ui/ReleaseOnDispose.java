package app.game.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import app.audio.Difficulty;
import app.audio.SoundManager;
import app.widgets.Widgets;

public final class ReleaseOnDispose implements A.L_2 {
    public final int $captures;
    public final Object $callbacks;

    public ReleaseOnDispose(int captures, Object callbacks) {
        this.$captures = captures;
        this.$callbacks = callbacks;
    }

    @Override
    public final void a() {
        switch ($captures) {
            case 0: {
                SoundManager soundManager = (SoundManager) $callbacks;
                // Music is marked OFF before stopMusic runs and before the pool is released.
                soundManager.currentMusic = Difficulty.OFF;
                soundManager.stopMusic();
                try {
                    // A failure in release() is passed to Widgets.failure and does not leave this
                    // method.
                    soundManager.soundPool.release();
                } catch (Throwable e) {
                    Widgets.failure(e);
                }
                return;
            }
            case 1:
                // A CopyOnWriteArrayList iterates over a snapshot, so callbacks added or removed
                // during the loop do not change this pass.
                for (c.c_2 callback : (CopyOnWriteArrayList<c.c_2>) ((d.c_2) $callbacks).b) {
                    callback.b();
                }
                return;
            default: {
                ((i0.i0_2) $callbacks).a.a();
                return;
            }
        }
    }
}

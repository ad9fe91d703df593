/*
 * Undoes a lifecycle registration when the effect leaves the composition. dispose removes the
 * stored observer from the stored owner's lifecycle, so both must be the same pair that was used
 * when the observer was added.
 */
package app.game.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Removes the observer that the lifecycle effect added.
 */
public final class LifecycleDisposer implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    public LifecycleDisposer(LifecycleOwner owner, int kind, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}

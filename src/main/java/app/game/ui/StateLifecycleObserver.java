/*
 * Mirrors lifecycle events into a Boolean MutableState that Compose can read.
 */
package app.game.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Sets the state to true on ON_RESUME and to false on ON_PAUSE.
 */
public final class StateLifecycleObserver implements LifecycleEventObserver {
    public final MutableState state;

    public StateLifecycleObserver(int kind, MutableState state) {
        this.state = state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The event's ordinal indexes LifecycleEventMap.eventCases, and the case number stored
        // there picks the branch; any other case leaves the state as it is.
        switch (LifecycleEventMap.eventCases[event.ordinal()]) {
            case 1:
                state.setValue(Boolean.TRUE);
                break;
            case 2:
                state.setValue(Boolean.FALSE);
                break;
        }
    }
}

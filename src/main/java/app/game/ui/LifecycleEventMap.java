/*
 * Maps each Lifecycle.Event ordinal to a switch case: ON_RESUME gives 1, ON_PAUSE gives 2, and
 * every other event gives 0.
 */
package app.game.ui;

import androidx.lifecycle.Lifecycle;

// Switch indices for the lifecycle events handled by the screens.
public abstract class LifecycleEventMap {
    public static final int[] eventCases;

    static {
        int[] indices = new int[Lifecycle.Event.values().length];
        try {
            indices[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        eventCases = indices;
    }
}

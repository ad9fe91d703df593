/*
 * A no-argument click handler that never touches the counter itself. Each run builds a fresh
 * IncrementAction from the captured counter and version holder, chooses its variant from kind, and
 * gives it to onWatchAd. Whether and when anything is counted is left to that callback, and the
 * handler always returns Unit.
 */
package app.game.ui;

import androidx.compose.runtime.MutableIntState;
import app.economy.dao.Counter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes an IncrementAction to the callback instead of running it here.
 */
public final class WatchAdAction implements Function0 {

    public final int kind;
    public final Function1 onWatchAd;
    public final Counter counter;
    public final MutableIntState version;

    @Override
    public final Object invoke() {
        // Kind 0 builds action variant 0, and any other kind, including negative ones, builds
        // variant 1.
        switch (this.kind) {
            case 0: {
                Function1 onWatchAd = this.onWatchAd;
                MutableIntState version = this.version;
                // The two branches differ only in the third IncrementAction argument; kind 5 and
                // kind -1 both end up passing 1.
                IncrementAction reward = new IncrementAction(this.counter, version, 0);
                onWatchAd.invoke(reward);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onWatchAd = this.onWatchAd;
                MutableIntState version = this.version;
                IncrementAction reward = new IncrementAction(this.counter, version, 1);
                onWatchAd.invoke(reward);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The constructor takes its arguments in a different order from the fields, with kind last.
     */
    public WatchAdAction(Function1 onWatchAd, Counter counter, MutableIntState version, int kind) {
        this.kind = kind;
        this.onWatchAd = onWatchAd;
        this.counter = counter;
        this.version = version;
    }
}

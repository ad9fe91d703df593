/*
 * A no-argument action that adds 10 to counter.coins and then passes version's current int value
 * plus one to UiComponentsKt.setCountValue; with coins at 95 and version at 3, coins becomes 105
 * and 4 is passed on.
 */
package app.game.ui;

import androidx.compose.runtime.MutableIntState;
import app.economy.dao.Counter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both values of kind do the same thing: coins grow by 10 and the version by 1.
 */
public final class IncrementAction implements Function0 {
    public final int kind;
    public final Counter counter;
    public final MutableIntState version;

    public IncrementAction(Counter counter, MutableIntState version, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.version = version;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                (counter).coins += 10;
                // The coin change always happens before the version value is read and passed on.
                MutableIntState version = (this.version);
                UiComponentsKt.setCountValue(version, version.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                (counter).coins += 10;
                MutableIntState version = (this.version);
                UiComponentsKt.setCountValue(version, version.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}

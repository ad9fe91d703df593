package app.game.ui;

import androidx.compose.runtime.MutableIntState;
import app.economy.dao.Counter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both values of $index do the same thing: count grows by 10 and the holder by 1.
 */
public final class IncrementAction implements Function0 {
    public final int $index;
    public final Counter $counter;
    public final MutableIntState $holder;

    public IncrementAction(Counter counter, MutableIntState holder, int index) {
        this.$index = index;
        this.$counter = counter;
        this.$holder = holder;
    }

    @Override
    public final Object invoke() {
        switch ($index) {
            case 0: {
                ($counter).coins += 10;
                MutableIntState holder = ($holder);
                UiComponentsKt.setCountValue(holder, holder.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                ($counter).coins += 10;
                MutableIntState holder = ($holder);
                UiComponentsKt.setCountValue(holder, holder.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}

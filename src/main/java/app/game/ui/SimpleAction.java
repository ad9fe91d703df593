/*
 * No-argument action whose behaviour depends on kind, with its single stored value cast to match:
 * a counter, a Pair or a StateUpdateAction.
 */
package app.game.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleAction implements Function0 {
    public final int kind;
    public final Object value;

    public SimpleAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                MutableIntState counter = (MutableIntState) value;
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Only the Pair's second element is run, and the first is ignored.
                Pair slide = (Pair) value;
                Function0 action = (Function0) slide.getSecond();
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                StateUpdateAction update = (StateUpdateAction) value;
                update.invoke();
                return Unit.INSTANCE;
            }
            default:
                // Any other kind returns the stored value itself, so the action works as a
                // constant supplier, possibly of null.
                return value;
        }
    }
}

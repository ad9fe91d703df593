/*
 * Helpers that keep one composable lambda object per composition slot. rememberComposableLambda
 * fetches or creates that object through the Composer; when an unequal delegate arrives, it swaps
 * the delegate in and invalidates the recompose scopes it has tracked. canReuseSlot decides
 * whether a recorded scope may stand for another, and bitOffset places flag bits into numbered
 * 3-bit fields.
 */
package app.util.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ThreadMap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class ComposableLambdaKt {
    /**
     * A shared ThreadMap with no entries, built from zero-length arrays.
     */
    public static final ThreadMap EMPTY_THREAD_MAP = new ThreadMap(0, new long[0], new Object[0]);

    /**
     * Shifts bits into a 3-bit slot for index slot, plus one: (2, 1) gives 32 and (1, 0) gives 2; slot of
     * 10 lands where 0 does.
     */
    public static final int bitOffset(int bits, int slot) {
        return bits << (((slot % 10) * 3) + 1);
    }

    /**
     * The instance is created once per slot; key is used only then, so later calls with another key
     * keep the first one.
     */
    public static final ComposableLambda rememberComposableLambda(int key, Function2 delegate, Composer composer) {
        // Both reading and writing the remembered value go through the Composer's current slot, so
        // this call must sit at the same position in every composition.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // The new instance is created tracked and holding the delegate just given, so the
            // equals test below finds no change on this first call.
            rememberedValue = new ComposableLambda(key, true, delegate);
            composer.updateRememberedValue(rememberedValue);
        }
        ComposableLambda lambda = (ComposableLambda) rememberedValue;
        // Uses equals, so an equal new delegate neither swaps nor invalidates anything.
        if (!lambda.delegate.equals(delegate)) {
            // The delegate is replaced before any scope is invalidated, so scopes that recompose
            // afterwards run the new delegate.
            lambda.delegate = delegate;
            if (lambda.tracked) {
                RecomposeScopeImpl head = lambda.head;
                if (head != null) {
                    // Every tracked scope is invalidated and then forgotten, so tracking
                    // restarts from the next recordSlot.
                    head.invalidate();
                    lambda.head = null;
                }
                ArrayList entries = lambda.entries;
                if (entries != null) {
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        RecomposeScopeImpl entry = (RecomposeScopeImpl) entries.get(i);
                        entry.invalidate();
                    }
                    entries.clear();
                }
            }
        }
        return lambda;
    }

    /**
     * A null first scope is always reusable; otherwise an invalid scope, the same scope or one at
     * the same anchor is.
     */
    public static final boolean canReuseSlot(RecomposeScopeImpl slot, RecomposeScopeImpl scope) {
        if (slot == null) {
            return true;
        }
        if (!(slot instanceof RecomposeScopeImpl)) {
            return false;
        }
        // scope must be non-null here, because its anchor is read whenever slot is valid and not
        // equal to it.
        return !slot.getValid() || slot.equals(scope) || Intrinsics.areEqual((Object) slot.getAnchor(), (Object) scope.getAnchor());
    }
}

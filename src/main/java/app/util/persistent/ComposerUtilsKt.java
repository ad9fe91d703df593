package app.util.persistent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ThreadMap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class ComposerUtilsKt {
    public static final ThreadMap EMPTY_NODE = new ThreadMap(0, new long[0], new Object[0]);

    /**
     * Shifts i into a 3-bit slot for index i2, plus one: (2, 1) gives 32 and (1, 0) gives 2; i2 of
     * 10 lands where 0 does.
     */
    public static final int bitOffset(int i, int i2) {
        return i << (((i2 % 10) * 3) + 1);
    }

    /**
     * The instance is created once per slot; i is used only then, so later calls with another key
     * keep the first one.
     */
    public static final ComposableLambda rememberComposableLambda(int i, Function2 contentFunction, Composer composer) {
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ComposableLambda(i, true, contentFunction);
            composer.updateRememberedValue(rememberedValue);
        }
        ComposableLambda composableLambda = (ComposableLambda) rememberedValue;
        // Uses equals, so an equal new delegate neither swaps nor invalidates anything.
        if (!composableLambda.delegate.equals(contentFunction)) {
            composableLambda.delegate = contentFunction;
            if (composableLambda.saveable) {
                RecomposeScopeImpl recomposeScopeImpl = composableLambda.head;
                if (recomposeScopeImpl != null) {
                    // Every tracked scope is invalidated and then forgotten, so tracking
                    // restarts from the next recordSlot.
                    recomposeScopeImpl.invalidate();
                    composableLambda.head = null;
                }
                ArrayList arrayList = composableLambda.entries;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        RecomposeScopeImpl recomposeScopeImpl2 = (RecomposeScopeImpl) arrayList.get(i2);
                        recomposeScopeImpl2.invalidate();
                    }
                    arrayList.clear();
                }
            }
        }
        return composableLambda;
    }

    /**
     * A null first scope is always reusable; otherwise an invalid scope, the same scope or one at
     * the same anchor is.
     */
    public static final boolean canReuseSlot(RecomposeScopeImpl recomposeScope, RecomposeScopeImpl recomposeScope2) {
        if (recomposeScope == null) {
            return true;
        }
        if (!(recomposeScope instanceof RecomposeScopeImpl)) {
            return false;
        }
        RecomposeScopeImpl recomposeScopeImpl = recomposeScope;
        return !recomposeScopeImpl.getValid() || recomposeScopeImpl.equals(recomposeScope2) || Intrinsics.areEqual((Object) recomposeScopeImpl.getAnchor(), (Object) recomposeScope2.getAnchor());
    }
}

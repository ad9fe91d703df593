package app.util.persistent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;

/**
 * Wraps a delegate function and records the scopes that ran it, so replacing the delegate can
 * invalidate them.
 */
public final class ComposableLambda implements Function2, Function3, Function {
    public final int key;
    public final boolean saveable;
    public Function2 delegate;
    public RecomposeScopeImpl head;
    public ArrayList entries;

    public ComposableLambda(int i, boolean z, Function2 contentFunction) {
        this.key = i;
        this.saveable = z;
        this.delegate = contentFunction;
    }

    /**
     * r2 carries the caller's change flags; the flag for this object is added in the bits for
     * parameter index 1.
     */
    public final Object invokeWithScope(Object obj, Composer composer, int r2) {
        composer.startRestartGroup(this.key);
        recordSlot(composer);
        // Index 1 gives 2 << 4 = 32 when composer.changed reports a change, otherwise 1 << 4 = 16.
        int changed = r2 | (composer.changed((Object) this) ? ComposerUtilsKt.bitOffset(2, 1) : ComposerUtilsKt.bitOffset(1, 1));
        Function2 contentFunction = this.delegate;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(contentFunction, 3);
        Object invoke = ((Function3) contentFunction).invoke(obj, (Object) composer, Integer.valueOf(changed));
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original r2, not changed, so the flag for this object
            // is computed again on restart.
            endRestartGroup.updateScope((nc, ignored) -> {
                invokeWithScope(obj, nc, RecomposeScopeImplKt.updateChangedFlags(r2) | 1);
                return Unit.INSTANCE;
            });
        }
        return invoke;
    }

    // Tracks the current recompose scope so it can be invalidated when the delegate changes.
    public final void recordSlot(Composer composer) {
        if (this.saveable) {
            RecomposeScopeImpl pop = (RecomposeScopeImpl) composer.getRecomposeScope();
            if (pop != null) {
                pop.setUsed(true);
                // head is reused when empty, invalid, the same scope or at the same anchor;
                // otherwise entries is searched.
                if (ComposerUtilsKt.canReuseSlot(this.head, pop)) {
                    this.head = pop;
                    return;
                }
                ArrayList arrayList = this.entries;
                // entries is created on first need and starts with this scope.
                if (arrayList == null) {
                    ArrayList arrayList2 = new ArrayList();
                    this.entries = arrayList2;
                    arrayList2.add(pop);
                    return;
                }
                int size2 = arrayList.size();
                int i = 0;
                while (true) {
                    if (i < size2) {
                        if (ComposerUtilsKt.canReuseSlot((RecomposeScopeImpl) arrayList.get(i), pop)) {
                            break;
                        }
                        i++;
                    } else {
                        arrayList.add(pop);
                        return;
                    }
                }
                // The first reusable entry is replaced in place, so one anchor does not pile up
                // duplicates.
                arrayList.set(i, pop);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Throws ClassCastException unless obj2 is a Composer and obj3 a Number.
        return invokeWithScope(obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        composer.startRestartGroup(this.key);
        recordSlot(composer);
        // Index 0 gives 2 << 1 = 4 when composer.changed reports a change, otherwise 1 << 1 = 2.
        int changed = intValue | (composer.changed((Object) this) ? ComposerUtilsKt.bitOffset(2, 0) : ComposerUtilsKt.bitOffset(1, 0));
        Function2 contentFunction = this.delegate;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(contentFunction, 2);
        Object invoke = contentFunction.invoke(composer, Integer.valueOf(changed));
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(this, 2);
            // This object itself becomes the restart block, since the two-argument form needs
            // nothing else captured.
            endRestartGroup.updateScope(this);
        }
        return invoke;
    }
}

package app.util.persistent;

import A.ComposeBlock;
import A.Composer;
import A.RecomposeScopeImpl;

import J2.FunctionMarker;

import W2.ContentFunction;
import W2.FunctionInterface;
import W2.GenericShape;

import X2.TypeIntrinsics;

import java.util.ArrayList;

/**
 * Wraps a delegate function and records the scopes that ran it, so replacing the delegate can
 * invalidate them.
 */
public final class ComposableLambda implements ContentFunction, GenericShape, FunctionInterface, FunctionMarker {
    public final int key;
    public final boolean saveable;
    public ContentFunction delegate;
    public RecomposeScopeImpl head;
    public ArrayList entries;

    public ComposableLambda(int i, boolean z, ContentFunction contentFunction) {
        this.key = i;
        this.saveable = z;
        this.delegate = contentFunction;
    }

    /**
     * r2 carries the caller's change flags; the flag for this object is added in the bits for
     * parameter index 1.
     */
    public final Object invokeWithScope(Object obj, Composer composer, int r2) {
        composer.startReplaceableGroup(this.key);
        recordSlot(composer);
        // Index 1 gives 2 << 4 = 32 when composer.changed reports a change, otherwise 1 << 4 = 16.
        int changed = r2 | (composer.changed((Object) this) ? ComposerUtilsKt.bitOffset(2, 1) : ComposerUtilsKt.bitOffset(1, 1));
        ContentFunction contentFunction = this.delegate;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(3, contentFunction);
        Object invoke = ((GenericShape) contentFunction).invoke(obj, (Object) composer, Integer.valueOf(changed));
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original r2, not changed, so the flag for this object
            // is computed again on restart.
            endRestartGroup.block = new ComposeBlock(this, obj, r2);
        }
        return invoke;
    }

    // Tracks the current recompose scope so it can be invalidated when the delegate changes.
    public final void recordSlot(Composer composer) {
        if (this.saveable) {
            RecomposeScopeImpl pop = composer.currentRecomposeScope();
            if (pop != null) {
                pop.flags |= 1;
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
        composer.startReplaceableGroup(this.key);
        recordSlot(composer);
        // Index 0 gives 2 << 1 = 4 when composer.changed reports a change, otherwise 1 << 1 = 2.
        int changed = intValue | (composer.changed((Object) this) ? ComposerUtilsKt.bitOffset(2, 0) : ComposerUtilsKt.bitOffset(1, 0));
        ContentFunction contentFunction = this.delegate;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(2, contentFunction);
        Object invoke = contentFunction.invoke(composer, Integer.valueOf(changed));
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(2, this);
            // This object itself becomes the restart block, since the two-argument form needs
            // nothing else captured.
            endRestartGroup.block = this;
        }
        return invoke;
    }
}

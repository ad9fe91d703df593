/*
 * Wraps a delegate function so it can be called either with a composer and change flags, or with
 * an extra leading argument. Each call opens a restart group under key, records the current
 * recompose scope when tracked is set, ORs in a flag saying whether this object changed, runs the
 * delegate and closes the group. When the group closes with a restart scope, a block is registered
 * that repeats the same call, so the composer can rerun it later. head holds one recorded scope,
 * and entries holds further scopes that could not take the head slot.
 */
package app.util.compose;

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

public final class ComposableLambda implements Function2, Function3, Function {
    public final int key;
    public final boolean tracked;
    public Function2 delegate;
    public RecomposeScopeImpl head;
    /**
     * Created only when a second scope fails to reuse head, so it stays null while a single slot
     * is enough.
     */
    public ArrayList entries;

    public ComposableLambda(int key, boolean tracked, Function2 delegate) {
        this.key = key;
        this.tracked = tracked;
        this.delegate = delegate;
    }

    /**
     * changed carries the caller's change flags; the flag for this object is added in the bits for
     * parameter index 1.
     */
    public final Object invokeWithScope(Object arg, Composer composer, int changed) {
        composer.startRestartGroup(this.key);
        recordSlot(composer);
        // One of two flag values for parameter index 1 is chosen, depending on whether the
        // composer reports this object as changed, and it is ORed into the caller's flags.
        int dirty = changed | (composer.changed((Object) this) ? ComposableLambdaKt.bitOffset(2, 1) : ComposableLambdaKt.bitOffset(1, 1));
        Function2 delegate = this.delegate;
        // Checks that the delegate can be treated as a three-argument function before the cast on
        // the next line; a delegate that cannot fails here.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(delegate, 3);
        Object result = ((Function3) delegate).invoke(arg, (Object) composer, Integer.valueOf(dirty));
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the original changed, not dirty, so the flag for this object
            // is computed again on restart.
            restartScope.updateScope((restartComposer, ignored) -> {
                // The restarted call receives the flags from updateChangedFlags with bit 1 set,
                // together with the composer supplied at restart.
                invokeWithScope(arg, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                return Unit.INSTANCE;
            });
        }
        return result;
    }

    // Tracks the current recompose scope so it can be invalidated when the delegate changes.
    public final void recordSlot(Composer composer) {
        // When tracked is false, no scope is recorded at all.
        if (this.tracked) {
            RecomposeScopeImpl scope = (RecomposeScopeImpl) composer.getRecomposeScope();
            if (scope != null) {
                scope.setUsed(true);
                // If canReuseSlot accepts head for this scope, head is replaced and the list is
                // left untouched.
                if (ComposableLambdaKt.canReuseSlot(this.head, scope)) {
                    this.head = scope;
                    return;
                }
                ArrayList entries = this.entries;
                if (entries == null) {
                    ArrayList newEntries = new ArrayList();
                    this.entries = newEntries;
                    newEntries.add(scope);
                    return;
                }
                int size = entries.size();
                int i = 0;
                // Scans entries for the first slot that canReuseSlot accepts and overwrites it; a
                // new scope is appended only when no slot matches, so the list grows only for
                // scopes that cannot share a slot.
                while (true) {
                    if (i < size) {
                        if (ComposableLambdaKt.canReuseSlot((RecomposeScopeImpl) entries.get(i), scope)) {
                            break;
                        }
                        i++;
                    } else {
                        entries.add(scope);
                        return;
                    }
                }
                entries.set(i, scope);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg, Object composer, Object changed) {
        // Throws ClassCastException unless composer is a Composer and changed a Number.
        return invokeWithScope(arg, (Composer) composer, ((Number) changed).intValue());
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        composer.startRestartGroup(this.key);
        recordSlot(composer);
        // Same flag choice as the three-argument path, but in the bits for parameter index 0,
        // since here the composer is the first parameter.
        int dirty = changed | (composer.changed((Object) this) ? ComposableLambdaKt.bitOffset(2, 0) : ComposableLambdaKt.bitOffset(1, 0));
        Function2 delegate = this.delegate;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(delegate, 2);
        Object result = delegate.invoke(composer, Integer.valueOf(dirty));
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(this, 2);
            // Registers this object as the restart block, so a restart calls this same
            // two-argument invoke with the composer and flags the scope supplies.
            restartScope.updateScope(this);
        }
        return result;
    }
}

/*
 * Coroutine frame for a suspended emit on a MappingCollector. On resume, invokeSuspend stores the
 * result, marks label and calls emit again with a null value and this frame.
 */
package app.economy.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OwnedThemesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public OwnedThemesContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the value already held in its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

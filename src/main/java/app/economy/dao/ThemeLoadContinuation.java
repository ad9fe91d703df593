package app.economy.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeLoadContinuation extends ContinuationImpl {
    /**
     * These fields keep local state across suspension; their names do not match what they hold.
     */
    public EconomyRepository themeId;
    public String index;
    public int repository;
    public int sequence;
    public int count;
    public int label;
    public Object result;
    public int label2;
    public final EconomyRepository outer;

    public ThemeLoadContinuation(EconomyRepository economyRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = economyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label2, not label, carries the resume flag; applyOffset is re-entered with null and zero
        // arguments and this frame.
        this.label2 |= Integer.MIN_VALUE;
        return this.outer.applyOffset(null, 0, 0, this);
    }
}

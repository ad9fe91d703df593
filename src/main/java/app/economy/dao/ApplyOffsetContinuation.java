/*
 * Suspension frame of EconomyRepository.applyOffset. While the call waits, the public fields keep
 * its reason, deltas, coin and gem values and repository, and result receives the awaited value.
 * invokeSuspend then passes this frame back into applyOffset on the same outer repository, which
 * is fixed in the constructor.
 */
package app.economy.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyOffsetContinuation extends ContinuationImpl {
    /**
     * These fields keep local state across suspension; their names follow the applyOffset locals they hold.
     */
    public EconomyRepository repository;
    public String reason;
    public int deltaCoins;
    public int deltaGems;
    public int coins;
    public int gems;
    public Object result;
    public int label;
    public final EconomyRepository outer;

    public ApplyOffsetContinuation(EconomyRepository economyRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = economyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label, by convention, carries the resume flag; applyOffset is re-entered with null and zero
        // arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.applyOffset(null, 0, 0, this);
    }
}

/*
 * Suspension frame of EconomyRepository.getCoins. It saves only the value it is resumed with and
 * label, then hands itself back to the repository fixed in its constructor.
 */
package app.economy.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCoinsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EconomyRepository repository;

    public GetCoinsContinuation(EconomyRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label before re-entering getCoins with this
        // same frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCoins(this);
    }
}

/*
 * Immutable record of one balance change: its timestamp, a kind string, the coin and gem deltas,
 * and the coinsAfter and gemsAfter values. EconomyDaoApi.insertLedgerEntry accepts it, and
 * WriteCallable variant 2 inserts such a value into tx_log.
 */
package app.economy.dao;

/**
 * Row of the tx_log table. id 0 lets the database assign the next id.
 */
public final class LedgerEntry {
    public final long id;
    public final long timestamp;
    public final String kind;
    public final int coinsDelta;
    public final int gemsDelta;
    public final int coinsAfter;
    public final int gemsAfter;

    public LedgerEntry(long timestamp, String kind, int coinsDelta, int gemsDelta, int coinsAfter, int gemsAfter) {
        this.id = 0;
        this.timestamp = timestamp;
        this.kind = kind;
        this.coinsDelta = coinsDelta;
        this.gemsDelta = gemsDelta;
        this.coinsAfter = coinsAfter;
        this.gemsAfter = gemsAfter;
    }
}

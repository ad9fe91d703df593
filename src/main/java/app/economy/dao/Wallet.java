/*
 * Immutable coin and gem snapshot. GemSpend compares its gems with the price, and a null Wallet
 * refuses the spend.
 */
package app.economy.dao;

/**
 * Row of the wallet table (id 0 only).
 */
public final class Wallet {
    public final int id;
    public final int coins;
    public final int gems;

    public Wallet(int id, int coins, int gems) {
        this.id = id;
        this.coins = coins;
        this.gems = gems;
    }
}

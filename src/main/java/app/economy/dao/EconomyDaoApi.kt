/*
 * Declares the economy's database access. The watch functions return flows, with the single-row
 * tables as nullable values and the owned themes as a list, and the suspend functions read or
 * write once.
 */
package app.economy.dao

import kotlinx.coroutines.flow.Flow

/**
 * The DAO as Kotlin callers see it; EconomyDao implements it.
 */
interface EconomyDaoApi {
    fun watchWallet(): Flow<Wallet?>

    fun watchProgress(): Flow<Progress?>

    fun watchOwnedThemes(): Flow<List<OwnedTheme>>

    fun watchThemeState(): Flow<ThemeState?>

    suspend fun getWallet(): Wallet?

    suspend fun getProgress(): Progress?

    suspend fun updateWallet(coins: Int, gems: Int)

    suspend fun insertLedgerEntry(entry: LedgerEntry)
}

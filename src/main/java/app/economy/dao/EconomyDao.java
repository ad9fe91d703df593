/*
 * Reads and writes the economy tables through Room; wallet, progress and theme_state are each
 * looked up by the row with id 0, and owned_theme is read whole. The constructor builds every
 * insert and update adapter against one database. ProgressWriteCallable also reaches into this
 * object for that database and for dailyClaimUpdateAdapter. One-shot reads run a QueryCallable
 * through CoroutinesRoom.execute with a variant that releases its query after one use. Watch
 * methods give createFlow a variant that keeps its query for repeated runs, and writes go through
 * execute with the transaction flag set.
 */
package app.economy.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.shinewave.game.economy.EconomyDb_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class EconomyDao implements EconomyDaoApi
{
	/**
	 * Shared with QueryCallable and ProgressWriteCallable, which query it and open transactions on
	 * it directly.
	 */
	public final EconomyDb_Impl database;

	public final EntityInsertAdapter progressInsertAdapter;

	public final EntityInsertAdapter walletInsertAdapter;

	public final EntityInsertAdapter txLogInsertAdapter;

	public final EntityInsertAdapter ownedThemeInsertAdapter;

	public final EntityInsertAdapter themeStateInsertAdapter;

	public final EntityUpdateAdapter progressUpdateAdapter;

	public final EntityUpdateAdapter walletUpdateAdapter;

	public final EntityUpdateAdapter firstGrantUpdateAdapter;

	public final EntityUpdateAdapter tutorialSeenUpdateAdapter;

	public final EntityUpdateAdapter themeStateUpdateAdapter;

	public final EntityUpdateAdapter dailyClaimUpdateAdapter;

	public EconomyDao( EconomyDb_Impl db )
	{
		this.database = db;
		// Each number picks the INSERT text and bindings in EntityInsertAdapter: 0 wallet, 1
		// progress, 2 tx_log, 3 owned_theme, 4 theme_state.
		this.walletInsertAdapter = new EntityInsertAdapter( db , 0 );
		this.progressInsertAdapter = new EntityInsertAdapter( db , 1 );
		this.txLogInsertAdapter = new EntityInsertAdapter( db , 2 );
		this.ownedThemeInsertAdapter = new EntityInsertAdapter( db , 3 );
		this.themeStateInsertAdapter = new EntityInsertAdapter( db , 4 );
		// The update adapters are told apart only by this number; the daily-claim one is acquired
		// and bound by ProgressWriteCallable.
		this.firstGrantUpdateAdapter = new EntityUpdateAdapter( db , 2 );
		this.tutorialSeenUpdateAdapter = new EntityUpdateAdapter( db , 3 );
		this.themeStateUpdateAdapter = new EntityUpdateAdapter( db , 4 );
		this.dailyClaimUpdateAdapter = new EntityUpdateAdapter( db , 5 );
		this.walletUpdateAdapter = new EntityUpdateAdapter( db , 0 );
		this.progressUpdateAdapter = new EntityUpdateAdapter( db , 1 );
	}

	/**
	 * @return Progress row, or null if there is none.
	 */
	public final Object getProgress( Continuation<? super Progress> continuation )
	{
		// Not run in a transaction; variant 3 builds a Progress from the first row, or null if
		// there is none, and releases this query afterwards.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire( "SELECT * FROM progress WHERE id = 0" , 0 );
		CancellationSignal signal;
		signal = new CancellationSignal();
		return CoroutinesRoom.execute( database , false , signal , new QueryCallable( this , query , 3 ) , continuation );
	}

	/**
	 * @return Wallet row, or null if there is none.
	 */
	public final Object getWallet( Continuation<? super Wallet> continuation )
	{
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire( "SELECT * FROM wallet WHERE id = 0" , 0 );
		CancellationSignal signal;
		signal = new CancellationSignal();
		// Variant 1 maps the wallet row into Wallet and releases the query after reading.
		return CoroutinesRoom.execute( database , false , signal , new QueryCallable( this , query , 1 ) , continuation );
	}

	public final Flow<Wallet> watchWallet()
	{
		// The query is acquired once and reused on every emission, which is why variant 0 leaves
		// it open in call(); createFlow re-runs it when the wallet table changes.
		return CoroutinesRoom.createFlow( database , false , new String[] { "wallet" } , new QueryCallable( this , RoomSQLiteQuery.acquire( "SELECT * FROM wallet WHERE id = 0" , 0 ) , 0 ) );
	}

	public final Flow<Progress> watchProgress()
	{
		return CoroutinesRoom.createFlow( database , false , new String[] { "progress" } , new QueryCallable( this , RoomSQLiteQuery.acquire( "SELECT * FROM progress WHERE id = 0" , 0 ) , 2 ) );
	}

	public final Flow<List<OwnedTheme>> watchOwnedThemes()
	{
		// Emits an empty list, not null, when owned_theme has no rows.
		return CoroutinesRoom.createFlow( database , false , new String[] { "owned_theme" } , new QueryCallable( this , RoomSQLiteQuery.acquire( "SELECT * FROM owned_theme" , 0 ) , 4 ) );
	}

	public final Flow<ThemeState> watchThemeState()
	{
		return CoroutinesRoom.createFlow( database , false , new String[] { "theme_state" } , new QueryCallable( this , RoomSQLiteQuery.acquire( "SELECT * FROM theme_state WHERE id = 0" , 0 ) , 6 ) );
	}

	public final Object updateWallet( int coins , int gems , Continuation<? super Unit> continuation )
	{
		// The true flag runs the write inside a Room transaction, as insertLedgerEntry also does.
		return CoroutinesRoom.execute( database , true , () -> walletUpdateAdapter.update( coins , gems ) , continuation );
	}

	public final Object insertLedgerEntry( LedgerEntry entry , Continuation<? super Unit> continuation )
	{
		return CoroutinesRoom.execute( database , true , new WriteCallable( this , entry , 2 ) , continuation );
	}
}

package app.economy.dao;

import android.os.CancellationSignal;

import com.shinewave.game.economy.EconomyDb_Impl;

import coroutines.ProgressContinuation;
import coroutines.WalletContinuation;
import offset.Offset;
import roomdb.SqlQuery;

/**
 * Holds one adapter per table and operation. Insert variants 0 to 4 match the tables listed in
 * EntityInsertAdapter.createQuery.
 */
public final class EconomyDao
{
	public final EconomyDb_Impl database;

	public final EntityInsertAdapter progressInsertAdapter;

	public final EntityInsertAdapter walletInsertAdapter;

	public final EntityInsertAdapter txLogInsertAdapter;

	public final EntityInsertAdapter ownedThemeInsertAdapter;

	public final EntityInsertAdapter themeStateInsertAdapter;

	public final EntityUpdateAdapter progressUpdateAdapter;

	public final EntityUpdateAdapter walletUpdateAdapter;

	public final EntityUpdateAdapter txLogUpdateAdapter;

	public final EntityUpdateAdapter ownedThemeUpdateAdapter;

	public final EntityUpdateAdapter themeStateUpdateAdapter;

	public final EntityUpdateAdapter dependencyUpdateAdapter;

	public EconomyDao( EconomyDb_Impl db )
	{
		this.database = db;
		// The variant number, not the field name, decides which table an adapter writes, so the
		// two must be kept consistent.
		this.walletInsertAdapter = new EntityInsertAdapter( db , 0 );
		this.progressInsertAdapter = new EntityInsertAdapter( db , 1 );
		this.txLogInsertAdapter = new EntityInsertAdapter( db , 2 );
		this.ownedThemeInsertAdapter = new EntityInsertAdapter( db , 3 );
		this.themeStateInsertAdapter = new EntityInsertAdapter( db , 4 );
		this.txLogUpdateAdapter = new EntityUpdateAdapter( db , 2 );
		this.ownedThemeUpdateAdapter = new EntityUpdateAdapter( db , 3 );
		this.themeStateUpdateAdapter = new EntityUpdateAdapter( db , 4 );
		this.dependencyUpdateAdapter = new EntityUpdateAdapter( db , 5 );
		this.walletUpdateAdapter = new EntityUpdateAdapter( db , 0 );
		this.progressUpdateAdapter = new EntityUpdateAdapter( db , 1 );
	}

	/**
	 * @return Progress row, or null if there is none.
	 */
	public final Object getProgress( ProgressContinuation continuation )
	{
		// Only the row with id 0 is read. The id is fixed in the SQL, so nothing is bound. Variant
		// 3 releases the query once the cursor is read.
		SqlQuery query = SqlQuery.acquire( "SELECT * FROM progress WHERE id = 0" , 0 );
		CancellationSignal signal;
		signal = new CancellationSignal();
		return Offset.execute( database , signal , new QueryCallable( this , query , 3 ) , continuation );
	}

	/**
	 * @return Wallet row, or null if there is none.
	 */
	public final Object getWallet( WalletContinuation continuation )
	{
		SqlQuery query = SqlQuery.acquire( "SELECT * FROM wallet WHERE id = 0" , 0 );
		CancellationSignal signal;
		signal = new CancellationSignal();
		// Variant 1 maps the wallet row into ThemeRecord and releases the query after reading.
		return Offset.execute( database , signal , new QueryCallable( this , query , 1 ) , continuation );
	}
}

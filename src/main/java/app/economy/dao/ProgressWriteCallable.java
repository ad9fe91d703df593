package app.economy.dao;

import java.util.concurrent.Callable;

import roomdb.EntityInsertionAdapter;
import roomdb.RoomDatabase;
import runtime.Unit;
import sqlite.SQLiteStatement;

/**
 * Runs one UPDATE on dependencyUpdateAdapter's statement inside its own transaction, then returns
 * Unit.
 */
public final class ProgressWriteCallable implements Callable
{
	public final EconomyDao dao;

	public final long rowId;

	public final int value;

	public ProgressWriteCallable( EconomyDao dao , long rowId , int value )
	{
		this.dao = dao;
		this.rowId = rowId;
		this.value = value;
	}

	@Override
	public final Object call()
	{
		EntityInsertionAdapter adapter = this.dao.dependencyUpdateAdapter;
		RoomDatabase db = this.dao.database;
		SQLiteStatement statement = adapter.acquire();
		// rowId fills placeholder 1, and the same value fills both 2 and 3.
		statement.bindLong( rowId , 1 );
		statement.bindLong( value , 2 );
		statement.bindLong( value , 3 );

		try
		{
			// Parameters are bound before the transaction opens. The statement is released even if
			// the update throws.
			db.beginTransaction();

			try
			{
				statement.executeUpdateDelete();
				db.setTransactionSuccessful();
			}
			finally
			{
				db.endTransaction();
			}
		}
		finally
		{
			adapter.release( statement );
		}

		return Unit.INSTANCE;
	}
}

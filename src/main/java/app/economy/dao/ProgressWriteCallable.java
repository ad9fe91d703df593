package app.economy.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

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
		SharedSQLiteStatement adapter = this.dao.dependencyUpdateAdapter;
		RoomDatabase db = this.dao.database;
		SupportSQLiteStatement statement = adapter.acquire();
		// rowId fills placeholder 1, and the same value fills both 2 and 3.
		statement.bindLong( 1 , rowId );
		statement.bindLong( 2 , value );
		statement.bindLong( 3 , value );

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

/*
 * Writes a daily claim: the epoch day and streak captured at construction are bound into the
 * shared statement of the DAO's dailyClaimUpdateAdapter when call() runs.
 */
package app.economy.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

/**
 * Runs one UPDATE on dailyClaimUpdateAdapter's statement inside its own transaction, then returns
 * Unit.
 */
public final class ProgressWriteCallable implements Callable
{
	public final EconomyDao dao;

	public final long epochDay;

	public final int streak;

	public ProgressWriteCallable( EconomyDao dao , long epochDay , int streak )
	{
		this.dao = dao;
		this.epochDay = epochDay;
		this.streak = streak;
	}

	@Override
	public final Object call()
	{
		SharedSQLiteStatement adapter = this.dao.dailyClaimUpdateAdapter;
		RoomDatabase db = this.dao.database;
		SupportSQLiteStatement statement = adapter.acquire();
		// epochDay fills placeholder 1, and the same streak fills both 2 and 3.
		statement.bindLong( 1 , epochDay );
		statement.bindLong( 2 , streak );
		statement.bindLong( 3 , streak );

		try
		{
			// endTransaction rolls back unless setTransactionSuccessful ran, and the outer finally
			// hands the statement back to the adapter even when the update throws.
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

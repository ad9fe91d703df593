/*
 * Room shared statement for the fixed updates of the single-row tables. createQuery picks the SQL
 * by variant. update acquires the compiled statement, binds the values, runs it in its own
 * transaction and releases it even when execution throws. Each query matches only id 0, so a
 * missing row is left as it is and nothing is inserted.
 */
package app.economy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

/**
 * One UPDATE of a single-row table, picked by variant: 0 wallet, 1 progress stats, 2 first grant
 * flag, 3 tutorial flag, 4 selected theme, 5 daily claim.
 */
public final class EntityUpdateAdapter extends SharedSQLiteStatement
{
	public final RoomDatabase database;

	public final int variant;

	public EntityUpdateAdapter( RoomDatabase db , int variant )
	{
		super( db );
		this.database = db;
		this.variant = variant;
	}

	@Override
	public final String createQuery()
	{
		switch ( variant )
		{
			case 0:
				return "UPDATE `wallet` SET `coins` = ?, `gems` = ? WHERE `id` = 0";

			case 1:
				return "UPDATE `progress` SET `totalAscensions` = ?, `highestWave` = ?, `totalWavesCleared` = ?, `totalGemsEarned` = ?, `bestWavePeace` = ?, `bestWaveNormal` = ?, `bestWaveHard` = ? WHERE `id` = 0";

			case 2:
				return "UPDATE `progress` SET `firstGrantDone` = 1 WHERE `id` = 0";

			case 3:
				return "UPDATE `progress` SET `tutorialSeen` = 1 WHERE `id` = 0";

			case 4:
				return "UPDATE `theme_state` SET `selectedThemeId` = ? WHERE `id` = 0";

			default:
				// MAX keeps the higher streak: with bestStreak 7 and 4 bound to the third
				// placeholder it stays 7, while 9 would replace it.
				return "UPDATE `progress` SET `lastDailyEpochDay` = ?, `streak` = ?, `bestStreak` = MAX(`bestStreak`, ?) WHERE `id` = 0";
		}
	}

	/**
	 * Binds the values to placeholders 1, 2, … and runs the update in a transaction.
	 */
	public final Unit update( Object... values )
	{
		SupportSQLiteStatement statement = acquire();
		for ( int i = 0 ; i < values.length ; i++ )
		{
			if ( values[ i ] instanceof String )
			{
				statement.bindString( i + 1 , ( String ) values[ i ] );
			}
			else
			{
				// Every non-String value must be a Number; a null throws NullPointerException
				// here, before any transaction is opened.
				statement.bindLong( i + 1 , ( ( Number ) values[ i ] ).longValue() );
			}
		}
		try
		{
			database.beginTransaction();
			try
			{
				statement.executeUpdateDelete();
				// The transaction is marked successful only after executeUpdateDelete returns, so
				// endTransaction rolls back a failed update.
				database.setTransactionSuccessful();
			}
			finally
			{
				database.endTransaction();
			}
		}
		finally
		{
			release( statement );
		}
		return Unit.INSTANCE;
	}
}

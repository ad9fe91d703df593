/*
 * Turns one prepared RoomSQLiteQuery into entity objects for EconomyDao. call() runs the query
 * through DBUtil without a cancellation signal and resolves column indexes by name. It then reads
 * the cursor and closes it in a finally. Whether the query is also released depends on how the
 * callable is used. The one-shot variants 1, 3 and 5 release it in call(), because
 * CoroutinesRoom.execute runs them once. Variants 0, 2, 4 and 6 keep it, because createFlow runs
 * the same callable again each time a watched table changes, and finalize releases it. Single-row
 * variants read only the first row.
 */
package app.economy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.shinewave.game.economy.EconomyDb_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one query and maps the result by variant. 0 and 1 give a Wallet, 2 and 3 a
 * Progress, 4 a list of OwnedTheme, 5 one OwnedTheme, and any other value a ThemeState.
 */
public final class QueryCallable implements Callable
{
	/**
	 * Picks the mapping in call() and decides in finalize whether the query is still held.
	 */
	public final int variant;

	public final EconomyDao dao;

	/**
	 * Released once, either at the end of call() for variants 1, 3 and 5 or in finalize for 0, 2,
	 * 4 and 6.
	 */
	public final RoomSQLiteQuery query;

	public QueryCallable( EconomyDao dao , RoomSQLiteQuery query , int variant )
	{
		this.variant = variant;
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final Object call()
	{
		// Each nested test peels off one variant in turn; any value other than 0 to 5 reaches the
		// ThemeState branch at the innermost level.
		if ( variant != 0 )
		{
			if ( variant != 1 )
			{
				if ( variant != 2 )
				{
					if ( variant != 3 )
					{
						if ( variant != 4 )
						{
							if ( variant != 5 )
							{
								// The cursor is closed after each run but the query is not
								// released, so the same callable can be run again by its Flow.
								Cursor _cursor = DBUtil.query( this.dao.database , this.query , false , null );

								ThemeState themeState;
								try
								{
									// Column lookups throw if the result lacks a column; the
									// finally below still closes the cursor.
									int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow( _cursor , "id" );
									int _cursorIndexOfSelectedThemeId = CursorUtil.getColumnIndexOrThrow( _cursor , "selectedThemeId" );
									ThemeState _result;
									if ( _cursor.moveToFirst() )
									{
										int _tmpId;
										_tmpId = _cursor.getInt( _cursorIndexOfId );
										String _tmpSelectedThemeId;
										_tmpSelectedThemeId = _cursor.getString( _cursorIndexOfSelectedThemeId );
										// ThemeState takes the selected theme id first and the row
										// id second, the reverse of the column order.
										_result = new ThemeState( _tmpSelectedThemeId , _tmpId );
									}
									else
									{
										// With no row the result is null rather than an exception.
										_result = null;
									}

									themeState = _result;
								}
								finally
								{
									_cursor.close();
								}

								return themeState;
							}
							else
							{
								// Variant 5 reads one OwnedTheme from the first row and, like
								// variants 1 and 3, releases the query once done.
								EconomyDb_Impl _db = this.dao.database;
								RoomSQLiteQuery _statement = this.query;
								Cursor _cursor;
								_cursor = DBUtil.query( _db , _statement , false , null );

								OwnedTheme ownedTheme;
								try
								{
									int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow( _cursor , "themeId" );
									OwnedTheme _result;
									if ( _cursor.moveToFirst() )
									{
										String _tmpThemeId;
										_tmpThemeId = _cursor.getString( _cursorIndexOfThemeId );
										_result = new OwnedTheme( _tmpThemeId );
									}
									else
									{
										_result = null;
									}

									ownedTheme = _result;
								}
								finally
								{
									_cursor.close();
									_statement.release();
								}

								return ownedTheme;
							}
						}
						else
						{
							Cursor _cursor = DBUtil.query( this.dao.database , this.query , false , null );

							ArrayList ownedThemes;
							try
							{
								int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow( _cursor , "themeId" );
								// getCount only sizes the list; moveToNext starts before the first
								// row, so e.g. three rows give three OwnedTheme objects in cursor
								// order and no rows give an empty list.
								ArrayList<OwnedTheme> _result = new ArrayList( _cursor.getCount() );

								while ( _cursor.moveToNext() )
								{
									String _tmpThemeId;
									_tmpThemeId = _cursor.getString( _cursorIndexOfThemeId );
									OwnedTheme _item = new OwnedTheme( _tmpThemeId );
									_result.add( _item );
								}

								ownedThemes = _result;
							}
							finally
							{
								// Only the cursor is closed; the query stays acquired for later
								// runs of this callable.
								_cursor.close();
							}

							return ownedThemes;
						}
					}
					else
					{
						// Variant 3, used by getProgress: same mapping as variant 2, plus
						// releasing the query.
						EconomyDb_Impl _db = this.dao.database;
						RoomSQLiteQuery _statement = this.query;
						Cursor _cursor;
						_cursor = DBUtil.query( _db , _statement , false , null );

						Progress progress;
						try
						{
							// All thirteen columns are looked up before the cursor moves, so a
							// result missing any one of them throws even on an empty table.
							int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow( _cursor , "id" );
							int _cursorIndexOfTotalAscensions = CursorUtil.getColumnIndexOrThrow( _cursor , "totalAscensions" );
							int _cursorIndexOfHighestWave = CursorUtil.getColumnIndexOrThrow( _cursor , "highestWave" );
							int _cursorIndexOfFirstGrantDone = CursorUtil.getColumnIndexOrThrow( _cursor , "firstGrantDone" );
							int _cursorIndexOfLastDailyEpochDay = CursorUtil.getColumnIndexOrThrow( _cursor , "lastDailyEpochDay" );
							int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow( _cursor , "streak" );
							int _cursorIndexOfTutorialSeen = CursorUtil.getColumnIndexOrThrow( _cursor , "tutorialSeen" );
							int _cursorIndexOfTotalWavesCleared = CursorUtil.getColumnIndexOrThrow( _cursor , "totalWavesCleared" );
							int _cursorIndexOfTotalGemsEarned = CursorUtil.getColumnIndexOrThrow( _cursor , "totalGemsEarned" );
							int _cursorIndexOfBestWavePeace = CursorUtil.getColumnIndexOrThrow( _cursor , "bestWavePeace" );
							int _cursorIndexOfBestWaveNormal = CursorUtil.getColumnIndexOrThrow( _cursor , "bestWaveNormal" );
							int _cursorIndexOfBestWaveHard = CursorUtil.getColumnIndexOrThrow( _cursor , "bestWaveHard" );
							int _cursorIndexOfBestStreak = CursorUtil.getColumnIndexOrThrow( _cursor , "bestStreak" );
							Progress _result;
							if ( _cursor.moveToFirst() )
							{
								int _tmpId;
								_tmpId = _cursor.getInt( _cursorIndexOfId );
								int _tmpTotalAscensions;
								_tmpTotalAscensions = _cursor.getInt( _cursorIndexOfTotalAscensions );
								int _tmpHighestWave;
								_tmpHighestWave = _cursor.getInt( _cursorIndexOfHighestWave );
								final int _tmp;
								_tmp = _cursor.getInt( _cursorIndexOfFirstGrantDone );
								boolean _tmpFirstGrantDone;
								// Any nonzero stored value counts as true, e.g. 1 or 2 both give
								// true and 0 gives false; the insert side writes only 1 or 0.
								_tmpFirstGrantDone = _tmp != 0;
								long _tmpLastDailyEpochDay;
								// The epoch day is the one column read as a long; the rest are
								// ints.
								_tmpLastDailyEpochDay = _cursor.getLong( _cursorIndexOfLastDailyEpochDay );
								int _tmpStreak;
								_tmpStreak = _cursor.getInt( _cursorIndexOfStreak );
								final int _tmp_1;
								_tmp_1 = _cursor.getInt( _cursorIndexOfTutorialSeen );
								final boolean _tmpTutorialSeen;
								_tmpTutorialSeen = _tmp_1 != 0;
								int _tmpTotalWavesCleared;
								_tmpTotalWavesCleared = _cursor.getInt( _cursorIndexOfTotalWavesCleared );
								int _tmpTotalGemsEarned;
								_tmpTotalGemsEarned = _cursor.getInt( _cursorIndexOfTotalGemsEarned );
								int _tmpBestWavePeace;
								_tmpBestWavePeace = _cursor.getInt( _cursorIndexOfBestWavePeace );
								int _tmpBestWaveNormal;
								_tmpBestWaveNormal = _cursor.getInt( _cursorIndexOfBestWaveNormal );
								int _tmpBestWaveHard;
								_tmpBestWaveHard = _cursor.getInt( _cursorIndexOfBestWaveHard );
								int _tmpBestStreak;
								_tmpBestStreak = _cursor.getInt( _cursorIndexOfBestStreak );
								// Constructor arguments follow the column order of the progress
								// INSERT.
								_result = new Progress( _tmpId , _tmpTotalAscensions , _tmpHighestWave , _tmpFirstGrantDone , _tmpLastDailyEpochDay , _tmpStreak , _tmpTutorialSeen , _tmpTotalWavesCleared , _tmpTotalGemsEarned , _tmpBestWavePeace , _tmpBestWaveNormal , _tmpBestWaveHard , _tmpBestStreak );
							}
							else
							{
								_result = null;
							}

							progress = _result;
						}
						finally
						{
							_cursor.close();
							// Released here because execute runs this callable only once for the
							// read.
							_statement.release();
						}

						return progress;
					}
				}
				else
				{
					// Variant 2, the watchProgress path: the same mapping as variant 3 but without
					// releasing the query.
					Cursor _cursor = DBUtil.query( this.dao.database , this.query , false , null );

					Progress progress;
					try
					{
						int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow( _cursor , "id" );
						int _cursorIndexOfTotalAscensions = CursorUtil.getColumnIndexOrThrow( _cursor , "totalAscensions" );
						int _cursorIndexOfHighestWave = CursorUtil.getColumnIndexOrThrow( _cursor , "highestWave" );
						int _cursorIndexOfFirstGrantDone = CursorUtil.getColumnIndexOrThrow( _cursor , "firstGrantDone" );
						int _cursorIndexOfLastDailyEpochDay = CursorUtil.getColumnIndexOrThrow( _cursor , "lastDailyEpochDay" );
						int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow( _cursor , "streak" );
						int _cursorIndexOfTutorialSeen = CursorUtil.getColumnIndexOrThrow( _cursor , "tutorialSeen" );
						int _cursorIndexOfTotalWavesCleared = CursorUtil.getColumnIndexOrThrow( _cursor , "totalWavesCleared" );
						int _cursorIndexOfTotalGemsEarned = CursorUtil.getColumnIndexOrThrow( _cursor , "totalGemsEarned" );
						int _cursorIndexOfBestWavePeace = CursorUtil.getColumnIndexOrThrow( _cursor , "bestWavePeace" );
						int _cursorIndexOfBestWaveNormal = CursorUtil.getColumnIndexOrThrow( _cursor , "bestWaveNormal" );
						int _cursorIndexOfBestWaveHard = CursorUtil.getColumnIndexOrThrow( _cursor , "bestWaveHard" );
						int _cursorIndexOfBestStreak = CursorUtil.getColumnIndexOrThrow( _cursor , "bestStreak" );
						Progress _result;
						if ( _cursor.moveToFirst() )
						{
							int _tmpId;
							_tmpId = _cursor.getInt( _cursorIndexOfId );
							int _tmpTotalAscensions;
							_tmpTotalAscensions = _cursor.getInt( _cursorIndexOfTotalAscensions );
							int _tmpHighestWave;
							_tmpHighestWave = _cursor.getInt( _cursorIndexOfHighestWave );
							final int _tmp;
							_tmp = _cursor.getInt( _cursorIndexOfFirstGrantDone );
							boolean _tmpFirstGrantDone;
							_tmpFirstGrantDone = _tmp != 0;
							long _tmpLastDailyEpochDay;
							_tmpLastDailyEpochDay = _cursor.getLong( _cursorIndexOfLastDailyEpochDay );
							int _tmpStreak;
							_tmpStreak = _cursor.getInt( _cursorIndexOfStreak );
							final int _tmp_1;
							_tmp_1 = _cursor.getInt( _cursorIndexOfTutorialSeen );
							final boolean _tmpTutorialSeen;
							_tmpTutorialSeen = _tmp_1 != 0;
							int _tmpTotalWavesCleared;
							_tmpTotalWavesCleared = _cursor.getInt( _cursorIndexOfTotalWavesCleared );
							int _tmpTotalGemsEarned;
							_tmpTotalGemsEarned = _cursor.getInt( _cursorIndexOfTotalGemsEarned );
							int _tmpBestWavePeace;
							_tmpBestWavePeace = _cursor.getInt( _cursorIndexOfBestWavePeace );
							int _tmpBestWaveNormal;
							_tmpBestWaveNormal = _cursor.getInt( _cursorIndexOfBestWaveNormal );
							int _tmpBestWaveHard;
							_tmpBestWaveHard = _cursor.getInt( _cursorIndexOfBestWaveHard );
							int _tmpBestStreak;
							_tmpBestStreak = _cursor.getInt( _cursorIndexOfBestStreak );
							_result = new Progress( _tmpId , _tmpTotalAscensions , _tmpHighestWave , _tmpFirstGrantDone , _tmpLastDailyEpochDay , _tmpStreak , _tmpTutorialSeen , _tmpTotalWavesCleared , _tmpTotalGemsEarned , _tmpBestWavePeace , _tmpBestWaveNormal , _tmpBestWaveHard , _tmpBestStreak );
						}
						else
						{
							_result = null;
						}

						progress = _result;
					}
					finally
					{
						// Only the cursor closes; finalize releases the query later.
						_cursor.close();
					}

					return progress;
				}
			}
			else
			{
				// Same Wallet mapping as variant 0; the difference is the release in the finally
				// below.
				EconomyDb_Impl _db = this.dao.database;
				RoomSQLiteQuery _statement = this.query;
				Cursor _cursor;
				_cursor = DBUtil.query( _db , _statement , false , null );

				Wallet wallet;
				try
				{
					int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow( _cursor , "id" );
					int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow( _cursor , "coins" );
					int _cursorIndexOfGems = CursorUtil.getColumnIndexOrThrow( _cursor , "gems" );
					Wallet _result;
					if ( _cursor.moveToFirst() )
					{
						int _tmpId;
						_tmpId = _cursor.getInt( _cursorIndexOfId );
						int _tmpCoins;
						_tmpCoins = _cursor.getInt( _cursorIndexOfCoins );
						int _tmpGems;
						_tmpGems = _cursor.getInt( _cursorIndexOfGems );
						// The wallet row is mapped into Wallet as id, coins, gems in column
						// order.
						_result = new Wallet( _tmpId , _tmpCoins , _tmpGems );
					}
					else
					{
						_result = null;
					}

					wallet = _result;
				}
				finally
				{
					_cursor.close();
					_statement.release();
				}

				return wallet;
			}
		}
		else
		{
			// Variant 0, handed to createFlow by watchWallet, may run many times, so only the
			// cursor is closed.
			Cursor _cursor = DBUtil.query( this.dao.database , this.query , false , null );

			Wallet wallet;
			try
			{
				int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow( _cursor , "id" );
				int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow( _cursor , "coins" );
				int _cursorIndexOfGems = CursorUtil.getColumnIndexOrThrow( _cursor , "gems" );
				Wallet _result;
				// A missing wallet row gives null, not a Wallet with zero balances.
				if ( _cursor.moveToFirst() )
				{
					int _tmpId;
					_tmpId = _cursor.getInt( _cursorIndexOfId );
					int _tmpCoins;
					_tmpCoins = _cursor.getInt( _cursorIndexOfCoins );
					int _tmpGems;
					_tmpGems = _cursor.getInt( _cursorIndexOfGems );
					_result = new Wallet( _tmpId , _tmpCoins , _tmpGems );
				}
				else
				{
					_result = null;
				}

				wallet = _result;
			}
			finally
			{
				_cursor.close();
			}

			return wallet;
		}
	}

	// Releases the query for the variants whose call() leaves it open
	@Override
	public void finalize() throws Throwable
	{
		// finalize runs only when the garbage collector reclaims this callable, so a watched query
		// stays acquired as long as its Flow keeps the callable reachable.
		if ( variant != 0 )
		{
			if ( variant != 2 )
			{
				if ( variant != 4 )
				{
					if ( variant != 6 )
					{
						// Variants 1, 3 and 5 end up here because call() already released their
						// query.
						super.finalize();
					}
					else
					{
						this.query.release();
					}
				}
				else
				{
					this.query.release();
				}
			}
			else
			{
				this.query.release();
			}
		}
		else
		{
			this.query.release();
		}
	}
}

package app.economy.dao;

import android.os.Build;

import com.google.android.gms.internal.ads.nC;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;

import converters.StateConverter;
import enums.EnumMapper;
import roomdb.EntityInsertionAdapter;
import roomdb.RoomDatabase;
import sqlite.SQLiteStatement;
import work.ObjectConverter;

/**
 * Writes one entity through an INSERT statement. The variant picks both the SQL in createQuery and
 * the binding in bind, so the two switches must stay in step case by case.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter
{
	/**
	 * Fixed at construction: 0 wallet, 1 progress, 2 tx_log, 3 owned_theme, 4 theme_state, 5 to 10
	 * the work tables. Any other value falls through to WorkTag in both switches.
	 */
	public final int variant;

	public EntityInsertAdapter( RoomDatabase __db , int variant )
	{
		super( __db );
		this.variant = variant;
	}

	@Override
	public final String createQuery()
	{
		// The column order of each statement fixes the placeholder numbers used in bind. Adding or
		// moving a column means renumbering every later bind call for that variant.
		switch ( variant )
		{
			case 0:
				// OR IGNORE leaves an existing row with the same key untouched instead of failing.
				// A second insert of the same id is silently dropped.
				return "INSERT OR IGNORE INTO `wallet` (`id`,`coins`,`gems`) VALUES (?,?,?)";

			case 1:
				return "INSERT OR IGNORE INTO `progress` (`id`,`totalAscensions`,`highestWave`,`firstGrantDone`,`lastDailyEpochDay`,`streak`,`tutorialSeen`,`totalWavesCleared`,`totalGemsEarned`,`bestWavePeace`,`bestWaveNormal`,`bestWaveHard`,`bestStreak`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";

			case 2:
				// nullif sends NULL instead of an id of 0. OR ABORT makes a key conflict fail the
				// insert rather than being skipped as in the IGNORE variants.
				return "INSERT OR ABORT INTO `tx_log` (`id`,`timestamp`,`kind`,`coinsDelta`,`gemsDelta`,`coinsAfter`,`gemsAfter`) VALUES (nullif(?, 0),?,?,?,?,?,?)";

			case 3:
				return "INSERT OR IGNORE INTO `owned_theme` (`themeId`) VALUES (?)";

			case 4:
				return "INSERT OR IGNORE INTO `theme_state` (`id`,`selectedThemeId`) VALUES (?,?)";

			case 5:
				return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";

			case 6:
				// OR REPLACE overwrites any row with the same key, so the last write wins.
				return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";

			case 7:
				return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";

			case 8:
				return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";

			case 9:
				return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";

			case 10:
				return "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`period_start_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`required_network_type`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

			default:
				return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
		}
	}

	/**
	 * In this SQLiteStatement, bindLong and bindString take the value first and the 1-based index
	 * second. bindBlob and bindNull take the index first. Nullable object fields go in as SQL
	 * NULL, while primitive fields are always bound.
	 */
	public final void bind( SQLiteStatement statement , Object value )
	{
		switch ( variant )
		{
			case 0:
			{
				final ThemeRecord entity = ( ThemeRecord ) value;
				statement.bindLong( entity.id , 1 );
				statement.bindLong( entity.coins , 2 );
				statement.bindLong( entity.gems , 3 );
			}
			break;

			case 1:
			{
				final Progress entity = ( Progress ) value;
				statement.bindLong( entity.id , 1 );
				statement.bindLong( entity.totalAscensions , 2 );
				statement.bindLong( entity.highestWave , 3 );
				// Booleans are stored as 1 or 0.
				final int _tmp = entity.firstGrantDone ? 1 : 0;
				statement.bindLong( _tmp , 4 );
				statement.bindLong( entity.lastDailyEpochDay , 5 );
				statement.bindLong( entity.streak , 6 );
				final int _tmp_1 = entity.tutorialSeen ? 1 : 0;
				statement.bindLong( _tmp_1 , 7 );
				statement.bindLong( entity.totalWavesCleared , 8 );
				statement.bindLong( entity.totalGemsEarned , 9 );
				statement.bindLong( entity.bestWavePeace , 10 );
				statement.bindLong( entity.bestWaveNormal , 11 );
				statement.bindLong( entity.bestWaveHard , 12 );
				statement.bindLong( entity.bestStreak , 13 );
			}
			break;

			case 2:
			{
				final TxLogEntity entity = ( TxLogEntity ) value;
				// An id of 0 becomes NULL through nullif in the SQL.
				statement.bindLong( entity.id , 1 );
				statement.bindLong( entity.timestamp , 2 );
				statement.bindString( entity.kind , 3 );
				statement.bindLong( entity.coinsDelta , 4 );
				statement.bindLong( entity.gemsDelta , 5 );
				statement.bindLong( entity.coinsAfter , 6 );
				statement.bindLong( entity.gemsAfter , 7 );
			}
			break;

			case 3:
			{
				final OwnedTheme entity = ( OwnedTheme ) value;
				statement.bindString( entity.themeId , 1 );
			}
			break;

			case 4:
			{
				final ThemeState entity = ( ThemeState ) value;
				statement.bindLong( entity.id , 1 );
				statement.bindString( entity.selectedThemeId , 2 );
			}
			break;

			case 5:
			{
				final workdb.Dependency entity = ( workdb.Dependency ) value;
				final String _tmp = entity.workSpecId;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( _tmp , 1 );
				}
				final String _tmp_1 = entity.prerequisiteId;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					statement.bindString( _tmp_1 , 2 );
				}
			}
			break;

			case 6:
			{
				final workdb.Preference entity = ( workdb.Preference ) value;
				final String _tmp = entity.key;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( _tmp , 1 );
				}
				final Long _tmp_1 = entity.longValue;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					statement.bindLong( _tmp_1 , 2 );
				}
			}
			break;

			case 7:
			{
				final workdb.SystemIdInfo entity = ( workdb.SystemIdInfo ) value;
				final String _tmp = entity.workSpecId;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( _tmp , 1 );
				}
				statement.bindLong( entity.systemId , 2 );
			}
			break;

			case 8:
			{
				final workdb.WorkName entity = ( workdb.WorkName ) value;
				statement.bindNull( 1 );
				final String _tmp = entity.workSpecId;
				if ( _tmp == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					statement.bindString( _tmp , 2 );
				}
			}
			break;

			case 9:
			{
				final workdb.WorkProgress entity = ( workdb.WorkProgress ) value;
				final String _tmp = entity.workSpecId;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( _tmp , 1 );
				}
				// A null result from the converter is stored as NULL, not as an empty blob.
				final byte[] _tmp_1 = ObjectConverter.toBytes( entity.progress );
				if ( _tmp_1 == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					statement.bindBlob( 2 , _tmp_1 );
				}
			}
			break;

			case 10:
			{
				final workdb.WorkSpec entity = ( workdb.WorkSpec ) value;
				final String _tmp = entity.id;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( _tmp , 1 );
				}
				// state is stored as the int code from StateConverter.
				statement.bindLong( StateConverter.toInt( entity.state ) , 2 );
				final String _tmp_1 = entity.workerClassName;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 3 );
				}
				else
				{
					statement.bindString( _tmp_1 , 3 );
				}
				final String _tmp_2 = entity.inputMergerClassName;
				if ( _tmp_2 == null )
				{
					statement.bindNull( 4 );
				}
				else
				{
					statement.bindString( _tmp_2 , 4 );
				}
				final byte[] _tmp_3 = ObjectConverter.toBytes( entity.input );
				if ( _tmp_3 == null )
				{
					statement.bindNull( 5 );
				}
				else
				{
					statement.bindBlob( 5 , _tmp_3 );
				}
				final byte[] _tmp_4 = ObjectConverter.toBytes( entity.output );
				if ( _tmp_4 == null )
				{
					statement.bindNull( 6 );
				}
				else
				{
					statement.bindBlob( 6 , _tmp_4 );
				}
				statement.bindLong( entity.initialDelay , 7 );
				statement.bindLong( entity.intervalDuration , 8 );
				statement.bindLong( entity.flexDuration , 9 );
				statement.bindLong( entity.runAttemptCount , 10 );
				// Backoff policy as its stored int code
				final int _tmpBackoffPolicy = entity.backoffPolicy;
				final int _tmpBackoffOrdinal = EnumMapper.ordinal( _tmpBackoffPolicy );
				final int _tmpBackoffCode;
				// Only ordinals 0 and 1 have codes, and they keep the same number. Any other
				// ordinal throws before the row is written. The message is chosen from the raw
				// field: 1 gives EXPONENTIAL, 2 gives LINEAR, and anything else gives "null".
				if ( _tmpBackoffOrdinal != 0 )
				{
					if ( _tmpBackoffOrdinal != 1 )
					{
						throw new IllegalArgumentException( "Could not convert " + ( _tmpBackoffPolicy != 1 ? _tmpBackoffPolicy != 2 ? "null" : "LINEAR" : "EXPONENTIAL" ) + " to int" );
					}
					_tmpBackoffCode = 1;
				}
				else
				{
					_tmpBackoffCode = 0;
				}
				statement.bindLong( _tmpBackoffCode , 11 );
				statement.bindLong( entity.backoffDelayDuration , 12 );
				statement.bindLong( entity.periodStartTime , 13 );
				statement.bindLong( entity.minimumRetentionDuration , 14 );
				statement.bindLong( entity.scheduleRequestedAt , 15 );
				final int _tmp_5 = entity.runInForeground ? 1 : 0;
				statement.bindLong( _tmp_5 , 16 );
				// Out-of-quota policy as its stored int code
				final int _tmpOutOfQuotaPolicy = entity.outOfQuotaPolicy;
				final int _tmpOutOfQuotaOrdinal = EnumMapper.ordinal( _tmpOutOfQuotaPolicy );
				final int _tmpOutOfQuotaCode;
				// Same rule as the backoff code: ordinals 0 and 1 map to codes 0 and 1, and
				// anything else throws.
				if ( _tmpOutOfQuotaOrdinal != 0 )
				{
					if ( _tmpOutOfQuotaOrdinal != 1 )
					{
						throw new IllegalArgumentException( "Could not convert " + ( _tmpOutOfQuotaPolicy != 1 ? _tmpOutOfQuotaPolicy != 2 ? "null" : "DROP_WORK_REQUEST" : "RUN_AS_NON_EXPEDITED_WORK_REQUEST" ) + " to int" );
					}
					_tmpOutOfQuotaCode = 1;
				}
				else
				{
					_tmpOutOfQuotaCode = 0;
				}
				statement.bindLong( _tmpOutOfQuotaCode , 17 );
				final work.Constraints _tmp_6 = entity.constraints;
				// Without constraints, columns 18 to 25 are all bound NULL.
				if ( _tmp_6 != null )
				{
					// Required network type as its stored int code; the last code only exists from API 30 on
					final int _tmpRequiredNetworkType = _tmp_6.requiredNetworkType;
					final int _tmpNetworkCode;
					// Ordinals 0 to 4 keep their number as the code.
					switch ( EnumMapper.ordinal( _tmpRequiredNetworkType ) )
					{
						case 0:
							_tmpNetworkCode = 0;
							break;

						case 1:
							_tmpNetworkCode = 1;
							break;

						case 2:
							_tmpNetworkCode = 2;
							break;

						case 3:
							_tmpNetworkCode = 3;
							break;

						case 4:
							_tmpNetworkCode = 4;
							break;

						default:
							// Past ordinal 4, the only accepted input is a raw value of 6 on API
							// 30 or later, stored as code 5. For example, raw 6 on API 29 throws.
							if ( Build.VERSION.SDK_INT < 30 || _tmpRequiredNetworkType != 6 )
							{
								throw new IllegalArgumentException( "Could not convert " + nC.n( _tmpRequiredNetworkType ) + " to int" );
							}
							_tmpNetworkCode = 5;
							break;
					}
					statement.bindLong( _tmpNetworkCode , 18 );
					final int _tmp_7 = _tmp_6.requiresCharging ? 1 : 0;
					statement.bindLong( _tmp_7 , 19 );
					final int _tmp_8 = _tmp_6.requiresDeviceIdle ? 1 : 0;
					statement.bindLong( _tmp_8 , 20 );
					final int _tmp_9 = _tmp_6.requiresBatteryNotLow ? 1 : 0;
					statement.bindLong( _tmp_9 , 21 );
					final int _tmp_10 = _tmp_6.requiresStorageNotLow ? 1 : 0;
					statement.bindLong( _tmp_10 , 22 );
					statement.bindLong( _tmp_6.triggerContentUpdateDelay , 23 );
					statement.bindLong( _tmp_6.triggerMaxContentDelay , 24 );
					// Content URI triggers are written as a count followed by (uri, descendants) pairs; none gives null
					final work.ContentUriTriggers _tmpTriggers = _tmp_6.contentUriTriggers;
					byte[] _tmp_11 = null;
					// An empty trigger set stores NULL, not a zero-count blob. Two triggers give
					// writeInt(2), then uri, flag, uri, flag. The pair order follows HashSet
					// iteration, which is not fixed.
					if ( _tmpTriggers.triggers.size() != 0 )
					{
						final ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
						ObjectOutputStream _out = null;
						try
						{
							_out = new ObjectOutputStream( _bytes );
							final HashSet _set = _tmpTriggers.triggers;
							_out.writeInt( _set.size() );
							for ( final work.ContentUriTrigger _trigger : ( HashSet<work.ContentUriTrigger> ) _set )
							{
								_out.writeUTF( _trigger.uri.toString() );
								_out.writeBoolean( _trigger.triggerForDescendants );
							}
						}
						catch ( IOException e )
						{
							// An IOException is only logged, and whatever bytes were written so
							// far are still bound below.
							e.printStackTrace();
						}
						finally
						{
							if ( _out != null )
							{
								try
								{
									_out.close();
								}
								catch ( IOException e )
								{
									e.printStackTrace();
								}
							}
							try
							{
								// Closing a ByteArrayOutputStream has no effect, so toByteArray
								// still returns the data afterwards.
								_bytes.close();
							}
							catch ( IOException e )
							{
								e.printStackTrace();
							}
						}
						_tmp_11 = _bytes.toByteArray();
					}
					if ( _tmp_11 == null )
					{
						statement.bindNull( 25 );
					}
					else
					{
						statement.bindBlob( 25 , _tmp_11 );
					}
				}
				else
				{
					statement.bindNull( 18 );
					statement.bindNull( 19 );
					statement.bindNull( 20 );
					statement.bindNull( 21 );
					statement.bindNull( 22 );
					statement.bindNull( 23 );
					statement.bindNull( 24 );
					statement.bindNull( 25 );
				}
			}
			break;

			default:
			{
				final workdb.WorkTag entity = ( workdb.WorkTag ) value;
				final String _tmp = entity.tag;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( _tmp , 1 );
				}
				final String _tmp_1 = entity.workSpecId;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					statement.bindString( _tmp_1 , 2 );
				}
			}
			break;
		}
	}

	/**
	 * The statement is released in finally. It goes back even when bind throws on an unconvertible
	 * policy or network type.
	 */
	public final void insert( Object value )
	{
		final SQLiteStatement statement = acquire();
		try
		{
			bind( statement , value );
			statement.delegate.executeInsert();
		}
		finally
		{
			release( statement );
		}
	}
}

/*
 * Supplies the INSERT statement text and its parameter binding for one entity type, chosen by a
 * variant number fixed at construction. Room's EntityInsertionAdapter prepares the statement from
 * createQuery and calls bind for each entity it inserts, so the two switches must select the same
 * table for the same number. Variants 0 to 4 cover the economy tables that EconomyDao builds
 * adapters for. Variant 5 to 10 and every other value cover WorkManager's tables. Their bindings
 * also turn enums, Data and constraints into stored columns, and throw IllegalArgumentException on
 * enum values with no stored code.
 */
package app.economy.dao;

import android.os.Build;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.impl.model.WorkTypeConverters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Set;

public final class EntityInsertAdapter extends EntityInsertionAdapter
{
	/**
	 * Fixed at construction and read by both methods, so createQuery and bind always agree on the
	 * table for one adapter.
	 */
	public final int variant;

	public EntityInsertAdapter( RoomDatabase db , int variant )
	{
		super( db );
		this.variant = variant;
	}

	@Override
	public final String createQuery()
	{
		// OR IGNORE leaves an existing row with the same key untouched and reports no error, OR
		// REPLACE deletes the clashing row before writing the new one, and OR ABORT, used only for
		// tx_log here, fails the statement with a constraint error.
		switch ( variant )
		{
			case 0:
				return "INSERT OR IGNORE INTO `wallet` (`id`,`coins`,`gems`) VALUES (?,?,?)";

			case 1:
				return "INSERT OR IGNORE INTO `progress` (`id`,`totalAscensions`,`highestWave`,`firstGrantDone`,`lastDailyEpochDay`,`streak`,`tutorialSeen`,`totalWavesCleared`,`totalGemsEarned`,`bestWavePeace`,`bestWaveNormal`,`bestWaveHard`,`bestStreak`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";

			case 2:
				// nullif maps a bound id of 0 to NULL and passes other values through; e.g. id 0
				// inserts NULL into the id column, while id 7 inserts 7.
				return "INSERT OR ABORT INTO `tx_log` (`id`,`timestamp`,`kind`,`coinsDelta`,`gemsDelta`,`coinsAfter`,`gemsAfter`) VALUES (nullif(?, 0),?,?,?,?,?,?)";

			case 3:
				return "INSERT OR IGNORE INTO `owned_theme` (`themeId`) VALUES (?)";

			case 4:
				return "INSERT OR IGNORE INTO `theme_state` (`id`,`selectedThemeId`) VALUES (?,?)";

			case 5:
				return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";

			case 6:
				return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";

			case 7:
				return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";

			case 8:
				return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";

			case 9:
				return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";

			case 10:
				// Twenty-five columns and placeholders; the WorkSpec case in bind fills them in
				// exactly this order.
				return "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`period_start_time`,`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,`required_network_type`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

			default:
				return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
		}
	}

	/**
	 * Every bind call takes the 1-based index first. Nullable object fields go in as SQL NULL,
	 * while primitive fields are always bound.
	 */
	@Override
	public final void bind( SupportSQLiteStatement statement , Object value )
	{
		// The value is cast to the type this variant expects, so passing another entity type
		// throws ClassCastException before anything is bound.
		switch ( variant )
		{
			case 0:
			{
				final Wallet entity = ( Wallet ) value;
				statement.bindLong( 1 , entity.id );
				statement.bindLong( 2 , entity.coins );
				statement.bindLong( 3 , entity.gems );
			}
			break;

			case 1:
			{
				// Thirteen bindings in the same order as the column list in createQuery; adding a
				// column means changing both in step.
				final Progress entity = ( Progress ) value;
				statement.bindLong( 1 , entity.id );
				statement.bindLong( 2 , entity.totalAscensions );
				statement.bindLong( 3 , entity.highestWave );
				// Booleans are stored as 1 or 0, and QueryCallable turns any nonzero value read
				// back into true.
				final int _tmp = entity.firstGrantDone ? 1 : 0;
				statement.bindLong( 4 , _tmp );
				// Bound as a long, and QueryCallable reads it back with getLong, while the other
				// counters go through getInt.
				statement.bindLong( 5 , entity.lastDailyEpochDay );
				statement.bindLong( 6 , entity.streak );
				final int _tmp_1 = entity.tutorialSeen ? 1 : 0;
				statement.bindLong( 7 , _tmp_1 );
				statement.bindLong( 8 , entity.totalWavesCleared );
				statement.bindLong( 9 , entity.totalGemsEarned );
				statement.bindLong( 10 , entity.bestWavePeace );
				statement.bindLong( 11 , entity.bestWaveNormal );
				statement.bindLong( 12 , entity.bestWaveHard );
				statement.bindLong( 13 , entity.bestStreak );
			}
			break;

			case 2:
			{
				final LedgerEntry entity = ( LedgerEntry ) value;
				statement.bindLong( 1 , entity.id );
				statement.bindLong( 2 , entity.timestamp );
				statement.bindString( 3 , entity.kind );
				statement.bindLong( 4 , entity.coinsDelta );
				statement.bindLong( 5 , entity.gemsDelta );
				statement.bindLong( 6 , entity.coinsAfter );
				statement.bindLong( 7 , entity.gemsAfter );
			}
			break;

			case 3:
			{
				final OwnedTheme entity = ( OwnedTheme ) value;
				statement.bindString( 1 , entity.themeId );
			}
			break;

			case 4:
			{
				final ThemeState entity = ( ThemeState ) value;
				statement.bindLong( 1 , entity.id );
				// Row id then selected theme id, matching the column list of the theme_state
				// INSERT.
				statement.bindString( 2 , entity.selectedThemeId );
			}
			break;

			case 5:
			{
				final androidx.work.impl.model.Dependency entity = ( androidx.work.impl.model.Dependency ) value;
				final String _tmp = entity.workSpecId;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( 1 , _tmp );
				}
				final String _tmp_1 = entity.prerequisiteId;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					statement.bindString( 2 , _tmp_1 );
				}
			}
			break;

			case 6:
			{
				final androidx.work.impl.model.Preference entity = ( androidx.work.impl.model.Preference ) value;
				final String _tmp = entity.mKey;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( 1 , _tmp );
				}
				final Long _tmp_1 = entity.mValue;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					// Unboxed only after the null check, so a missing value reaches the row as
					// NULL rather than through bindLong.
					statement.bindLong( 2 , _tmp_1 );
				}
			}
			break;

			case 7:
			{
				final androidx.work.impl.model.SystemIdInfo entity = ( androidx.work.impl.model.SystemIdInfo ) value;
				final String _tmp = entity.workSpecId;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( 1 , _tmp );
				}
				statement.bindLong( 2 , entity.systemId );
			}
			break;

			case 8:
			{
				final androidx.work.impl.model.WorkName entity = ( androidx.work.impl.model.WorkName ) value;
				final String _tmp = entity.name;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( 1 , _tmp );
				}
				final String _tmp_1 = entity.workSpecId;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					statement.bindString( 2 , _tmp_1 );
				}
			}
			break;

			case 9:
			{
				final androidx.work.impl.model.WorkProgress entity = ( androidx.work.impl.model.WorkProgress ) value;
				final String _tmp = entity.mWorkSpecId;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( 1 , _tmp );
				}
				// The progress Data is serialized to bytes by WorkManager, and a null result is
				// stored as NULL.
				final byte[] _tmp_1 = Data.toByteArrayInternal( entity.mProgress );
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
				final androidx.work.impl.model.WorkSpec entity = ( androidx.work.impl.model.WorkSpec ) value;
				final String _tmp = entity.id;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( 1 , _tmp );
				}
				// The work state is stored as the int that WorkTypeConverters assigns to it.
				statement.bindLong( 2 , WorkTypeConverters.stateToInt( entity.state ) );
				final String _tmp_1 = entity.workerClassName;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 3 );
				}
				else
				{
					statement.bindString( 3 , _tmp_1 );
				}
				final String _tmp_2 = entity.inputMergerClassName;
				if ( _tmp_2 == null )
				{
					statement.bindNull( 4 );
				}
				else
				{
					statement.bindString( 4 , _tmp_2 );
				}
				// Input and output Data are serialized the same way as the WorkProgress case
				// above.
				final byte[] _tmp_3 = Data.toByteArrayInternal( entity.input );
				if ( _tmp_3 == null )
				{
					statement.bindNull( 5 );
				}
				else
				{
					statement.bindBlob( 5 , _tmp_3 );
				}
				final byte[] _tmp_4 = Data.toByteArrayInternal( entity.output );
				if ( _tmp_4 == null )
				{
					statement.bindNull( 6 );
				}
				else
				{
					statement.bindBlob( 6 , _tmp_4 );
				}
				// Delays and durations are bound as the entity holds them, with no unit
				// conversion.
				statement.bindLong( 7 , entity.initialDelay );
				statement.bindLong( 8 , entity.intervalDuration );
				statement.bindLong( 9 , entity.flexDuration );
				statement.bindLong( 10 , entity.runAttemptCount );
				// Backoff policy as its stored int code
				final BackoffPolicy _tmpBackoffPolicy = entity.backoffPolicy;
				final int _tmpBackoffOrdinal = _tmpBackoffPolicy.ordinal();
				final int _tmpBackoffCode;
				// Only ordinals 0 and 1 have codes, and they keep the same number. Any other
				// ordinal throws before the row is written.
				if ( _tmpBackoffOrdinal != 0 )
				{
					if ( _tmpBackoffOrdinal != 1 )
					{
						throw new IllegalArgumentException( "Could not convert " + _tmpBackoffPolicy + " to int" );
					}
					_tmpBackoffCode = 1;
				}
				else
				{
					_tmpBackoffCode = 0;
				}
				statement.bindLong( 11 , _tmpBackoffCode );
				statement.bindLong( 12 , entity.backoffDelayDuration );
				statement.bindLong( 13 , entity.periodStartTime );
				statement.bindLong( 14 , entity.minimumRetentionDuration );
				statement.bindLong( 15 , entity.scheduleRequestedAt );
				// The expedited flag fills the run_in_foreground column, as 1 or 0.
				final int _tmp_5 = entity.expedited ? 1 : 0;
				statement.bindLong( 16 , _tmp_5 );
				// Out-of-quota policy as its stored int code
				final OutOfQuotaPolicy _tmpOutOfQuotaPolicy = entity.outOfQuotaPolicy;
				final int _tmpOutOfQuotaOrdinal = _tmpOutOfQuotaPolicy.ordinal();
				final int _tmpOutOfQuotaCode;
				// Same two-code rule as the backoff policy: ordinal 1 is stored as 1, and ordinal
				// 2 or higher throws before column 17 is bound.
				if ( _tmpOutOfQuotaOrdinal != 0 )
				{
					if ( _tmpOutOfQuotaOrdinal != 1 )
					{
						throw new IllegalArgumentException( "Could not convert " + _tmpOutOfQuotaPolicy + " to int" );
					}
					_tmpOutOfQuotaCode = 1;
				}
				else
				{
					_tmpOutOfQuotaCode = 0;
				}
				statement.bindLong( 17 , _tmpOutOfQuotaCode );
				final androidx.work.Constraints _tmp_6 = entity.constraints;
				// Columns 18 to 25 all come from the constraints object, so they are bound
				// together here or all set to NULL in the else branch.
				if ( _tmp_6 != null )
				{
					// Required network type as its stored int code; the last code only exists from API 30 on
					final NetworkType _tmpRequiredNetworkType = _tmp_6.getRequiredNetworkType();
					final int _tmpNetworkCode;
					// Ordinals 0 to 4 are stored as the same number; e.g. an ordinal of 3 binds 3.
					switch ( _tmpRequiredNetworkType.ordinal() )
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
							// Past ordinal 4, the only accepted input is TEMPORARILY_UNMETERED on API
							// 30 or later, stored as code 5. On API 29 it throws.
							if ( Build.VERSION.SDK_INT < 30 || _tmpRequiredNetworkType != NetworkType.TEMPORARILY_UNMETERED )
							{
								throw new IllegalArgumentException( "Could not convert " + _tmpRequiredNetworkType + " to int" );
							}
							_tmpNetworkCode = 5;
							break;
					}
					// Reached only after the switch accepts the value, so an unsupported network
					// type never gets a code in column 18.
					statement.bindLong( 18 , _tmpNetworkCode );
					// The four requirement flags are stored as 1 or 0 in columns 19 to 22.
					final int _tmp_7 = _tmp_6.requiresCharging() ? 1 : 0;
					statement.bindLong( 19 , _tmp_7 );
					final int _tmp_8 = _tmp_6.requiresDeviceIdle() ? 1 : 0;
					statement.bindLong( 20 , _tmp_8 );
					final int _tmp_9 = _tmp_6.requiresBatteryNotLow() ? 1 : 0;
					statement.bindLong( 21 , _tmp_9 );
					final int _tmp_10 = _tmp_6.requiresStorageNotLow() ? 1 : 0;
					statement.bindLong( 22 , _tmp_10 );
					statement.bindLong( 23 , _tmp_6.getTriggerContentUpdateDelay() );
					statement.bindLong( 24 , _tmp_6.getTriggerMaxContentDelay() );
					// Content URI triggers are written as a count followed by (uri, descendants) pairs; none gives null
					final ContentUriTriggers _tmpTriggers = _tmp_6.getContentUriTriggers();
					byte[] _tmp_11 = null;
					if ( _tmpTriggers.size() != 0 )
					{
						// The blob starts with Java serialization's stream header, then the count
						// and the pairs written below; e.g. two triggers give writeInt(2) followed
						// by two UTF strings, each with its boolean.
						final ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
						ObjectOutputStream _out = null;
						try
						{
							_out = new ObjectOutputStream( _bytes );
							final Set _set = _tmpTriggers.getTriggers();
							_out.writeInt( _set.size() );
							for ( final ContentUriTriggers.Trigger _trigger : ( Set<ContentUriTriggers.Trigger> ) _set )
							{
								_out.writeUTF( _trigger.getUri().toString() );
								_out.writeBoolean( _trigger.shouldTriggerForDescendants() );
							}
						}
						catch ( IOException e )
						{
							// A write failure is only printed; the bytes gathered up to that point
							// still become the blob further down.
							e.printStackTrace();
						}
						finally
						{
							// _out stays null if the ObjectOutputStream constructor threw, and
							// then only the byte stream is closed.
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
								_bytes.close();
							}
							catch ( IOException e )
							{
								e.printStackTrace();
							}
						}
						// Taken after close, which flushes any data ObjectOutputStream still
						// buffers, so the blob holds everything written.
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
					// Without a constraints object every constraint column, including the network
					// type and the trigger blob, is NULL.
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
				// Any variant above 10, or below 0, lands here and expects a WorkTag.
				final androidx.work.impl.model.WorkTag entity = ( androidx.work.impl.model.WorkTag ) value;
				final String _tmp = entity.tag;
				if ( _tmp == null )
				{
					statement.bindNull( 1 );
				}
				else
				{
					statement.bindString( 1 , _tmp );
				}
				final String _tmp_1 = entity.workSpecId;
				if ( _tmp_1 == null )
				{
					statement.bindNull( 2 );
				}
				else
				{
					statement.bindString( 2 , _tmp_1 );
				}
			}
			break;
		}
	}
}

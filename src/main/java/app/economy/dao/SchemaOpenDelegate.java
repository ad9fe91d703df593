/*
 * Supplies the Room open-helper hooks for two different databases, chosen once by the constructor:
 * a game economy schema at version 4 and a WorkManager job schema at version 12. Each hook
 * switches on schemaIndex and runs only the statements for its own schema. createAllTables builds
 * every table and records the schema's identity hash, onCreate and onOpen notify the database's
 * callbacks, onOpen also binds the connection and invalidation tracker, and onValidateSchema
 * compares each live table with the shape the CREATE statements give it. The two final fields are
 * the only shared state, so one instance keeps one schema for its whole life.
 */
package app.economy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.shinewave.game.economy.EconomyDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

	/**
	 * Both fields are final and set together in each constructor, so schemaIndex always matches
	 * the runtime type of database, and the casts in each branch rely on that pairing.
	 */
	public final class SchemaOpenDelegate extends RoomOpenHelper.Delegate {
		// 0 = economy database, anything else = WorkManager database
		public final int schemaIndex;
		/**
		 * The database whose callbacks and invalidation tracker the hooks use. Its type matches
		 * schemaIndex: an economy database with 0, a work database with 1.
		 */
		public final RoomDatabase database;

	/**
	 * Sets schemaIndex to 0, so every method takes its economy branch. 4 is the schema version.
	 */
	public SchemaOpenDelegate(final EconomyDb_Impl database) {
		super(4);
		schemaIndex = 0;
		this.database = database;
	}

	/**
	 * Sets schemaIndex to 1, so every method takes its default branch, and passes 12 as the schema
	 * version.
	 */
	public SchemaOpenDelegate(final WorkDatabase_Impl database) {
		super(12);
		schemaIndex = 1;
		this.database = database;
	}

		@Override
		public final void createAllTables(final SupportSQLiteDatabase db) {
			// Case 0 builds the economy tables. Any other index builds the work tables. Each
			// branch ends by writing its own identity row.
			switch (schemaIndex) {
				case 0:
			// wallet has a plain INTEGER key with no AUTOINCREMENT, so the row's id comes from
			// whoever inserts it.
			db.execSQL("CREATE TABLE IF NOT EXISTS `wallet` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `gems` INTEGER NOT NULL, PRIMARY KEY(`id`))");
			// AUTOINCREMENT makes SQLite hand out ever-increasing ids that are not reused after
			// deletes, so log rows keep their insertion order by id.
			db.execSQL("CREATE TABLE IF NOT EXISTS `tx_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `kind` TEXT NOT NULL, `coinsDelta` INTEGER NOT NULL, `gemsDelta` INTEGER NOT NULL, `coinsAfter` INTEGER NOT NULL, `gemsAfter` INTEGER NOT NULL)");
			db.execSQL("CREATE TABLE IF NOT EXISTS `progress` (`id` INTEGER NOT NULL, `totalAscensions` INTEGER NOT NULL, `highestWave` INTEGER NOT NULL, `firstGrantDone` INTEGER NOT NULL, `lastDailyEpochDay` INTEGER NOT NULL, `streak` INTEGER NOT NULL, `tutorialSeen` INTEGER NOT NULL, `totalWavesCleared` INTEGER NOT NULL, `totalGemsEarned` INTEGER NOT NULL, `bestWavePeace` INTEGER NOT NULL, `bestWaveNormal` INTEGER NOT NULL, `bestWaveHard` INTEGER NOT NULL, `bestStreak` INTEGER NOT NULL, PRIMARY KEY(`id`))");
			db.execSQL("CREATE TABLE IF NOT EXISTS `owned_theme` (`themeId` TEXT NOT NULL, PRIMARY KEY(`themeId`))");
			db.execSQL("CREATE TABLE IF NOT EXISTS `theme_state` (`id` INTEGER NOT NULL, `selectedThemeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
			// The master table is created in the same pass as the data tables. Later opens read
			// its identity hash from this table.
			db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row, so running
            // this again overwrites the row and adds no duplicate. The hash must stay in step with
            // these CREATE statements, because a stored hash that differs from the expected one
            // makes the library refuse to open the database.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7127c4859951ec7bab9feea182ef46aa')");
                    break;
				default:
            // Dependency names WorkSpec in its foreign keys before WorkSpec exists. SQLite accepts
            // this because references are checked when rows are written, not when tables are
            // created. The two-column key stops the same prerequisite pair from being stored
            // twice.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // The index names here must equal the names in onValidateSchema, since validation
            // compares indices by name and columns.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
            // Only input_merger_class_name, required_network_type and content_uri_triggers may
            // hold NULL. Validation marks exactly these three columns as nullable.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
            // Both WorkSpec indices are non-unique, and validation expects them that way.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
            // WorkTag's key is the pair (tag, work_spec_id), so one spec can carry many tags but
            // each tag only once.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
            // Keyed by work_spec_id alone, so each spec has at most one system id row. The cascade
            // removes that row when its spec is deleted.
            db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // WorkName, like WorkTag, pairs a name with a spec and indexes work_spec_id for
            // lookups by spec.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
            // At most one progress blob per spec, removed along with its spec by the cascade.
            db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Preference stands alone: no foreign key, and a nullable long_value.
            db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            // The work schema gets its own identity row under the same key 42, holding its own
            // hash.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                    break;
			}
		}

		@Override
		public final void dropAllTables(final SupportSQLiteDatabase db) {
			// The field is read once into a local, which each branch then casts to its concrete
			// type.
			final RoomDatabase database = this.database;
			switch (schemaIndex) {
				case 0:
			// IF EXISTS turns each drop into a no-op when the table is missing, so a partly built
			// schema can still be reset. room_master_table is not dropped here, and
			// createAllTables overwrites its row afterwards.
			db.execSQL("DROP TABLE IF EXISTS `wallet`");
			db.execSQL("DROP TABLE IF EXISTS `tx_log`");
			db.execSQL("DROP TABLE IF EXISTS `progress`");
			db.execSQL("DROP TABLE IF EXISTS `owned_theme`");
			db.execSQL("DROP TABLE IF EXISTS `theme_state`");
			            // Each callback entry is only cast and touched, and a null list skips the
			            // loop. An entry that is not a RoomDatabase.Callback throws ClassCastException.
			            final List callbacks = ((EconomyDb_Impl) database).callbacks();
                        if (callbacks != null) {
                            for (Object cb : callbacks) {
                                ((RoomDatabase.Callback) cb).getClass();
                            }
                        }
                    break;
				default:
            // Dependency is dropped before the WorkSpec table it references. Each drop also uses
            // IF EXISTS, so tables that are already missing cause no error.
            db.execSQL("DROP TABLE IF EXISTS `Dependency`");
            db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
            db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
            db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
            db.execSQL("DROP TABLE IF EXISTS `WorkName`");
            db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
            db.execSQL("DROP TABLE IF EXISTS `Preference`");
                        // The work branch runs no callback loop after its drops.
                        final RoomDatabase roomDatabase = (WorkDatabase_Impl) database;
                    break;
			}
		}

		@Override
		public final void onCreate(final SupportSQLiteDatabase db) {
			// Runs once, on the hook for a newly created database, after the tables exist. The
			// economy branch walks the same callback list as dropAllTables.
			final RoomDatabase database = this.database;
			switch (schemaIndex) {
				case 0:
			// A null list skips the loop. Any entry that is not a RoomDatabase.Callback throws
			// ClassCastException.
			final List callbacks = ((EconomyDb_Impl) database).callbacks();
                        if (callbacks != null) {
                            for (Object cb : callbacks) {
                                ((RoomDatabase.Callback) cb).getClass();
                            }
                        }
                    break;
				default:
                        // The work branch does nothing here beyond the cast.
                        final RoomDatabase roomDatabase = (WorkDatabase_Impl) database;
                    break;
			}
		}

		/**
		 * Runs on each open. It stores db as the database's connection, initialises the invalidation
		 * tracker, then calls onOpen(db) once per callback entry. With an empty or null list that
		 * call never happens.
		 */
		@Override
		public final void onOpen(final SupportSQLiteDatabase db) {
			switch (schemaIndex) {
				// The connection is set before the tracker starts, so the tracker already sees it.
				case 0:            ((EconomyDb_Impl) this.database).setDatabase(db);
            ((EconomyDb_Impl) this.database).getInvalidationTracker().internalInit$room_runtime_release(db);
            final List callbacks = ((EconomyDb_Impl) this.database).callbacks();
                        // A null list means no callbacks are notified at all.
                        if (callbacks != null) {
                            for (final Object next : callbacks) {
                                ((RoomDatabase.Callback) next).getClass();
                                ((RoomDatabase.Callback) next).onOpen(db);
                            }
                        }
                    break;
				// The work branch notifies no callbacks. It only configures the connection and
				// starts the tracker.
				default:        final RoomDatabase roomDatabase = (WorkDatabase_Impl) this.database;
        db.execSQL("PRAGMA foreign_keys = ON");
        roomDatabase.getInvalidationTracker().internalInit$room_runtime_release(db);
                    break;
			}
		}

		@Override
		public final void onPreMigrate(final SupportSQLiteDatabase db) {
			// Both branches make the same call, so the choice of schema does not change this step.
			// It removes Room's FTS content-sync triggers from db before any migration runs.
			switch (schemaIndex) {
				case 0:            DBUtil.dropFtsSyncTriggers(db);
                    break;
				default:            DBUtil.dropFtsSyncTriggers(db);
                    break;
			}
		}

		@Override
		public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
			// Checks tables one at a time in creation order and returns on the first mismatch.
			// Success, meaning true with a null message, comes only after the last table matches.
			// Every path in case 0 ends in a return, so control never falls through into default
			// despite the missing break.
			switch (schemaIndex) {
				// The map's capacity equals the column count. Each TableInfo.Column gives name,
				// declared type, notNull, key position and default value. The last argument, 1, is
				// the same for every column in both schemas.
				case 0:            HashMap walletColumns = new HashMap(3);
            // The key position is 1 on the sole key column and 0 elsewhere. notNull is
            // true exactly for the columns declared NOT NULL in the creation method. Keep both in
            // step with the CREATE statements, or the comparison reports a mismatch.
            walletColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            walletColumns.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, 1));
            walletColumns.put("gems", new TableInfo.Column("gems", "INTEGER", true, 0, null, 1));
            // Both sets are empty because the wallet CREATE statement declares no foreign keys and
            // no indices.
            HashSet walletForeignKeys = new HashSet(0);
            HashSet walletIndices = new HashSet(0);
            TableInfo walletExpected = new TableInfo("wallet", walletColumns, walletForeignKeys, walletIndices);
            // Reads the live table's actual columns, keys and indices from db, to compare with the
            // expected description.
            TableInfo walletFound = TableInfo.read(db, "wallet");
                        if (!walletExpected.equals(walletFound)) {
                            // The message names the table and its entity class, then prints the
                            // expected and found descriptions one after the other, so the
                            // differing column can be found by comparing them.
                            return new RoomOpenHelper.ValidationResult(false, "wallet(com.shinewave.game.economy.Wallet).\n Expected:\n" + walletExpected + "\n Found:\n" + walletFound);
                        } else {
                            // tx_log's id gets key position 1 just like a plain key. The
                            // AUTOINCREMENT keyword does not appear in the expected description.
                            HashMap txLogColumns = new HashMap(7);
                            txLogColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            txLogColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                            txLogColumns.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
                            txLogColumns.put("coinsDelta", new TableInfo.Column("coinsDelta", "INTEGER", true, 0, null, 1));
                            txLogColumns.put("gemsDelta", new TableInfo.Column("gemsDelta", "INTEGER", true, 0, null, 1));
                            txLogColumns.put("coinsAfter", new TableInfo.Column("coinsAfter", "INTEGER", true, 0, null, 1));
                            txLogColumns.put("gemsAfter", new TableInfo.Column("gemsAfter", "INTEGER", true, 0, null, 1));
                            HashSet txLogForeignKeys = new HashSet(0);
                            HashSet txLogIndices = new HashSet(0);
                            TableInfo txLogExpected = new TableInfo("tx_log", txLogColumns, txLogForeignKeys, txLogIndices);
                            TableInfo txLogFound = TableInfo.read(db, "tx_log");
                            if (!txLogExpected.equals(txLogFound)) {
                                return new RoomOpenHelper.ValidationResult(false, "tx_log(com.shinewave.game.economy.TxRecord).\n Expected:\n" + txLogExpected + "\n Found:\n" + txLogFound);
                            } else {
                                // Thirteen entries, one for each column in the progress CREATE
                                // statement, all INTEGER NOT NULL with only id in the key.
                                HashMap progressColumns = new HashMap(13);
                                progressColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                progressColumns.put("totalAscensions", new TableInfo.Column("totalAscensions", "INTEGER", true, 0, null, 1));
                                progressColumns.put("highestWave", new TableInfo.Column("highestWave", "INTEGER", true, 0, null, 1));
                                progressColumns.put("firstGrantDone", new TableInfo.Column("firstGrantDone", "INTEGER", true, 0, null, 1));
                                progressColumns.put("lastDailyEpochDay", new TableInfo.Column("lastDailyEpochDay", "INTEGER", true, 0, null, 1));
                                progressColumns.put("streak", new TableInfo.Column("streak", "INTEGER", true, 0, null, 1));
                                progressColumns.put("tutorialSeen", new TableInfo.Column("tutorialSeen", "INTEGER", true, 0, null, 1));
                                progressColumns.put("totalWavesCleared", new TableInfo.Column("totalWavesCleared", "INTEGER", true, 0, null, 1));
                                progressColumns.put("totalGemsEarned", new TableInfo.Column("totalGemsEarned", "INTEGER", true, 0, null, 1));
                                progressColumns.put("bestWavePeace", new TableInfo.Column("bestWavePeace", "INTEGER", true, 0, null, 1));
                                progressColumns.put("bestWaveNormal", new TableInfo.Column("bestWaveNormal", "INTEGER", true, 0, null, 1));
                                progressColumns.put("bestWaveHard", new TableInfo.Column("bestWaveHard", "INTEGER", true, 0, null, 1));
                                progressColumns.put("bestStreak", new TableInfo.Column("bestStreak", "INTEGER", true, 0, null, 1));
                                HashSet progressForeignKeys = new HashSet(0);
                                HashSet progressIndices = new HashSet(0);
                                TableInfo progressExpected = new TableInfo("progress", progressColumns, progressForeignKeys, progressIndices);
                                TableInfo progressFound = TableInfo.read(db, "progress");
                                if (!progressExpected.equals(progressFound)) {
                                    return new RoomOpenHelper.ValidationResult(false, "progress(com.shinewave.game.economy.Progress).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound);
                                } else {
                                    // owned_theme has a single TEXT column that is also the whole
                                    // key, so each theme id can be stored only once.
                                    HashMap ownedThemeColumns = new HashMap(1);
                                    ownedThemeColumns.put("themeId", new TableInfo.Column("themeId", "TEXT", true, 1, null, 1));
                                    HashSet ownedThemeForeignKeys = new HashSet(0);
                                    HashSet ownedThemeIndices = new HashSet(0);
                                    TableInfo ownedThemeExpected = new TableInfo("owned_theme", ownedThemeColumns, ownedThemeForeignKeys, ownedThemeIndices);
                                    TableInfo ownedThemeFound = TableInfo.read(db, "owned_theme");
                                    if (!ownedThemeExpected.equals(ownedThemeFound)) {
                                        return new RoomOpenHelper.ValidationResult(false, "owned_theme(com.shinewave.game.economy.OwnedTheme).\n Expected:\n" + ownedThemeExpected + "\n Found:\n" + ownedThemeFound);
                                    } else {
                                        // theme_state is the last economy table checked, so its
                                        // result decides the success return below.
                                        HashMap themeStateColumns = new HashMap(2);
                                        themeStateColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                        themeStateColumns.put("selectedThemeId", new TableInfo.Column("selectedThemeId", "TEXT", true, 0, null, 1));
                                        HashSet themeStateForeignKeys = new HashSet(0);
                                        HashSet themeStateIndices = new HashSet(0);
                                        TableInfo themeStateExpected = new TableInfo("theme_state", themeStateColumns, themeStateForeignKeys, themeStateIndices);
                                        TableInfo themeStateFound = TableInfo.read(db, "theme_state");
                                        // Reaching this line means wallet, tx_log, progress and
                                        // owned_theme all matched. The result now depends only on
                                        // theme_state.
                                        return !themeStateExpected.equals(themeStateFound) ? new RoomOpenHelper.ValidationResult(false, "theme_state(com.shinewave.game.economy.ThemeState).\n Expected:\n" + themeStateExpected + "\n Found:\n" + themeStateFound) : new RoomOpenHelper.ValidationResult(true, null);
                                    }
                                }
                            }
                        }
                // Checks the seven work tables the same way, in the order createAllTables builds
                // them: Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress,
                // Preference.
                default:            HashMap dependencyColumns = new HashMap(2);
            dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
            // For a composite key the key position numbers the key columns 1 and 2, following
            // the PRIMARY KEY clause: work_spec_id, then prerequisite_id.
            dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
            // Both foreign keys point at WorkSpec.id with CASCADE for delete and for update,
            // matching the two FOREIGN KEY clauses. Because both actions are CASCADE, the order of
            // those two arguments cannot cause a mismatch.
            HashSet dependencyForeignKeys = new HashSet(2);
            dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
            HashSet dependencyIndices = new HashSet(2);
            // The false marks each index as non-unique, matching plain CREATE INDEX. A UNIQUE
            // index in the table would not match.
            dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
            dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
            TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
            TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                        if (!dependencyExpected.equals(dependencyFound)) {
                            return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                        } else {
                            // Twenty-five entries for the 25 WorkSpec columns. Only id is in the
                            // key, at position 1.
                            HashMap workSpecColumns = new HashMap(25);
                            workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                            workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                            // notNull is false because this column has no NOT NULL in the CREATE
                            // statement, and the same holds for required_network_type and
                            // content_uri_triggers.
                            workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                            workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                            workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                            workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                            workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                            workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                            // WorkSpec is referenced by other tables but declares no foreign keys
                            // of its own, so this set is empty.
                            HashSet workSpecForeignKeys = new HashSet(0);
                            // The two expected indices match the two CREATE INDEX statements on
                            // schedule_requested_at and period_start_time.
                            HashSet workSpecIndices = new HashSet(2);
                            workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                            workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                            TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                            TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                            if (!workSpecExpected.equals(workSpecFound)) {
                                return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                            } else {
                                HashMap workTagColumns = new HashMap(2);
                                workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                                // Key position 2 follows PRIMARY KEY(tag, work_spec_id). For
                                // example, swapping the clause's order would require tag at 2 and
                                // work_spec_id at 1.
                                workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                                HashSet workTagForeignKeys = new HashSet(1);
                                workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet workTagIndices = new HashSet(1);
                                workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                                TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                                TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                                if (!workTagExpected.equals(workTagFound)) {
                                    return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                                } else {
                                    HashMap systemIdInfoColumns = new HashMap(2);
                                    systemIdInfoColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                                    systemIdInfoColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                                    HashSet systemIdInfoForeignKeys = new HashSet(1);
                                    // SystemIdInfo has this foreign key but no index, so the index
                                    // set below stays empty to match the CREATE statements.
                                    systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    HashSet systemIdInfoIndices = new HashSet(0);
                                    TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                                    TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                                    if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                                        return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                                    } else {
                                        HashMap workNameColumns = new HashMap(2);
                                        workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                                        // work_spec_id is the second key column here, after name,
                                        // as in WorkTag.
                                        workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                                        HashSet workNameForeignKeys = new HashSet(1);
                                        workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                        HashSet workNameIndices = new HashSet(1);
                                        workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                                        TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                                        TableInfo workNameFound = TableInfo.read(db, "WorkName");
                                        if (!workNameExpected.equals(workNameFound)) {
                                            return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                                        } else {
                                            HashMap workProgressColumns = new HashMap(2);
                                            workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                                            workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                                            HashSet workProgressForeignKeys = new HashSet(1);
                                            // Like SystemIdInfo, WorkProgress has one cascading
                                            // foreign key and no index.
                                            workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                            HashSet workProgressIndices = new HashSet(0);
                                            TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                                            TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                                            if (!workProgressExpected.equals(workProgressFound)) {
                                                return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                                            } else {
                                                HashMap preferenceColumns = new HashMap(2);
                                                preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                                                // long_value is the only nullable column in
                                                // Preference, and key is its sole key column.
                                                preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                                                HashSet preferenceForeignKeys = new HashSet(0);
                                                HashSet preferenceIndices = new HashSet(0);
                                                TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                                                TableInfo preferenceFound = TableInfo.read(db, "Preference");
                                                // Reaching this line means the first six work tables
                                                // all matched. Preference decides between failure
                                                // with a message and success with a null message.
                                                return !preferenceExpected.equals(preferenceFound) ? new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound) : new RoomOpenHelper.ValidationResult(true, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
			}
		}
	}

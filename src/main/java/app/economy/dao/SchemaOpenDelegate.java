package app.economy.dao;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.yp;
import com.shinewave.game.economy.EconomyDb_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

	/**
	 * One delegate serves two databases. The constructor fixes schemaIndex, which picks the branch
	 * in every method. The two branches of each method must stay in step with the tables of the
	 * matching constructor.
	 */
	public final class SchemaOpenDelegate extends yp {
		// 0 = economy database, anything else = WorkManager database
		public final int schemaIndex;
		/**
		 * Holds either an EconomyDb_Impl or a WorkDatabase_Impl. Each branch casts it, so
		 * schemaIndex must always match the type passed to the constructor.
		 */
		public final e1.q_2 database;

	/**
	 * Sets schemaIndex to 0, so every method takes its economy branch. The arguments 4 and 2 are
	 * fixed for this database.
	 */
	public SchemaOpenDelegate(final EconomyDb_Impl database) {
		super(4, 2);
		schemaIndex = 0;
		this.database = database;
	}

	/**
	 * Sets schemaIndex to 1. Any non-zero value lands in the default branches, which describe the
	 * WorkManager tables.
	 */
	public SchemaOpenDelegate(final WorkDatabase_Impl database) {
		super(12, 2);
		schemaIndex = 1;
		this.database = database;
	}

		/**
		 * Creates the tables of the selected schema. Every statement uses IF NOT EXISTS, so
		 * running it on a database that already has the tables leaves them and their rows
		 * unchanged.
		 */
		@Override
		public final void a(final j1.c_2 db) {
			switch (schemaIndex) {
				case 0:
			db.e("CREATE TABLE IF NOT EXISTS `wallet` (`id` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `gems` INTEGER NOT NULL, PRIMARY KEY(`id`))");
			db.e("CREATE TABLE IF NOT EXISTS `tx_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `kind` TEXT NOT NULL, `coinsDelta` INTEGER NOT NULL, `gemsDelta` INTEGER NOT NULL, `coinsAfter` INTEGER NOT NULL, `gemsAfter` INTEGER NOT NULL)");
			db.e("CREATE TABLE IF NOT EXISTS `progress` (`id` INTEGER NOT NULL, `totalAscensions` INTEGER NOT NULL, `highestWave` INTEGER NOT NULL, `firstGrantDone` INTEGER NOT NULL, `lastDailyEpochDay` INTEGER NOT NULL, `streak` INTEGER NOT NULL, `tutorialSeen` INTEGER NOT NULL, `totalWavesCleared` INTEGER NOT NULL, `totalGemsEarned` INTEGER NOT NULL, `bestWavePeace` INTEGER NOT NULL, `bestWaveNormal` INTEGER NOT NULL, `bestWaveHard` INTEGER NOT NULL, `bestStreak` INTEGER NOT NULL, PRIMARY KEY(`id`))");
			db.e("CREATE TABLE IF NOT EXISTS `owned_theme` (`themeId` TEXT NOT NULL, PRIMARY KEY(`themeId`))");
			db.e("CREATE TABLE IF NOT EXISTS `theme_state` (`id` INTEGER NOT NULL, `selectedThemeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
			// The master table keeps a single row under key 42. INSERT OR REPLACE overwrites that
			// row on every run instead of failing on the duplicate key.
			db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7127c4859951ec7bab9feea182ef46aa')");
                    break;
				default:
            // Dependency references WorkSpec before WorkSpec is created. SQLite accepts this
            // because it looks up a foreign key's parent table only when the constraint is
            // enforced, not when the child table is created.
            db.e("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.e("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
            db.e("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
            db.e("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
            db.e("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
            db.e("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
            db.e("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.e("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
            db.e("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.e("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.e("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
            db.e("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            db.e("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            // Same single-row pattern as the economy schema, with its own stored value.
            db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                    break;
			}
		}

		/**
		 * Drops every table of the selected schema. IF EXISTS lets this run when some or all of
		 * them are absent. The master table and its row are not dropped here.
		 */
		@Override
		public final void b(final j1.c_2 db) {
			final e1.q_2 database = this.database;
			switch (schemaIndex) {
				case 0:
			db.e("DROP TABLE IF EXISTS `wallet`");
			db.e("DROP TABLE IF EXISTS `tx_log`");
			db.e("DROP TABLE IF EXISTS `progress`");
			db.e("DROP TABLE IF EXISTS `owned_theme`");
			db.e("DROP TABLE IF EXISTS `theme_state`");
			            // Each callback entry is only cast and touched, and a null list skips the
			            // loop. An entry that is not an r1.f_2 throws ClassCastException.
			            final ArrayList callbacks = ((EconomyDb_Impl) database).g;
                        if (callbacks != null) {
                            for (Object cb : callbacks) {
                                ((r1.f_2) cb).getClass();
                            }
                        }
                    break;
				default:
            db.e("DROP TABLE IF EXISTS `Dependency`");
            db.e("DROP TABLE IF EXISTS `WorkSpec`");
            db.e("DROP TABLE IF EXISTS `WorkTag`");
            db.e("DROP TABLE IF EXISTS `SystemIdInfo`");
            db.e("DROP TABLE IF EXISTS `WorkName`");
            db.e("DROP TABLE IF EXISTS `WorkProgress`");
            db.e("DROP TABLE IF EXISTS `Preference`");
                        final int ignored = WorkDatabase_Impl.v;
                        final e1.q_2 roomDatabase = (WorkDatabase_Impl) database;
                        final ArrayList callbacks2 = roomDatabase.g;
                        if (callbacks2 != null) {
                            // The size is read once, but each element is fetched again from the
                            // field. The list must therefore not shrink during the loop, or get(i)
                            // throws IndexOutOfBoundsException.
                            for (int size = callbacks2.size(), i = 0; i < size; ++i) {
                                ((r1.f_2) roomDatabase.g.get(i)).getClass();
                            }
                        }
                    break;
			}
		}

		/**
		 * Only walks the callback list; no statement is issued on db.
		 */
		@Override
		public final void c(final j1.c_2 db) {
			final e1.q_2 database = this.database;
			switch (schemaIndex) {
				case 0:
			final ArrayList callbacks = ((EconomyDb_Impl) database).g;
                        if (callbacks != null) {
                            for (Object cb : callbacks) {
                                ((r1.f_2) cb).getClass();
                            }
                        }
                    break;
				default:
                        final int ignored = WorkDatabase_Impl.v;
                        final e1.q_2 roomDatabase = (WorkDatabase_Impl) database;
                        final ArrayList callbacks2 = roomDatabase.g;
                        if (callbacks2 != null) {
                            for (int size = callbacks2.size(), i = 0; i < size; ++i) {
                                ((r1.f_2) roomDatabase.g.get(i)).getClass();
                            }
                        }
                    break;
			}
		}

		/**
		 * Runs on each open. It stores db in field a, calls k(db), then calls r1.f_2.a(db) once
		 * per callback entry. With an empty or null list that call never happens.
		 */
		@Override
		public final void d(final j1.c_2 db) {
			switch (schemaIndex) {
				// The field is set before k(db) runs, so anything k reads from a already sees this
				// connection.
				case 0:            ((EconomyDb_Impl) this.database).a = db;
            ((EconomyDb_Impl) this.database).k(db);
            final ArrayList callbacks = ((EconomyDb_Impl) this.database).g;
                        if (callbacks != null) {
                            for (final Object next : callbacks) {
                                ((r1.f_2) next).getClass();
                                // The static call takes only db and runs once for every entry, so
                                // two entries mean two calls on the same connection.
                                r1.f_2.a(db);
                            }
                        }
                    break;
				default:        final e1.q_2 roomDatabase = (WorkDatabase_Impl) this.database;
        final int ignored = WorkDatabase_Impl.v;
        roomDatabase.a = db;
        db.e("PRAGMA foreign_keys = ON");
        ((WorkDatabase_Impl) this.database).k(db);
            final ArrayList callbacks2 = ((WorkDatabase_Impl) this.database).g;
                        if (callbacks2 != null) {
                            for (int size = callbacks2.size(), i = 0; i < size; ++i) {
                                ((r1.f_2) ((WorkDatabase_Impl) this.database).g.get(i)).getClass();
                                r1.f_2.a(db);
                            }
                        }
                    break;
			}
		}

		/**
		 * Both branches make the identical call, so the result does not depend on schemaIndex.
		 */
		@Override
		public final void e(final j1.c_2 db) {
			switch (schemaIndex) {
				case 0:            m2.a_2.s(db);
                    break;
				default:            m2.a_2.s(db);
                    break;
			}
		}

		/**
		 * Compares each table found in db with its expected description, in the order listed. At
		 * the first mismatch it returns false with a message naming the table, its entity class
		 * and both descriptions. Later tables are then not checked. Only when every table matches
		 * is the result true with a null message.
		 */
		@Override
		public final e1.t_2 f(final j1.c_2 db) {
			switch (schemaIndex) {
				// The initial capacity equals the column count: 3 here, then 7, 13, 1 and 2, and
				// 25 for WorkSpec. It only sizes the map and does not limit it.
				case 0:            HashMap walletColumns = new HashMap(3);
            // The first argument is 1 on the sole key column and 0 elsewhere. The last argument is
            // true exactly for the columns declared NOT NULL in the creation method. Keep both in
            // step with the CREATE statements, or the comparison reports a mismatch.
            walletColumns.put("id", new g1.a_2(1, 1, "id", "INTEGER", null, true));
            walletColumns.put("coins", new g1.a_2(0, 1, "coins", "INTEGER", null, true));
            walletColumns.put("gems", new g1.a_2(0, 1, "gems", "INTEGER", null, true));
            HashSet walletForeignKeys = new HashSet(0);
            HashSet walletIndices = new HashSet(0);
            g1.e walletExpected = new g1.e("wallet", walletColumns, walletForeignKeys, walletIndices);
            g1.e walletFound = g1.e.a(db, "wallet");
                        if (!walletExpected.equals(walletFound)) {
                            return new e1.t_2(false, "wallet(com.shinewave.game.economy.Wallet).\n Expected:\n" + walletExpected + "\n Found:\n" + walletFound);
                        } else {
                            HashMap txLogColumns = new HashMap(7);
                            txLogColumns.put("id", new g1.a_2(1, 1, "id", "INTEGER", null, true));
                            txLogColumns.put("timestamp", new g1.a_2(0, 1, "timestamp", "INTEGER", null, true));
                            txLogColumns.put("kind", new g1.a_2(0, 1, "kind", "TEXT", null, true));
                            txLogColumns.put("coinsDelta", new g1.a_2(0, 1, "coinsDelta", "INTEGER", null, true));
                            txLogColumns.put("gemsDelta", new g1.a_2(0, 1, "gemsDelta", "INTEGER", null, true));
                            txLogColumns.put("coinsAfter", new g1.a_2(0, 1, "coinsAfter", "INTEGER", null, true));
                            txLogColumns.put("gemsAfter", new g1.a_2(0, 1, "gemsAfter", "INTEGER", null, true));
                            HashSet txLogForeignKeys = new HashSet(0);
                            HashSet txLogIndices = new HashSet(0);
                            g1.e txLogExpected = new g1.e("tx_log", txLogColumns, txLogForeignKeys, txLogIndices);
                            g1.e txLogFound = g1.e.a(db, "tx_log");
                            if (!txLogExpected.equals(txLogFound)) {
                                return new e1.t_2(false, "tx_log(com.shinewave.game.economy.TxRecord).\n Expected:\n" + txLogExpected + "\n Found:\n" + txLogFound);
                            } else {
                                HashMap progressColumns = new HashMap(13);
                                progressColumns.put("id", new g1.a_2(1, 1, "id", "INTEGER", null, true));
                                progressColumns.put("totalAscensions", new g1.a_2(0, 1, "totalAscensions", "INTEGER", null, true));
                                progressColumns.put("highestWave", new g1.a_2(0, 1, "highestWave", "INTEGER", null, true));
                                progressColumns.put("firstGrantDone", new g1.a_2(0, 1, "firstGrantDone", "INTEGER", null, true));
                                progressColumns.put("lastDailyEpochDay", new g1.a_2(0, 1, "lastDailyEpochDay", "INTEGER", null, true));
                                progressColumns.put("streak", new g1.a_2(0, 1, "streak", "INTEGER", null, true));
                                progressColumns.put("tutorialSeen", new g1.a_2(0, 1, "tutorialSeen", "INTEGER", null, true));
                                progressColumns.put("totalWavesCleared", new g1.a_2(0, 1, "totalWavesCleared", "INTEGER", null, true));
                                progressColumns.put("totalGemsEarned", new g1.a_2(0, 1, "totalGemsEarned", "INTEGER", null, true));
                                progressColumns.put("bestWavePeace", new g1.a_2(0, 1, "bestWavePeace", "INTEGER", null, true));
                                progressColumns.put("bestWaveNormal", new g1.a_2(0, 1, "bestWaveNormal", "INTEGER", null, true));
                                progressColumns.put("bestWaveHard", new g1.a_2(0, 1, "bestWaveHard", "INTEGER", null, true));
                                progressColumns.put("bestStreak", new g1.a_2(0, 1, "bestStreak", "INTEGER", null, true));
                                HashSet progressForeignKeys = new HashSet(0);
                                HashSet progressIndices = new HashSet(0);
                                g1.e progressExpected = new g1.e("progress", progressColumns, progressForeignKeys, progressIndices);
                                g1.e progressFound = g1.e.a(db, "progress");
                                if (!progressExpected.equals(progressFound)) {
                                    return new e1.t_2(false, "progress(com.shinewave.game.economy.Progress).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound);
                                } else {
                                    HashMap ownedThemeColumns = new HashMap(1);
                                    ownedThemeColumns.put("themeId", new g1.a_2(1, 1, "themeId", "TEXT", null, true));
                                    HashSet ownedThemeForeignKeys = new HashSet(0);
                                    HashSet ownedThemeIndices = new HashSet(0);
                                    g1.e ownedThemeExpected = new g1.e("owned_theme", ownedThemeColumns, ownedThemeForeignKeys, ownedThemeIndices);
                                    g1.e ownedThemeFound = g1.e.a(db, "owned_theme");
                                    if (!ownedThemeExpected.equals(ownedThemeFound)) {
                                        return new e1.t_2(false, "owned_theme(com.shinewave.game.economy.OwnedTheme).\n Expected:\n" + ownedThemeExpected + "\n Found:\n" + ownedThemeFound);
                                    } else {
                                        HashMap themeStateColumns = new HashMap(2);
                                        themeStateColumns.put("id", new g1.a_2(1, 1, "id", "INTEGER", null, true));
                                        themeStateColumns.put("selectedThemeId", new g1.a_2(0, 1, "selectedThemeId", "TEXT", null, true));
                                        HashSet themeStateForeignKeys = new HashSet(0);
                                        HashSet themeStateIndices = new HashSet(0);
                                        g1.e themeStateExpected = new g1.e("theme_state", themeStateColumns, themeStateForeignKeys, themeStateIndices);
                                        g1.e themeStateFound = g1.e.a(db, "theme_state");
                                        // theme_state is the last economy table checked. A match
                                        // here means all five tables matched.
                                        return !themeStateExpected.equals(themeStateFound) ? new e1.t_2(false, "theme_state(com.shinewave.game.economy.ThemeState).\n Expected:\n" + themeStateExpected + "\n Found:\n" + themeStateFound) : new e1.t_2(true, null);
                                    }
                                }
                            }
                        }
                // Every path through case 0 returns, so it never falls into this branch even
                // without a break.
                default:            HashMap dependencyColumns = new HashMap(2);
            dependencyColumns.put("work_spec_id", new g1.a_2(1, 1, "work_spec_id", "TEXT", null, true));
            // For a composite key the first argument numbers the key columns 1 and 2, following
            // the PRIMARY KEY clause: work_spec_id, then prerequisite_id.
            dependencyColumns.put("prerequisite_id", new g1.a_2(2, 1, "prerequisite_id", "TEXT", null, true));
            HashSet dependencyForeignKeys = new HashSet(2);
            // The two foreign keys differ only in their local column. Both must be present,
            // because the whole set is part of the expected description.
            dependencyForeignKeys.add(new g1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
            dependencyForeignKeys.add(new g1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
            HashSet dependencyIndices = new HashSet(2);
            dependencyIndices.add(new g1.d_2("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
            dependencyIndices.add(new g1.d_2("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
            g1.e dependencyExpected = new g1.e("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
            g1.e dependencyFound = g1.e.a(db, "Dependency");
                        if (!dependencyExpected.equals(dependencyFound)) {
                            return new e1.t_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                        } else {
                            HashMap workSpecColumns = new HashMap(25);
                            workSpecColumns.put("id", new g1.a_2(1, 1, "id", "TEXT", null, true));
                            workSpecColumns.put("state", new g1.a_2(0, 1, "state", "INTEGER", null, true));
                            workSpecColumns.put("worker_class_name", new g1.a_2(0, 1, "worker_class_name", "TEXT", null, true));
                            // This is false because the column is nullable in the CREATE
                            // statement. The same holds for required_network_type,
                            // content_uri_triggers and long_value.
                            workSpecColumns.put("input_merger_class_name", new g1.a_2(0, 1, "input_merger_class_name", "TEXT", null, false));
                            workSpecColumns.put("input", new g1.a_2(0, 1, "input", "BLOB", null, true));
                            workSpecColumns.put("output", new g1.a_2(0, 1, "output", "BLOB", null, true));
                            workSpecColumns.put("initial_delay", new g1.a_2(0, 1, "initial_delay", "INTEGER", null, true));
                            workSpecColumns.put("interval_duration", new g1.a_2(0, 1, "interval_duration", "INTEGER", null, true));
                            workSpecColumns.put("flex_duration", new g1.a_2(0, 1, "flex_duration", "INTEGER", null, true));
                            workSpecColumns.put("run_attempt_count", new g1.a_2(0, 1, "run_attempt_count", "INTEGER", null, true));
                            workSpecColumns.put("backoff_policy", new g1.a_2(0, 1, "backoff_policy", "INTEGER", null, true));
                            workSpecColumns.put("backoff_delay_duration", new g1.a_2(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                            workSpecColumns.put("period_start_time", new g1.a_2(0, 1, "period_start_time", "INTEGER", null, true));
                            workSpecColumns.put("minimum_retention_duration", new g1.a_2(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                            workSpecColumns.put("schedule_requested_at", new g1.a_2(0, 1, "schedule_requested_at", "INTEGER", null, true));
                            workSpecColumns.put("run_in_foreground", new g1.a_2(0, 1, "run_in_foreground", "INTEGER", null, true));
                            workSpecColumns.put("out_of_quota_policy", new g1.a_2(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                            workSpecColumns.put("required_network_type", new g1.a_2(0, 1, "required_network_type", "INTEGER", null, false));
                            workSpecColumns.put("requires_charging", new g1.a_2(0, 1, "requires_charging", "INTEGER", null, true));
                            workSpecColumns.put("requires_device_idle", new g1.a_2(0, 1, "requires_device_idle", "INTEGER", null, true));
                            workSpecColumns.put("requires_battery_not_low", new g1.a_2(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                            workSpecColumns.put("requires_storage_not_low", new g1.a_2(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                            workSpecColumns.put("trigger_content_update_delay", new g1.a_2(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                            workSpecColumns.put("trigger_max_content_delay", new g1.a_2(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                            workSpecColumns.put("content_uri_triggers", new g1.a_2(0, 1, "content_uri_triggers", "BLOB", null, false));
                            HashSet workSpecForeignKeys = new HashSet(0);
                            HashSet workSpecIndices = new HashSet(2);
                            // Index names must match the CREATE INDEX statements exactly, because
                            // the names are part of the expected description.
                            workSpecIndices.add(new g1.d_2("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                            workSpecIndices.add(new g1.d_2("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                            g1.e workSpecExpected = new g1.e("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                            g1.e workSpecFound = g1.e.a(db, "WorkSpec");
                            if (!workSpecExpected.equals(workSpecFound)) {
                                return new e1.t_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                            } else {
                                HashMap workTagColumns = new HashMap(2);
                                workTagColumns.put("tag", new g1.a_2(1, 1, "tag", "TEXT", null, true));
                                workTagColumns.put("work_spec_id", new g1.a_2(2, 1, "work_spec_id", "TEXT", null, true));
                                HashSet workTagForeignKeys = new HashSet(1);
                                workTagForeignKeys.add(new g1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet workTagIndices = new HashSet(1);
                                workTagIndices.add(new g1.d_2("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                                g1.e workTagExpected = new g1.e("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                                g1.e workTagFound = g1.e.a(db, "WorkTag");
                                if (!workTagExpected.equals(workTagFound)) {
                                    return new e1.t_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                                } else {
                                    HashMap systemIdInfoColumns = new HashMap(2);
                                    systemIdInfoColumns.put("work_spec_id", new g1.a_2(1, 1, "work_spec_id", "TEXT", null, true));
                                    systemIdInfoColumns.put("system_id", new g1.a_2(0, 1, "system_id", "INTEGER", null, true));
                                    HashSet systemIdInfoForeignKeys = new HashSet(1);
                                    systemIdInfoForeignKeys.add(new g1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    HashSet systemIdInfoIndices = new HashSet(0);
                                    g1.e systemIdInfoExpected = new g1.e("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                                    g1.e systemIdInfoFound = g1.e.a(db, "SystemIdInfo");
                                    if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                                        return new e1.t_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                                    } else {
                                        HashMap workNameColumns = new HashMap(2);
                                        workNameColumns.put("name", new g1.a_2(1, 1, "name", "TEXT", null, true));
                                        workNameColumns.put("work_spec_id", new g1.a_2(2, 1, "work_spec_id", "TEXT", null, true));
                                        HashSet workNameForeignKeys = new HashSet(1);
                                        workNameForeignKeys.add(new g1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                        HashSet workNameIndices = new HashSet(1);
                                        workNameIndices.add(new g1.d_2("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                                        g1.e workNameExpected = new g1.e("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                                        g1.e workNameFound = g1.e.a(db, "WorkName");
                                        if (!workNameExpected.equals(workNameFound)) {
                                            return new e1.t_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                                        } else {
                                            HashMap workProgressColumns = new HashMap(2);
                                            workProgressColumns.put("work_spec_id", new g1.a_2(1, 1, "work_spec_id", "TEXT", null, true));
                                            workProgressColumns.put("progress", new g1.a_2(0, 1, "progress", "BLOB", null, true));
                                            HashSet workProgressForeignKeys = new HashSet(1);
                                            workProgressForeignKeys.add(new g1.b_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                            HashSet workProgressIndices = new HashSet(0);
                                            g1.e workProgressExpected = new g1.e("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                                            g1.e workProgressFound = g1.e.a(db, "WorkProgress");
                                            if (!workProgressExpected.equals(workProgressFound)) {
                                                return new e1.t_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                                            } else {
                                                HashMap preferenceColumns = new HashMap(2);
                                                preferenceColumns.put("key", new g1.a_2(1, 1, "key", "TEXT", null, true));
                                                preferenceColumns.put("long_value", new g1.a_2(0, 1, "long_value", "INTEGER", null, false));
                                                HashSet preferenceForeignKeys = new HashSet(0);
                                                HashSet preferenceIndices = new HashSet(0);
                                                g1.e preferenceExpected = new g1.e("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                                                g1.e preferenceFound = g1.e.a(db, "Preference");
                                                return !preferenceExpected.equals(preferenceFound) ? new e1.t_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound) : new e1.t_2(true, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
			}
		}
	}

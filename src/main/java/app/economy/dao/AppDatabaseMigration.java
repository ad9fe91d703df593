/*
 * Applies a single schema change to a SQLite database through Room's Migration hook, running only
 * the execSQL statements chosen by kind. Kinds 0 to 2 work on the owned_theme, theme_state and
 * progress tables, while kinds 3 to 8 and the default work on workspec and related tables. The
 * only state is the kind field, set once in the constructor and read by migrate.
 */
package app.economy.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

/**
 * Runs one of several schema steps on a Migration, picked by kind rather than by the version
 * range.
 */
public final class AppDatabaseMigration extends Migration {
    /**
     * Fixed at construction, so one instance runs the same body every time migrate is called.
     */
    public final int kind;

    /**
     * startVersion and endVersion go to Migration; kind only picks the body that migrate runs.
     */
    public AppDatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override // Migration
    public final void migrate(SupportSQLiteDatabase db) {
        // Any kind not listed, including negative values or values above 8, runs the default
        // body.
        switch (kind) {
            case 0:
                db.execSQL("CREATE TABLE IF NOT EXISTS `owned_theme` (`themeId` TEXT NOT NULL, PRIMARY KEY(`themeId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `theme_state` (`id` INTEGER NOT NULL, `selectedThemeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Seeds the single row with id 0 and 'obsidian' as the selected theme. OR IGNORE
                // keeps any existing row with id 0, so a choice already stored is not overwritten.
                db.execSQL("INSERT OR IGNORE INTO `theme_state` (`id`, `selectedThemeId`) VALUES (0, 'obsidian')");
                break;
            case 1:
                db.execSQL("ALTER TABLE `progress` ADD COLUMN `tutorialSeen` INTEGER NOT NULL DEFAULT 0");
                break;
            case 2:
                // SQLite's ALTER TABLE adds one column per statement, so the six counters are
                // added one at a time. Existing rows get 0 in each.
                Iterator it = CollectionsKt.listOf(new String[]{"totalWavesCleared", "totalGemsEarned", "bestWavePeace", "bestWaveNormal", "bestWaveHard", "bestStreak"}).iterator();
                while (it.hasNext()) {
                    db.execSQL("ALTER TABLE `progress` ADD COLUMN `" + ((String) it.next()) + "` INTEGER NOT NULL DEFAULT 0");
                }
                // Must run after the loop has created bestWaveNormal. Each existing row copies its
                // highestWave, so a row with highestWave 12 ends with bestWaveNormal 12, while the
                // other new counters stay 0.
                db.execSQL("UPDATE `progress` SET `bestWaveNormal` = `highestWave`");
                break;
            case 3:
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Copies the rows before alarmInfo is dropped on the next line, renaming alarm_id
                // to system_id. Reversing the two steps would lose the rows.
                db.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
                db.execSQL("DROP TABLE IF EXISTS alarmInfo");
                // OR IGNORE skips any row that would break a key or uniqueness constraint instead
                // of failing the whole migration.
                db.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                break;
            case 4:
                // Only rows that meet all three conditions change. For example, a row with state
                // 1, schedule_requested_at -1 and interval_duration 900000 is set to 0, but the
                // same row with interval_duration 0 is left alone.
                db.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                break;
            case 5:
                // Existing rows get -1 in both new columns.
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                db.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                break;
            case 6:
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                break;
            case 7:
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                break;
            case 8:
                db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                break;
            default:
                db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                break;
        }
    }
}

/*
 * Declares the Room database over the economy tables, with its one DAO accessor. Beside it are a
 * lock object, a volatile instance field and three migrations, each moving the schema up one
 * version, from 1 to 4.
 */
package com.shinewave.game.economy;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.economy.dao.AppDatabaseMigration;
import app.economy.dao.EconomyDao;

/**
 * The economy database, "shinewave.db", schema version 4. Room builds EconomyDb_Impl.
 */
public abstract class EconomyDb extends RoomDatabase {
    public static final Object LOCK = new Object();

    public static volatile EconomyDb instance;

    public static final Migration firstMigration = new AppDatabaseMigration(1, 2, 0);

    public static final Migration secondMigration = new AppDatabaseMigration(2, 3, 1);

    public static final Migration thirdMigration = new AppDatabaseMigration(3, 4, 2);

    public abstract EconomyDao economyDao();
}

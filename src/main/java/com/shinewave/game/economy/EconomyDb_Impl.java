/*
 * Implements the economy database: one DAO built over itself, an open helper whose RoomOpenHelper
 * callback hands schema creation, validation and opening to SchemaOpenDelegate, and an
 * invalidation tracker over the five economy tables.
 */
package com.shinewave.game.economy;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.economy.dao.EconomyDao;
import app.economy.dao.SchemaOpenDelegate;

import java.util.HashMap;
import java.util.List;

public final class EconomyDb_Impl extends EconomyDb {
    /**
     * Created with the database itself, so every economyDao call returns this same instance.
     */
    private final EconomyDao dao = new EconomyDao(this);

    @Override
    public EconomyDao economyDao() {
        return dao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaOpenDelegate(this), "7127c4859951ec7bab9feea182ef46aa");
        // The helper factory from the builder's configuration opens the configured file name;
        // in-memory builds pass no name.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are tracked; change notifications cover only these five
        // tables.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "wallet", "tx_log", "progress", "owned_theme", "theme_state");
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    // SchemaOpenDelegate is no subclass of RoomDatabase: it reaches the protected state here.
    public List<? extends Callback> callbacks() {
        return mCallbacks;
    }

    public void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }
}

/*
 * Implements the database declared in StartTVDatabase on top of Room's open-helper machinery.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates or drops game_info, records the
 * schema identity in room_master_table and checks the table shape after a migration. On open, the
 * delegate stores the database and starts the invalidation tracker before running user callbacks.
 * The invalidation tracker watches game_info only, clearAllTables empties it and compacts the
 * file, and getGameInfoDao hands out one lazily built DAO shared by all callers.
 */
package com.tencent.start.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.game.GameInfoDao;
import app.db.game.GameInfoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class StartTVDatabase_Impl extends StartTVDatabase {

    /**
     * Volatile so that a DAO published inside the synchronized block in getGameInfoDao is seen
     * fully built by threads that read it without locking.
     */
    public volatile GameInfoDao gameInfoDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's version 3 must equal the @Database version. It is the version the open
        // callback reports, so it decides whether the file is created fresh or upgraded through
        // migrations.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // A fresh install gets the 38-column version-3 layout directly, without running
                // any migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `game_info` (`game_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `login_type` INTEGER NOT NULL, `service_id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon_image` TEXT NOT NULL, `image` TEXT NOT NULL, `image_portrait` TEXT NOT NULL, `image_landscape` TEXT NOT NULL, `image_home` TEXT NOT NULL, `image_banner` TEXT NOT NULL, `image_launch` TEXT NOT NULL, `publish_time` INTEGER NOT NULL, `develop_company` TEXT NOT NULL, `operator_company` TEXT NOT NULL, `category` TEXT NOT NULL, `description` TEXT NOT NULL, `max_controller_count` INTEGER NOT NULL, `extension_type` TEXT NOT NULL, `user_login_type` INTEGER NOT NULL, `skip_payment` INTEGER NOT NULL, `show_tag_bit` INTEGER NOT NULL, `free_tag_start_ts` INTEGER NOT NULL, `free_tag_end_ts` INTEGER NOT NULL, `subscribe_mode` INTEGER NOT NULL, `play_time_left` INTEGER NOT NULL, `is_my_game` INTEGER NOT NULL, `image_base_url` TEXT NOT NULL, `icon_set` TEXT NOT NULL, `video_profile` TEXT NOT NULL, `age_limit` TEXT NOT NULL, `ext_info` TEXT NOT NULL, `status` INTEGER NOT NULL, `real_status` INTEGER NOT NULL, `online_time` INTEGER NOT NULL, `offline_time` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL, `local_time` INTEGER NOT NULL, PRIMARY KEY(`game_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash is the same first string passed to RoomOpenHelper below. Room
                // compares them on each open, so changing one without the other makes opening
                // fail.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"666a01c2f0bcda4a68658e1e3b9c5661\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only game_info is dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `game_info`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // The null check lets the loop be skipped when the callback list is absent.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the tracker initialised before user callbacks run, so a
                // callback that queries the database or relies on change tracking sees a ready
                // instance.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Lists the 38 columns expected after a migration, each NOT NULL. The last
                // argument is the primary-key position: 1 for game_id and 0 for every other
                // column.
                final HashMap<String, TableInfo.Column> _columnsGameInfo = new HashMap<String, TableInfo.Column>(38);
                _columnsGameInfo.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 1));
                _columnsGameInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsGameInfo.put("login_type", new TableInfo.Column("login_type", "INTEGER", true, 0));
                _columnsGameInfo.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0));
                _columnsGameInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                _columnsGameInfo.put("icon_image", new TableInfo.Column("icon_image", "TEXT", true, 0));
                _columnsGameInfo.put("image", new TableInfo.Column("image", "TEXT", true, 0));
                _columnsGameInfo.put("image_portrait", new TableInfo.Column("image_portrait", "TEXT", true, 0));
                _columnsGameInfo.put("image_landscape", new TableInfo.Column("image_landscape", "TEXT", true, 0));
                _columnsGameInfo.put("image_home", new TableInfo.Column("image_home", "TEXT", true, 0));
                _columnsGameInfo.put("image_banner", new TableInfo.Column("image_banner", "TEXT", true, 0));
                _columnsGameInfo.put("image_launch", new TableInfo.Column("image_launch", "TEXT", true, 0));
                _columnsGameInfo.put("publish_time", new TableInfo.Column("publish_time", "INTEGER", true, 0));
                _columnsGameInfo.put("develop_company", new TableInfo.Column("develop_company", "TEXT", true, 0));
                _columnsGameInfo.put("operator_company", new TableInfo.Column("operator_company", "TEXT", true, 0));
                _columnsGameInfo.put("category", new TableInfo.Column("category", "TEXT", true, 0));
                _columnsGameInfo.put("description", new TableInfo.Column("description", "TEXT", true, 0));
                _columnsGameInfo.put("max_controller_count", new TableInfo.Column("max_controller_count", "INTEGER", true, 0));
                _columnsGameInfo.put("extension_type", new TableInfo.Column("extension_type", "TEXT", true, 0));
                _columnsGameInfo.put("user_login_type", new TableInfo.Column("user_login_type", "INTEGER", true, 0));
                _columnsGameInfo.put("skip_payment", new TableInfo.Column("skip_payment", "INTEGER", true, 0));
                _columnsGameInfo.put("show_tag_bit", new TableInfo.Column("show_tag_bit", "INTEGER", true, 0));
                _columnsGameInfo.put("free_tag_start_ts", new TableInfo.Column("free_tag_start_ts", "INTEGER", true, 0));
                _columnsGameInfo.put("free_tag_end_ts", new TableInfo.Column("free_tag_end_ts", "INTEGER", true, 0));
                _columnsGameInfo.put("subscribe_mode", new TableInfo.Column("subscribe_mode", "INTEGER", true, 0));
                _columnsGameInfo.put("play_time_left", new TableInfo.Column("play_time_left", "INTEGER", true, 0));
                _columnsGameInfo.put("is_my_game", new TableInfo.Column("is_my_game", "INTEGER", true, 0));
                _columnsGameInfo.put("image_base_url", new TableInfo.Column("image_base_url", "TEXT", true, 0));
                _columnsGameInfo.put("icon_set", new TableInfo.Column("icon_set", "TEXT", true, 0));
                _columnsGameInfo.put("video_profile", new TableInfo.Column("video_profile", "TEXT", true, 0));
                _columnsGameInfo.put("age_limit", new TableInfo.Column("age_limit", "TEXT", true, 0));
                _columnsGameInfo.put("ext_info", new TableInfo.Column("ext_info", "TEXT", true, 0));
                _columnsGameInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
                _columnsGameInfo.put("real_status", new TableInfo.Column("real_status", "INTEGER", true, 0));
                _columnsGameInfo.put("online_time", new TableInfo.Column("online_time", "INTEGER", true, 0));
                _columnsGameInfo.put("offline_time", new TableInfo.Column("offline_time", "INTEGER", true, 0));
                _columnsGameInfo.put("modify_time", new TableInfo.Column("modify_time", "INTEGER", true, 0));
                _columnsGameInfo.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0));
                // No foreign keys or indices are expected, so an upgraded table that gained either
                // would fail the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysGameInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGameInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGameInfo = new TableInfo("game_info", _columnsGameInfo, _foreignKeysGameInfo, _indicesGameInfo);
                // The table shape is read back from SQLite after migrations have run.
                final TableInfo _existingGameInfo = TableInfo.read(_db, "game_info");
                // A mismatch in any column name, type, nullability or key position throws, which
                // stops the open instead of continuing with a schema that differs from the
                // expected one.
                if (!_infoGameInfo.equals(_existingGameInfo)) {
                    throw new IllegalStateException("Migration didn't properly handle game_info(com.tencent.start.db.GameInfo).\n"
                            + " Expected:\n" + _infoGameInfo + "\n"
                            + " Found:\n" + _existingGameInfo);
                }
            }
        }, "666a01c2f0bcda4a68658e1e3b9c5661", "7789af3b3e63daf7ce16f58afdbe3d19");
        // The helper gets the configured file name and this callback, and the concrete SQLite
        // helper comes from the factory in the configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only game_info is tracked, so observers are notified only for writes to that table.
        return new InvalidationTracker(this, "game_info");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows it, because the
        // delete, checkpoint and VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in Room's transaction and is committed only if
            // setTransactionSuccessful is reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `game_info`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a failed delete still closes the transaction and
            // is rolled back.
            super.endTransaction();
            // A full WAL checkpoint writes pending log pages back to the main file before VACUUM
            // compacts it. The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public GameInfoDao getGameInfoDao() {
        // Fast path without locking once the DAO exists. The check is repeated under the lock so
        // that two threads racing here still create only one instance.
        if (gameInfoDao != null) {
            return gameInfoDao;
        } else {
            synchronized(this) {
                if(gameInfoDao == null) {
                    gameInfoDao = new GameInfoDaoImpl(this);
                }
                return gameInfoDao;
            }
        }
    }
}

/*
 * Declares the Room database that holds the game_info table at schema version 3, exposes its DAO
 * and supplies the two schema upgrades. Each migration builds a complete game_info_new table,
 * drops the old game_info and renames the new one into place. No rows are carried over, so the
 * table is empty after an upgrade. A version-1 database runs migration1To2 and then migration2To3,
 * and Room applies these only when they are registered with the database builder.
 */
package com.tencent.start.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.game.GameInfo;
import app.db.game.GameInfoDao;

/**
 * Version 3 must match the version given to RoomOpenHelper.Delegate in the implementing class.
 * GameInfo's fields must match the game_info columns that validateMigration checks after any
 * upgrade.
 */
@Database(entities = {GameInfo.class}, version = 3)
public abstract class StartTVDatabase extends RoomDatabase {

    /**
     * 数据库从1到2的升级
     */
    public static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // This version-2 layout has 40 columns, including brief, prompt and detail_info, which
            // version 3 replaces with ext_info. Building it under a temporary name keeps the old
            // table in place until the new one exists, and without IF NOT EXISTS the statement
            // fails if game_info_new is already present.
            database.execSQL("CREATE TABLE game_info_new (" +
                    "game_id TEXT NOT NULL," +
                    "type INTEGER NOT NULL," +
                    "login_type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL," +
                    "icon_set TEXT NOT NULL," +
                    "name TEXT NOT NULL," +
                    "icon_image TEXT NOT NULL," +

                    "image TEXT NOT NULL," +

                    "image_portrait TEXT NOT NULL," +
                    "image_landscape TEXT NOT NULL," +

                    "image_home TEXT NOT NULL," +
                    "image_banner TEXT NOT NULL," +
                    "image_launch TEXT NOT NULL," +

                    "publish_time INTEGER NOT NULL," +
                    "develop_company TEXT NOT NULL," +
                    "operator_company TEXT NOT NULL," +
                    "category TEXT NOT NULL," +
                    "description TEXT NOT NULL," +
                    "max_controller_count INTEGER NOT NULL," +
                    "extension_type TEXT NOT NULL," +
                    "user_login_type INTEGER NOT NULL," +
                    "skip_payment INTEGER NOT NULL," +

                    "image_base_url TEXT NOT NULL," +

                    "show_tag_bit INTEGER NOT NULL," +
                    "free_tag_start_ts INTEGER NOT NULL," +
                    "free_tag_end_ts INTEGER NOT NULL," +
                    "subscribe_mode INTEGER NOT NULL," +
                    "play_time_left INTEGER NOT NULL," +
                    "is_my_game INTEGER NOT NULL," +
                    "video_profile TEXT NOT NULL," +

                    "age_limit TEXT NOT NULL," +

                    "brief TEXT NOT NULL," +
                    "prompt TEXT NOT NULL," +
                    "detail_info TEXT NOT NULL," +

                    "status INTEGER NOT NULL," +
                    "real_status INTEGER NOT NULL," +

                    "online_time INTEGER NOT NULL," +
                    "offline_time INTEGER NOT NULL," +
                    "modify_time INTEGER NOT NULL," +
                    "local_time INTEGER NOT NULL," +

                    "PRIMARY KEY(game_id))");
            // Dropping the old table discards its rows, since nothing is copied into
            // game_info_new.
            database.execSQL("DROP TABLE game_info");
            // The rename must follow the drop, because the name game_info stays taken until then.
            database.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    /**
     * 数据库从2到3的升级
     */
    public static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // This version-3 layout has the 38 columns validateMigration expects, with ext_info in
            // place of brief, prompt and detail_info. Its column order differs from
            // createAllTables, which does not matter because the check compares columns by name.
            database.execSQL("CREATE TABLE game_info_new (" +
                    "game_id TEXT NOT NULL," +
                    "type INTEGER NOT NULL," +
                    "login_type INTEGER NOT NULL," +
                    "service_id TEXT NOT NULL," +
                    "icon_set TEXT NOT NULL," +
                    "name TEXT NOT NULL," +
                    "icon_image TEXT NOT NULL," +

                    "image TEXT NOT NULL," +

                    "image_portrait TEXT NOT NULL," +
                    "image_landscape TEXT NOT NULL," +

                    "image_home TEXT NOT NULL," +
                    "image_banner TEXT NOT NULL," +
                    "image_launch TEXT NOT NULL," +

                    "publish_time INTEGER NOT NULL," +
                    "develop_company TEXT NOT NULL," +
                    "operator_company TEXT NOT NULL," +
                    "category TEXT NOT NULL," +
                    "description TEXT NOT NULL," +
                    "max_controller_count INTEGER NOT NULL," +
                    "extension_type TEXT NOT NULL," +
                    "user_login_type INTEGER NOT NULL," +
                    "skip_payment INTEGER NOT NULL," +

                    "image_base_url TEXT NOT NULL," +

                    "show_tag_bit INTEGER NOT NULL," +
                    "free_tag_start_ts INTEGER NOT NULL," +
                    "free_tag_end_ts INTEGER NOT NULL," +
                    "subscribe_mode INTEGER NOT NULL," +
                    "play_time_left INTEGER NOT NULL," +
                    "is_my_game INTEGER NOT NULL," +
                    "video_profile TEXT NOT NULL," +

                    "age_limit TEXT NOT NULL," +

                    "ext_info TEXT NOT NULL," +

                    "status INTEGER NOT NULL," +
                    "real_status INTEGER NOT NULL," +

                    "online_time INTEGER NOT NULL," +
                    "offline_time INTEGER NOT NULL," +
                    "modify_time INTEGER NOT NULL," +
                    "local_time INTEGER NOT NULL," +

                    "PRIMARY KEY(game_id))");
            database.execSQL("DROP TABLE game_info");
            database.execSQL("ALTER TABLE game_info_new RENAME TO game_info");
        }
    };

    // Implemented by StartTVDatabase_Impl, which builds one GameInfoDaoImpl lazily and returns the
    // same instance afterwards.
    public abstract GameInfoDao getGameInfoDao();
}

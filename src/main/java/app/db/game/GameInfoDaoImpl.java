/*
 * Stores GameInfo objects in the game_info SQLite table through a Room database and reads them
 * back. The constructor builds three statement adapters once: insert-or-replace, delete by game_id
 * and update by game_id. Each bulk write method wraps a single adapter call in a transaction on
 * the shared database, so a batch commits together or not at all. getAllGames resolves every
 * column index once, then builds one GameInfo per cursor row. The 38 columns must stay in the same
 * order across the insert and update SQL, both bind methods and the read mapping, because each
 * value is matched only by position or column name.
 */
package app.db.game;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method goes through the one database field, and every write goes through one of the
 * three adapters built in the constructor.
 */
public class GameInfoDaoImpl implements GameInfoDao {

    /**
     * Connection shared by all methods; the bulk methods begin, mark and end their transactions on
     * it, so nested calls join whatever transaction it already has open.
     */
    public final RoomDatabase database;
    /**
     * Writes whole rows with INSERT OR REPLACE; both insertAll and insertGames use it.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Deletes rows by game_id; only the gameId of each passed object is read, and every other
     * field is ignored.
     */
    public final EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * Rewrites every column of the row whose game_id equals the object's gameId; both updateAll
     * and updateGames use it.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Only builds the adapters and keeps the database; no SQL is run here, so constructing this
     * object does not touch the table.
     */
    public GameInfoDaoImpl(final RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<GameInfo>(database) {
            @Override
            public String createQuery() {
                // Lists 38 columns and 38 placeholders, counted group by group as
                // 7+5+3+3+3+3+4+4+2+3+1. A row that clashes on a key or unique constraint is
                // removed and the new one written, so re-inserting a known game overwrites all its
                // columns instead of failing. Adding a column means extending this list, the
                // placeholders and bind together.
                return "INSERT OR REPLACE INTO `game_info`"
                     + "(`game_id`,`type`,`login_type`,`service_id`,`name`,`icon_image`,`image`"
                     + ",`image_portrait`,`image_landscape`,`image_home`,`image_banner`,`image_launch`"
                     + ",`publish_time`,`develop_company`,`operator_company`"
                     + ",`category`,`description`,`max_controller_count`"
                     + ",`extension_type`,`user_login_type`,`skip_payment`"
                     + ",`show_tag_bit`,`free_tag_start_ts`,`free_tag_end_ts`"
                     + ",`subscribe_mode`,`play_time_left`,`is_my_game`,`image_base_url`"
                     + ",`icon_set`,`video_profile`,`age_limit`,`ext_info`"
                     + ",`status`,`real_status`"
                     + ",`online_time`,`offline_time`,`modify_time`"
                     + ",`local_time`)"
                     + " VALUES (?,?,?,?,?,?,?,"
                     + "?,?,?,?,?,"
                     + "?,?,?,"
                     + "?,?,?,"
                     + "?,?,?,"
                     + "?,?,?,"
                     + "?,?,?,?,"
                     + "?,?,?,?,"
                     + "?,?,"
                     + "?,?,?,"
                     + "?)";
            }

            // Binds placeholder n to the nth column named above. String fields bind SQL NULL when
            // they are null, and int and long fields go through bindLong. For example, type = 3
            // binds 3L at position 2.
            @Override
            public void bind(SupportSQLiteStatement stmt, GameInfo value) {
                // gameId is bound like any other nullable string; nothing here rejects a null id.
                if (value.gameId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.gameId);
                }
                // type and loginType are primitives, so they bind without a null check; a default
                // 0 is stored as 0, not NULL.
                stmt.bindLong(2, value.type);
                stmt.bindLong(3, value.loginType);
                if (value.serviceId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.serviceId);
                }
                if (value.name == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.name);
                }
                if (value.iconImage == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.iconImage);
                }
                if (value.image == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.image);
                }
                if (value.imagePortrait == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.imagePortrait);
                }
                if (value.imageLandscape == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.imageLandscape);
                }
                if (value.imageHome == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.imageHome);
                }
                if (value.imageBanner == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.imageBanner);
                }
                if (value.imageLaunch == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.imageLaunch);
                }
                // publishTime sits at position 13, between imageLaunch and developCompany,
                // matching its place in the column list.
                stmt.bindLong(13, value.publishTime);
                if (value.developCompany == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.developCompany);
                }
                if (value.operatorCompany == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.operatorCompany);
                }
                if (value.category == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.category);
                }
                if (value.description == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.description);
                }
                // maxControllerCount at 18 is the only primitive among positions 14 to 19; the
                // rest there are nullable strings.
                stmt.bindLong(18, value.maxControllerCount);
                if (value.extensionType == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.extensionType);
                }
                // Positions 20 to 27 are all primitives, so each is written even when it still
                // holds Java's default of zero.
                stmt.bindLong(20, value.userLoginType);
                stmt.bindLong(21, value.skipPayment);
                stmt.bindLong(22, value.showTagBit);
                stmt.bindLong(23, value.freeTagStartTs);
                stmt.bindLong(24, value.freeTagEndTs);
                stmt.bindLong(25, value.subscribeMode);
                stmt.bindLong(26, value.playTimeLeft);
                stmt.bindLong(27, value.isMyGame);
                // Positions 28 to 32 return to nullable strings, ending with extInfo.
                if (value.imageBaseUrl == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.imageBaseUrl);
                }
                if (value.iconSet == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.iconSet);
                }
                if (value.videoProfile == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.videoProfile);
                }
                if (value.ageLimit == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.ageLimit);
                }
                if (value.extInfo == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.extInfo);
                }
                // The last six positions, 33 to 38, are primitives ending with localTime; the
                // insert writes the caller's localTime as is.
                stmt.bindLong(33, value.status);
                stmt.bindLong(34, value.realStatus);
                stmt.bindLong(35, value.onlineTime);
                stmt.bindLong(36, value.offlineTime);
                stmt.bindLong(37, value.modifyTime);
                stmt.bindLong(38, value.localTime);
            }
        };
        // The single placeholder is the game_id compared in the WHERE clause. If gameId is null,
        // NULL is bound and SQL's game_id = NULL is never true, so no row is removed and no error
        // is raised.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<GameInfo>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `game_info`"
                     + " WHERE `game_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GameInfo value) {
                if (value.gameId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.gameId);
                }
            }
        };
        // UPDATE OR ABORT rolls back only the failing statement when a constraint is broken and
        // raises an error. That exception skips setTransactionSuccessful in the callers, so the
        // whole batch is rolled back. An object whose game_id matches no row changes nothing; this
        // path never inserts.
        updateAdapter = new EntityDeletionOrUpdateAdapter<GameInfo>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `game_info` SET "
                     + "`game_id` = ?,`type` = ?,`login_type` = ?,`service_id` = ?,`name` = ?,`icon_image` = ?,`image` = ?"
                     + ",`image_portrait` = ?,`image_landscape` = ?,`image_home` = ?,`image_banner` = ?,`image_launch` = ?"
                     + ",`publish_time` = ?,`develop_company` = ?,`operator_company` = ?"
                     + ",`category` = ?,`description` = ?,`max_controller_count` = ?"
                     + ",`extension_type` = ?,`user_login_type` = ?,`skip_payment` = ?"
                     + ",`show_tag_bit` = ?,`free_tag_start_ts` = ?,`free_tag_end_ts` = ?"
                     + ",`subscribe_mode` = ?,`play_time_left` = ?,`is_my_game` = ?,`image_base_url` = ?"
                     + ",`icon_set` = ?,`video_profile` = ?,`age_limit` = ?,`ext_info` = ?"
                     + ",`status` = ?,`real_status` = ?"
                     + ",`online_time` = ?,`offline_time` = ?,`modify_time` = ?"
                     + ",`local_time` = ?"
                     + " WHERE `game_id` = ?";
            }

            // Positions 1 to 38 are bound exactly as in the insert adapter, and position 39 is the
            // WHERE key. Because game_id is set from the same gameId it is matched on, this update
            // cannot change a row's key.
            @Override
            public void bind(SupportSQLiteStatement stmt, GameInfo value) {
                if (value.gameId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.gameId);
                }
                stmt.bindLong(2, value.type);
                stmt.bindLong(3, value.loginType);
                if (value.serviceId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.serviceId);
                }
                if (value.name == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.name);
                }
                if (value.iconImage == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.iconImage);
                }
                if (value.image == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.image);
                }
                if (value.imagePortrait == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.imagePortrait);
                }
                if (value.imageLandscape == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.imageLandscape);
                }
                if (value.imageHome == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.imageHome);
                }
                if (value.imageBanner == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.imageBanner);
                }
                if (value.imageLaunch == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.imageLaunch);
                }
                stmt.bindLong(13, value.publishTime);
                if (value.developCompany == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.developCompany);
                }
                if (value.operatorCompany == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.operatorCompany);
                }
                if (value.category == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.category);
                }
                if (value.description == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.description);
                }
                stmt.bindLong(18, value.maxControllerCount);
                if (value.extensionType == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.extensionType);
                }
                stmt.bindLong(20, value.userLoginType);
                stmt.bindLong(21, value.skipPayment);
                stmt.bindLong(22, value.showTagBit);
                stmt.bindLong(23, value.freeTagStartTs);
                stmt.bindLong(24, value.freeTagEndTs);
                stmt.bindLong(25, value.subscribeMode);
                stmt.bindLong(26, value.playTimeLeft);
                stmt.bindLong(27, value.isMyGame);
                if (value.imageBaseUrl == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.imageBaseUrl);
                }
                if (value.iconSet == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.iconSet);
                }
                if (value.videoProfile == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.videoProfile);
                }
                if (value.ageLimit == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.ageLimit);
                }
                if (value.extInfo == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.extInfo);
                }
                stmt.bindLong(33, value.status);
                stmt.bindLong(34, value.realStatus);
                stmt.bindLong(35, value.onlineTime);
                stmt.bindLong(36, value.offlineTime);
                stmt.bindLong(37, value.modifyTime);
                stmt.bindLong(38, value.localTime);
                // WHERE clause key
                if (value.gameId == null) {
                    // With a null gameId the WHERE clause compares against NULL and matches no
                    // row, so the update changes nothing.
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.gameId);
                }
            }
        };
    }

    /**
     * Deletes the rows for each item in one transaction. If a delete throws,
     * setTransactionSuccessful is skipped, and endTransaction rolls back the deletes already done
     * for this batch.
     */
    @Override
    public void deleteAll(List<GameInfo> items) {
        // Begins on the shared connection before any statement runs, so all deletes in the batch
        // fall inside this transaction.
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(items);
            // Must come after the adapter call and before endTransaction; without it,
            // endTransaction would roll back the batch even on success.
            database.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction is closed even when a statement throws; otherwise
            // the connection would stay inside an open transaction.
            database.endTransaction();
        }
    }

    /**
     * Inserts or replaces every item in one transaction, so a failure partway leaves the table as
     * it was before the call.
     */
    @Override
    public void insertAll(List<GameInfo> items) {
        database.beginTransaction();
        try {
            // Runs the shared INSERT OR REPLACE statement once per item, in list order; when two
            // items share a key, the later one replaces the earlier.
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Varargs form of updateAll. An empty call opens and commits a transaction that contains no
     * statements.
     */
    @Override
    public void updateGames(GameInfo... items) {
        database.beginTransaction();
        try {
            // Runs the UPDATE once per item, in order; items whose game_id is absent from the
            // table leave it unchanged.
            updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Varargs form of insertAll with the same replace-on-conflict behaviour and all-or-nothing
     * commit.
     */
    @Override
    public void insertGames(GameInfo... items) {
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Varargs form of deleteAll; items with a null or unknown gameId remove nothing.
     */
    @Override
    public void deleteGames(GameInfo... items) {
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * List form of updateGames; the same one-transaction rule holds for the whole list.
     */
    @Override
    public void updateAll(List<GameInfo> items) {
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every row of game_info in the order SQLite yields them, since the query has no ORDER
     * BY. The list is freshly built and is empty, not null, when the table has no rows.
     */
    @Override
    public List<GameInfo> getAllGames() {
        final String _sql = "SELECT * FROM game_info";
        // Zero bind arguments because the SQL has no placeholders; the acquired query object is
        // returned through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            // Each index is looked up once, before the loop, rather than once per row.
            // getColumnIndexOrThrow throws if a column is absent, so a table lacking any of these
            // 38 columns fails before any row is read.
            final int _cursorIndexOfGameId = _cursor.getColumnIndexOrThrow("game_id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("login_type");
            final int _cursorIndexOfServiceId = _cursor.getColumnIndexOrThrow("service_id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfIconImage = _cursor.getColumnIndexOrThrow("icon_image");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfImagePortrait = _cursor.getColumnIndexOrThrow("image_portrait");
            final int _cursorIndexOfImageLandscape = _cursor.getColumnIndexOrThrow("image_landscape");
            final int _cursorIndexOfImageHome = _cursor.getColumnIndexOrThrow("image_home");
            final int _cursorIndexOfImageBanner = _cursor.getColumnIndexOrThrow("image_banner");
            final int _cursorIndexOfImageLaunch = _cursor.getColumnIndexOrThrow("image_launch");
            final int _cursorIndexOfPublishTime = _cursor.getColumnIndexOrThrow("publish_time");
            final int _cursorIndexOfDevelopCompany = _cursor.getColumnIndexOrThrow("develop_company");
            final int _cursorIndexOfOperatorCompany = _cursor.getColumnIndexOrThrow("operator_company");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfMaxControllerCount = _cursor.getColumnIndexOrThrow("max_controller_count");
            final int _cursorIndexOfExtensionType = _cursor.getColumnIndexOrThrow("extension_type");
            final int _cursorIndexOfUserLoginType = _cursor.getColumnIndexOrThrow("user_login_type");
            final int _cursorIndexOfSkipPayment = _cursor.getColumnIndexOrThrow("skip_payment");
            final int _cursorIndexOfShowTagBit = _cursor.getColumnIndexOrThrow("show_tag_bit");
            final int _cursorIndexOfFreeTagStartTs = _cursor.getColumnIndexOrThrow("free_tag_start_ts");
            final int _cursorIndexOfFreeTagEndTs = _cursor.getColumnIndexOrThrow("free_tag_end_ts");
            final int _cursorIndexOfSubscribeMode = _cursor.getColumnIndexOrThrow("subscribe_mode");
            final int _cursorIndexOfPlayTimeLeft = _cursor.getColumnIndexOrThrow("play_time_left");
            final int _cursorIndexOfIsMyGame = _cursor.getColumnIndexOrThrow("is_my_game");
            final int _cursorIndexOfImageBaseUrl = _cursor.getColumnIndexOrThrow("image_base_url");
            final int _cursorIndexOfIconSet = _cursor.getColumnIndexOrThrow("icon_set");
            final int _cursorIndexOfVideoProfile = _cursor.getColumnIndexOrThrow("video_profile");
            final int _cursorIndexOfAgeLimit = _cursor.getColumnIndexOrThrow("age_limit");
            final int _cursorIndexOfExtInfo = _cursor.getColumnIndexOrThrow("ext_info");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfRealStatus = _cursor.getColumnIndexOrThrow("real_status");
            final int _cursorIndexOfOnlineTime = _cursor.getColumnIndexOrThrow("online_time");
            final int _cursorIndexOfOfflineTime = _cursor.getColumnIndexOrThrow("offline_time");
            final int _cursorIndexOfModifyTime = _cursor.getColumnIndexOrThrow("modify_time");
            final int _cursorIndexOfLocalTime = _cursor.getColumnIndexOrThrow("local_time");
            // Sized from the row count so the list does not grow while rows are added.
            final List<GameInfo> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and the loop ends when it returns false.
            while (_cursor.moveToNext()) {
                final GameInfo _item;
                final String _tmpGameId;
                // getString yields null for a NULL column, so nullable string fields come back as
                // null rather than empty.
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final int _tmpLoginType;
                _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpIconImage;
                _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
                final int _tmpShowTagBit;
                _tmpShowTagBit = _cursor.getInt(_cursorIndexOfShowTagBit);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final int _tmpRealStatus;
                _tmpRealStatus = _cursor.getInt(_cursorIndexOfRealStatus);
                final long _tmpOnlineTime;
                _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
                final long _tmpOfflineTime;
                _tmpOfflineTime = _cursor.getLong(_cursorIndexOfOfflineTime);
                final long _tmpModifyTime;
                _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
                // Ten values go through the constructor in this argument order, which differs from
                // the column order. onlineTime, offlineTime and modifyTime are all long, so
                // swapping two of them would compile and store the wrong times without any error.
                _item = new GameInfo(_tmpGameId,_tmpName,_tmpIconImage,_tmpLoginType,_tmpShowTagBit,_tmpStatus,_tmpRealStatus,_tmpOnlineTime,_tmpOfflineTime,_tmpModifyTime);
                // The other 28 fields are assigned directly after construction; 10 plus 28 covers
                // all 38 columns.
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _item.serviceId = _cursor.getString(_cursorIndexOfServiceId);
                _item.image = _cursor.getString(_cursorIndexOfImage);
                _item.imagePortrait = _cursor.getString(_cursorIndexOfImagePortrait);
                _item.imageLandscape = _cursor.getString(_cursorIndexOfImageLandscape);
                _item.imageHome = _cursor.getString(_cursorIndexOfImageHome);
                _item.imageBanner = _cursor.getString(_cursorIndexOfImageBanner);
                _item.imageLaunch = _cursor.getString(_cursorIndexOfImageLaunch);
                _item.publishTime = _cursor.getLong(_cursorIndexOfPublishTime);
                _item.developCompany = _cursor.getString(_cursorIndexOfDevelopCompany);
                _item.operatorCompany = _cursor.getString(_cursorIndexOfOperatorCompany);
                _item.category = _cursor.getString(_cursorIndexOfCategory);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.maxControllerCount = _cursor.getInt(_cursorIndexOfMaxControllerCount);
                _item.extensionType = _cursor.getString(_cursorIndexOfExtensionType);
                _item.userLoginType = _cursor.getInt(_cursorIndexOfUserLoginType);
                _item.skipPayment = _cursor.getInt(_cursorIndexOfSkipPayment);
                _item.freeTagStartTs = _cursor.getLong(_cursorIndexOfFreeTagStartTs);
                _item.freeTagEndTs = _cursor.getLong(_cursorIndexOfFreeTagEndTs);
                _item.subscribeMode = _cursor.getInt(_cursorIndexOfSubscribeMode);
                _item.playTimeLeft = _cursor.getInt(_cursorIndexOfPlayTimeLeft);
                _item.isMyGame = _cursor.getInt(_cursorIndexOfIsMyGame);
                _item.imageBaseUrl = _cursor.getString(_cursorIndexOfImageBaseUrl);
                _item.iconSet = _cursor.getString(_cursorIndexOfIconSet);
                _item.videoProfile = _cursor.getString(_cursorIndexOfVideoProfile);
                _item.ageLimit = _cursor.getString(_cursorIndexOfAgeLimit);
                _item.extInfo = _cursor.getString(_cursorIndexOfExtInfo);
                // localTime is read back as stored, so the value written by insert or update comes
                // back unchanged.
                _item.localTime = _cursor.getLong(_cursorIndexOfLocalTime);
                _result.add(_item);
            }
            // The return value is computed before the finally block runs, so closing the cursor
            // does not affect the list.
            return _result;
        } finally {
            // Closes the cursor, then releases the query, on both the normal path and the
            // exception path, including a throw from getColumnIndexOrThrow.
            _cursor.close();
            _statement.release();
        }
    }
}

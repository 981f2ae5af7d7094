/*
 * Exercises the Room database through its DAO and through its migrations. open() builds a
 * file-backed instance with both migrations registered, so a file at an older schema version is
 * upgraded when it is first opened. The first test inserts, updates and reads games. The second
 * builds a version-2 file without Room and then opens it through Room.
 */
package com.tencent.start.db

import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.db.game.GameInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTVDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Main-thread queries are allowed because the tests call the DAO directly on the test thread.
     */
    private fun open(name: String) = Room.databaseBuilder(context, StartTVDatabase::class.java, name)
        .addMigrations(StartTVDatabase.migration1To2, StartTVDatabase.migration2To3)
        .allowMainThreadQueries().build()

    @Test
    fun gamesWrittenThroughTheDaoAreReadBackAndUpdated() {
        val db = open("start_tv.db")
        val dao = db.getGameInfoDao()
        dao.insertAll(listOf(GameInfo("1001", "Racer", "", 0, 0, 1, 1, 0L, 0L, 5L), GameInfo("1002", "Puzzle", "", 0, 0, 1, 1, 0L, 0L, 5L)))
        val racer = dao.getAllGames().first { it.gameId == "1001" }
        racer.playTimeLeft = 120
        // The changed row is written back by its key, so the later reads show 120 and still only
        // two rows.
        dao.updateGames(racer)
        assertEquals(listOf("1001", "1002"), dao.getAllGames().map { it.gameId }.sorted())
        assertEquals(120, dao.getAllGames().first { it.gameId == "1001" }.playTimeLeft)
        db.close()
    }

    @Test
    fun aVersion2FileUpgradesToVersion3() {
        // A file as version 2 left it: migration1To2's table.
        val v2 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("old.db").callback(object : SupportSQLiteOpenHelper.Callback(2) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE game_info (game_id TEXT NOT NULL PRIMARY KEY)")
                    StartTVDatabase.migration1To2.migrate(db)
                }
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build())
        // Opening and closing the writable database runs onCreate and writes the file before Room
        // opens it.
        v2.writableDatabase.close()
        val db = open("old.db")
        db.getGameInfoDao().insertAll(listOf(GameInfo("1001", "Racer", "", 0, 0, 1, 1, 0L, 0L, 5L)))
        // Reading the inserted row back shows that the migrated table accepts the current entity.
        assertEquals(1, db.getGameInfoDao().getAllGames().size)
        db.close()
    }
}

/*
 * Room data-access interface for game_info rows: the insert methods replace any existing row with
 * the same game_id, update and delete match rows by that key, and getAllGames returns every row
 * with no set order.
 */
package app.db.game;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GameInfoDao {

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   void insertGames(GameInfo... gameInfoArr);

   @Insert(onConflict = OnConflictStrategy.REPLACE)
   void insertAll(List<GameInfo> gameInfos);

   @Update
   void updateGames(GameInfo... gameInfoArr);

   @Update
   void updateAll(List<GameInfo> gameInfos);

   @Delete
   void deleteGames(GameInfo... gameInfoArr);

   @Delete
   void deleteAll(List<GameInfo> gameInfos);

   @Query("SELECT * FROM game_info")
   List<GameInfo> getAllGames();
}

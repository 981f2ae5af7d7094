/*
 * Runs GameInfoDao against an in-memory Room database. It inserts two games, replaces one by
 * inserting its id again, updates the other, then checks names, ext info and delete.
 */
package app.db.game;

import androidx.room.Room;

import com.tencent.start.db.StartTVDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GameInfoDaoTest {
    @Test
    public void gamesAreStoredReplacedUpdatedAndDeleted() {
        // Room refuses queries on the main thread unless they are allowed, and this test calls the
        // dao directly on it.
        StartTVDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StartTVDatabase.class)
                .allowMainThreadQueries().build();
        GameInfoDao dao = db.getGameInfoDao();
        GameInfo game = new GameInfo("1001", "Game", "icon", 0, 0, 1, 1, 0, 0, 0);
        game.extInfo = "{\"tag\":\"new\"}";
        dao.insertGames(game, new GameInfo("1002", "Other", "icon", 0, 0, 1, 1, 0, 0, 0));
        // the same id replaces the row
        dao.insertGames(new GameInfo("1002", "Other 2", "icon", 0, 0, 1, 1, 0, 0, 0));
        game.name = "Renamed";
        // updateGames writes the new name into the existing row for id 1001 and adds no row, so
        // the count stays 2.
        dao.updateGames(game);

        List<GameInfo> all = dao.getAllGames();
        assertEquals(2, all.size());
        // getAllGames fixes no order, so the two rows are told apart by gameId.
        GameInfo stored = all.get(0).gameId.equals("1001") ? all.get(0) : all.get(1);
        GameInfo other = stored == all.get(0) ? all.get(1) : all.get(0);
        assertEquals("Renamed", stored.name);
        assertEquals("Other 2", other.name);
        assertEquals("new", stored.getExtInfo("tag"));
        // getExtInfo reads a key from the extInfo JSON; a missing key gives "" rather than null.
        assertEquals("", stored.getExtInfo("missing"));

        dao.deleteGames(other);
        assertEquals(1, dao.getAllGames().size());
        db.close();
    }
}

/*
 * Maps a game id string to an auto-click class and builds a new instance of it by reflection. It
 * returns null when the id has no entry or when construction throws; the exception is logged.
 */
package f.a.a.autoclick;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import app.log.Logger;

public class AutoClickFactory {
    /**
     * Filled only in the static block below, so any other id gets no auto-clicker.
     */
    public static final Map<String, Class<?>> autoClickClasses = new HashMap<>();

    static {
        autoClickClasses.put("200047", GenshinAutoClick.class);
        autoClickClasses.put("400000", WarFrameAutoClick.class);
    }

    public static BaseAutoClick create(String gameId) {
        try {
            Class<?> clazz = autoClickClasses.get(gameId);
            if (clazz != null) {
                // setAccessible lets a non-public no-argument constructor be used as well.
                Constructor constructor  = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (BaseAutoClick) constructor.newInstance();
            }
        } catch (Exception e) {
            Logger.error(e, "StartAutoClickFactory Exception when createAutoClick");
        }
        return null;
    }
}

/*
 * Contract for controller elements that TvLayout indexes by their key code, gives the game view,
 * and sends key presses.
 */
package app.tvlayout;

import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.start.game.TvGameView;

public interface GameControllerView extends HippyViewBase {

    int getGameControllerKeyCode();

    void setGameView(TvGameView gameView);

    void setNeedNotify(boolean needNotify);

    boolean setActive(boolean active);

    boolean handleKey(int keyCode, boolean isDown);
}

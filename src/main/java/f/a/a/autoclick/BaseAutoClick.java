/*
 * Base for per-game auto-clickers. Subclasses mark private methods with SceneBinding, and runScene
 * finds the method bound to a scene number by reflection and calls it. Those handlers act through
 * clickRelative, which turns view-relative fractions into pixels and clicks them on the game view
 * given to setGameView, or through sendGamepadButton on a virtual gamepad.
 */
package f.a.a.autoclick;

import android.os.Handler;

import com.tencent.start.game.TvGameView;
import com.tencent.start.sdk.StartEventLooper;

import java.lang.reflect.Method;

public class BaseAutoClick {
    public TvGameView mGameView = null;

    public void setGameView(TvGameView gameView) {
        mGameView = gameView;
    }

    /**
     * 找到场景处理的方法，并但执行
     * @return 返回值看处理方法的返回值
     */
    public boolean runScene(int bindScene) {
        // getDeclaredMethods sees only methods declared on the runtime subclass, not inherited
        // ones, and in no fixed order, so only the first match found runs. A non-Boolean result,
        // such as from a void method, gives false, and so does a thrown exception.
        Method[] methods = this.getClass().getDeclaredMethods();
        for (Method m : methods) {
            SceneBinding sbd = m.getAnnotation(SceneBinding.class);
            if (sbd != null && sbd.bindScene() ==bindScene) {
                try {
                    m.setAccessible(true);
                    Object value = m.invoke(this);
                    boolean rv = false;
                    if (value instanceof Boolean) {
                        rv = (boolean) value;
                    }
                    return rv;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return false;
    }

    /**
     * 发送虚拟手柄按键
     */
    public void sendGamepadButton(int keyCodeNumber, boolean keyAction) {
        StartEventLooper.sendStartGamepadButton("START_PLUGIN_GAMEPAD_1", keyCodeNumber, keyAction);
    }

    /**
     * Does nothing until a game view is set and it has a render.
     */
    public void clickRelative(float xPct, float yPct) {
        if (mGameView != null) {
            // Fractions scale the view size and the cast truncates: at 1920x1080, 0.40625 and
            // 0.737 give (780, 795).
            int x = (int) (mGameView.getWidth() * xPct);
            int y = (int) (mGameView.getHeight() * yPct);
            if (mGameView.getRender() != null) {
                // 先移动到目标点旁边，16ms 后再点击目标点
                mGameView.moveCursorInBounds(x - 1, y - 1);
                // new Handler() binds to the calling thread's Looper, so this must be called on a
                // thread that has one. The click lands 16 ms after the cursor is placed one pixel
                // up-left of the target.
                new Handler().postDelayed(() -> {
                    clickPixel(x, y);
                }, 16);
            }
        }
    }

    private void clickPixel(int x, int y) {
        mGameView.moveCursorInBounds(x, y);
        mGameView.sendDelayedMouseKey(1, true, x, y);
        mGameView.sendDelayedMouseKey(1, false, x, y);
    }

}

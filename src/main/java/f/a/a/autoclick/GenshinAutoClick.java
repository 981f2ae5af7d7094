/*
 * Auto-clicker registered for game id 200047, with handlers for scenes 1, 201, 202, 205, 206, 207
 * and 208. Each handler clicks fixed view-relative points, taps Escape, or taps gamepad button 0
 * on timed delays posted to the main handler. Scenes 201 to 207 return true to runScene, while 1
 * and 208 return false.
 */
package f.a.a.autoclick;

import android.view.KeyEvent;

import com.tencent.start.sdk.StartEventLooper;

import app.thread.HandlerHolder;
import app.log.Logger;

public class GenshinAutoClick extends BaseAutoClick {
    /**
     * Static, so it is shared by every instance. Scene 1 sets it and skips its clicks while it is
     * true, so repeated scene 1 calls click nothing until the flag is cleared.
     */
    public static boolean _start = false;

    @SceneBinding(bindScene = 1)
    private boolean scene001() {
        Logger.error("GenshinAutoClick scene001");
        if (!_start) {
            _start = true;
            clickRelative(0.40625f, 0.737f);
            // This second click is queued 16 ms later, about when clickRelative's own delayed
            // click on the first point fires.
            HandlerHolder.sharedInstance.getMainHandler().postDelayed(() -> {
                clickMenuButton();
            }, 16);
        }
        return false;
    }

    @SceneBinding(bindScene = 201)
    private boolean scene201() {
        Logger.error("GenshinAutoClick scene201");
        clickRelative(0.023f, 0.462f);
        return true;
    }

    @SceneBinding(bindScene = 202)
    private boolean scene202() {
        Logger.error("GenshinAutoClick scene202");
        clickRelative(0.091f, 0.136f);
        return true;
    }

    @SceneBinding(bindScene = 205)
    private boolean scene205() {
        Logger.error("GenshinAutoClick scene205");
        clickRelative(0.023f, 0.75f);
        return true;
    }

    @SceneBinding(bindScene = 206)
    private boolean scene206() {
        Logger.error("GenshinAutoClick scene206");
        clickRelative(0.852f, 0.2f);
        return true;
    }

    @SceneBinding(bindScene = 207)
    private boolean scene207() {
        Logger.error("GenshinAutoClick scene207");
        // Escape goes down now and up 16 ms later, giving a short key tap.
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ESCAPE, 0, true);
        HandlerHolder.sharedInstance.getMainHandler().postDelayed(()->{
            StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ESCAPE, 0, false);
        }, 16);
        return true;
    }

    @SceneBinding(bindScene = 208)
    private boolean scene208() {
        Logger.error("GenshinAutoClick scene208");
        clickRelative(0.852f, 0.298f);
        // Timeline: the click at 0 ms lands about 16 ms later, gamepad button 0 goes down at 216
        // and up at 232, then down again at 1216 and up at 1232. That makes two 16 ms presses
        // about one second apart.
        HandlerHolder.sharedInstance.getMainHandler().postDelayed(() -> {
            pressButton();
        }, 216);
        HandlerHolder.sharedInstance.getMainHandler().postDelayed(() -> {
            releaseButton();
        }, 232);
        HandlerHolder.sharedInstance.getMainHandler().postDelayed(() -> {
            pressButtonDelayed();
        }, 1216);
        HandlerHolder.sharedInstance.getMainHandler().postDelayed(() -> {
            releaseButtonDelayed();
        }, 1232);
        return false;
    }

    /**
     * Logs the scene number, then lets the base class find and run the bound handler.
     */
    @Override
    public boolean runScene(int bindScene) {
        Logger.error("GenshinAutoClick doClick: " + bindScene);
        return super.runScene(bindScene);
    }

    private void clickMenuButton() {
        clickRelative(0.34f, 0.27f);
    }

    private void pressButton() {
        sendGamepadButton(0, true);
    }

    private void releaseButton() {
        sendGamepadButton(0, false);
    }

    private void pressButtonDelayed() {
        sendGamepadButton(0, true);
    }

    private void releaseButtonDelayed() {
        sendGamepadButton(0, false);
    }
}

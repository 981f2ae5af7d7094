/*
 * Turns gamepad axis reports into discrete key presses and releases, alongside the per-scene
 * layout and event tables. sendAxisEvent folds the left stick into the d-pad slots of the caller's
 * key array and turns a fully pulled right trigger into toggleKey. It then compares each of the 16
 * slots with keyStates and dispatches only the slots that changed, using keyMap to find each key
 * code. keyStates and toggleState carry the last dispatched state between calls, so each press and
 * each release is sent once.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.KeyEvent;

import com.tencent.start.R;

import app.tvlayout.TvLayout;

import app.log.Logger;

public class QQSpeedMobileLayout extends TvLayout {
    /**
     * Holds the last state sent for each slot, indexed like keyCodes. All slots start false, so
     * the first report that holds a slot down dispatches its press.
     */
    public boolean[] keyStates = new boolean[16];
    /**
     * Whether toggleKey was last sent as pressed.
     */
    public boolean toggleState = false;
    public int toggleKey = KeyEvent.KEYCODE_BUTTON_R2;
    /**
     * Shared by all instances. Maps slot indices to Android key codes for the fourteen slots 0 to
     * 13; slots 10–13 are the d-pad slots that the left stick also feeds.
     */
    public static SparseIntArray keyMap = new SparseIntArray() {{
        put(0, KeyEvent.KEYCODE_BUTTON_A);
        put(1, KeyEvent.KEYCODE_BUTTON_B);
        put(2, KeyEvent.KEYCODE_BUTTON_X);
        put(3, KeyEvent.KEYCODE_BUTTON_Y);
        put(10, KeyEvent.KEYCODE_DPAD_UP);
        put(11, KeyEvent.KEYCODE_DPAD_DOWN);
        put(12, KeyEvent.KEYCODE_DPAD_LEFT);
        put(13, KeyEvent.KEYCODE_DPAD_RIGHT);
        put(8, KeyEvent.KEYCODE_BUTTON_THUMBL);
        put(9, KeyEvent.KEYCODE_BUTTON_THUMBR);
        put(4, KeyEvent.KEYCODE_BUTTON_L1);
        put(5, KeyEvent.KEYCODE_BUTTON_R1);
        put(6, KeyEvent.KEYCODE_BUTTON_SELECT);
        put(7, KeyEvent.KEYCODE_BUTTON_START);
    }};

    public QQSpeedMobileLayout(Context context) {
        super(context);
    }

    public QQSpeedMobileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QQSpeedMobileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * keyCodes needs at least 16 entries, since slots 10–13 are written and slots 0–15 are read.
     * The array passed in is changed in place. The method returns true whatever changed.
     */
    @Override
    public boolean sendAxisEvent(String axisType, boolean[] keyCodes, float leftTrigger, float rightTrigger, float leftX, float leftY, float rightX, float rightY) {
        // Left stick past the threshold also presses the mapped d-pad slots
        keyCodes[13] = keyCodes[13] || (leftX > 0.6f);
        // The thresholds are strict. A leftX of 0.7 presses slot 13 (d-pad right) and −0.7 presses
        // slot 12, while exactly ±0.6 presses neither. The OR keeps a slot held when its button
        // itself is down.
        keyCodes[12] = keyCodes[12] || (leftX < -0.6f);
        keyCodes[10] = keyCodes[10] || (leftY > 0.6f);
        keyCodes[11] = keyCodes[11] || (leftY < -0.6f);

        // A fully pressed right trigger drives the toggle key
        boolean tempToggle = Float.compare(rightTrigger, 1) == 0;
        // Float.compare needs exactly 1.0, so a trigger value of 0.99 counts as released. The key
        // goes out only when that result flips: a press on reaching 1.0 and a release on leaving
        // it.
        if (tempToggle != toggleState) {
            dispatchKey(toggleKey, tempToggle);
            toggleState = tempToggle;
        }

        // Each slot is sent only when it differs from keyStates, and the new state is then
        // recorded. A slot held across many reports is pressed once, not repeatedly.
        for (int i = 0; i < 16; i++) {
            if (keyStates[i] != keyCodes[i]) {
                dispatchKey(keyMap.get(i), keyCodes[i]);
                keyStates[i] = keyCodes[i];
            }
        }

        return true;
    }

    @Override
    public void onAttachContext(Context context) {
        Logger.log("QQSpeedMobileLayout onInit sceneId " + sceneId, new Object[0]);
        // post runs the size log after this callback has returned.
        post(this::loadEvvivoPage);
    }

    @Override
    public void onLayoutPrepare(Context context) {
        // Scene numbers fall into three blocks: low ones up to 116, a block in the 1000s and a
        // block in the 5000s. Each number is mirrored with true in receiveEventMap below.
        sceneLayoutIds.put(2, R.layout.layout_start_tv_game_600045_0002);
        sceneLayoutIds.put(3, R.layout.layout_start_tv_game_600045_0003);
        sceneLayoutIds.put(4, R.layout.layout_start_tv_game_600045_0004);
        sceneLayoutIds.put(5, R.layout.layout_start_tv_game_600045_0005);
        sceneLayoutIds.put(9, R.layout.layout_start_tv_game_600045_0009);
        sceneLayoutIds.put(115, R.layout.layout_start_tv_game_600045_0115);
        sceneLayoutIds.put(116, R.layout.layout_start_tv_game_600045_0116);

        sceneLayoutIds.put(1009, R.layout.layout_start_tv_game_600045_1009);
        sceneLayoutIds.put(1014, R.layout.layout_start_tv_game_600045_1014);
        sceneLayoutIds.put(1024, R.layout.layout_start_tv_game_600045_1024);
        sceneLayoutIds.put(1083, R.layout.layout_start_tv_game_600045_1083);
        sceneLayoutIds.put(1150, R.layout.layout_start_tv_game_600045_1150);
        sceneLayoutIds.put(1198, R.layout.layout_start_tv_game_600045_1198);
        sceneLayoutIds.put(1334, R.layout.layout_start_tv_game_600045_1334);
        sceneLayoutIds.put(1335, R.layout.layout_start_tv_game_600045_1335);
        sceneLayoutIds.put(1761, R.layout.layout_start_tv_game_600045_1761);

        sceneLayoutIds.put(5001, R.layout.layout_start_tv_game_600045_5001);
        sceneLayoutIds.put(5002, R.layout.layout_start_tv_game_600045_5002);
        sceneLayoutIds.put(5003, R.layout.layout_start_tv_game_600045_5003);
        sceneLayoutIds.put(5005, R.layout.layout_start_tv_game_600045_5005);
        sceneLayoutIds.put(5007, R.layout.layout_start_tv_game_600045_5007);
        sceneLayoutIds.put(5008, R.layout.layout_start_tv_game_600045_5008);

        receiveEventMap.put(2, true);
        receiveEventMap.put(3, true);
        receiveEventMap.put(4, true);
        receiveEventMap.put(5, true);
        receiveEventMap.put(9, true);
        receiveEventMap.put(115, true);
        receiveEventMap.put(116, true);

        receiveEventMap.put(1009, true);
        receiveEventMap.put(1014, true);
        receiveEventMap.put(1024, true);
        receiveEventMap.put(1083, true);
        receiveEventMap.put(1150, true);
        receiveEventMap.put(1198, true);
        receiveEventMap.put(1334, true);
        receiveEventMap.put(1335, true);
        receiveEventMap.put(1761, true);

        receiveEventMap.put(5001, true);
        receiveEventMap.put(5002, true);
        receiveEventMap.put(5003, true);
        receiveEventMap.put(5005, true);
        receiveEventMap.put(5007, true);
        receiveEventMap.put(5008, true);
    }

    @Override
    public boolean shouldReceiveEvent(int scene) {
        // Scene 1, for example, has no entry and still gets true from the fallback.
        if (receiveEventMap.get(scene) != null) {
            return receiveEventMap.get(scene);
        }
        return true;
    }

    private void loadEvvivoPage() {
        Logger.log("QQSpeedMobileLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]", new Object[0]);
    }

    @Override
    public void onSceneSelected(String sceneName) {

    }

    @Override
    public String toString() {
        return "QQSpeedMobileLayout{" +
                "sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}

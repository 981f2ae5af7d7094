/*
 * Registers this layout's scenes with their layout resources and event flags. After inflation it
 * hands the current scene to a key handler built from the game id. The boolean result of runScene
 * is kept in interrupted; while it is true, key and motion events are consumed here and never
 * reach TvLayout's own handling. shouldReceiveEvent answers from receiveEventMap and returns true
 * for scenes that are not listed.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tencent.start.R;

import app.tvlayout.TvLayout;

import f.a.a.autoclick.AutoClickFactory;

import app.log.Logger;

public class GenshinVirtualLayout extends TvLayout {
    /**
     * Written only in onLayoutInflated, from the result of runScene. It starts false and keeps its
     * last value whenever no handler is created.
     */
    public boolean interrupted = false;

    public GenshinVirtualLayout(Context context) {
        super(context);
    }

    public GenshinVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenshinVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachContext(Context context) {
        Logger.log("GenshinVirtualLayout onInit sceneId " + sceneId, new Object[0]);
        post(() -> {

        });
    }

    @Override
    public void onLayoutPrepare(Context context) {
        // Scene 15 gets a layout here but no receiveEventMap entry, so it relies on the true
        // default in shouldReceiveEvent.
        sceneLayoutIds.put(1, R.layout.layout_start_tv_game_200047_0001);
        sceneLayoutIds.put(2, R.layout.layout_start_tv_game_200047_0002);
        sceneLayoutIds.put(3, R.layout.layout_start_tv_game_200047_0003);
        sceneLayoutIds.put(6, R.layout.layout_start_tv_game_200047_0006);
        sceneLayoutIds.put(7, R.layout.layout_start_tv_game_200047_0007);
        sceneLayoutIds.put(8, R.layout.layout_start_tv_game_200047_0008);
        sceneLayoutIds.put(9, R.layout.layout_start_tv_game_200047_0009);
        sceneLayoutIds.put(10, R.layout.layout_start_tv_game_200047_0010);
        sceneLayoutIds.put(11, R.layout.layout_start_tv_game_200047_0011);
        sceneLayoutIds.put(12, R.layout.layout_start_tv_game_200047_0012);
        sceneLayoutIds.put(13, R.layout.layout_start_tv_game_200047_0013);
        sceneLayoutIds.put(14, R.layout.layout_start_tv_game_200047_0014);
        sceneLayoutIds.put(15, R.layout.layout_start_tv_game_200047_0015);

        sceneLayoutIds.put(51, R.layout.layout_start_tv_game_200047_0051);
        sceneLayoutIds.put(52, R.layout.layout_start_tv_game_200047_0052);

        sceneLayoutIds.put(101, R.layout.layout_start_tv_game_200047_0101);
        sceneLayoutIds.put(102, R.layout.layout_start_tv_game_200047_0102);

        sceneLayoutIds.put(151, R.layout.layout_start_tv_game_200047_0151);
        sceneLayoutIds.put(152, R.layout.layout_start_tv_game_200047_0152);

        // Scenes 201 to 208 all share the single 020x layout resource, so a change to that layout
        // shows in all eight scenes.
        sceneLayoutIds.put(201, R.layout.layout_start_tv_game_200047_020x);
        sceneLayoutIds.put(202, R.layout.layout_start_tv_game_200047_020x);
        sceneLayoutIds.put(203, R.layout.layout_start_tv_game_200047_020x);
        sceneLayoutIds.put(204, R.layout.layout_start_tv_game_200047_020x);
        sceneLayoutIds.put(205, R.layout.layout_start_tv_game_200047_020x);
        sceneLayoutIds.put(206, R.layout.layout_start_tv_game_200047_020x);
        sceneLayoutIds.put(207, R.layout.layout_start_tv_game_200047_020x);
        sceneLayoutIds.put(208, R.layout.layout_start_tv_game_200047_020x);

        sceneLayoutIds.put(251, R.layout.layout_start_tv_game_200047_0251);

        // Every scene that has a layout is listed here with true, except 15.
        receiveEventMap.put(1, true);
        receiveEventMap.put(2, true);
        receiveEventMap.put(3, true);
        receiveEventMap.put(6, true);
        receiveEventMap.put(7, true);
        receiveEventMap.put(8, true);
        receiveEventMap.put(9, true);
        receiveEventMap.put(10, true);
        receiveEventMap.put(11, true);
        receiveEventMap.put(12, true);
        receiveEventMap.put(13, true);
        receiveEventMap.put(14, true);

        receiveEventMap.put(51, true);
        receiveEventMap.put(52, true);

        receiveEventMap.put(101, true);
        receiveEventMap.put(102, true);

        receiveEventMap.put(151, true);
        receiveEventMap.put(152, true);

        receiveEventMap.put(201, true);
        receiveEventMap.put(202, true);
        receiveEventMap.put(203, true);
        receiveEventMap.put(204, true);
        receiveEventMap.put(205, true);
        receiveEventMap.put(206, true);
        receiveEventMap.put(207, true);
        receiveEventMap.put(208, true);

        receiveEventMap.put(251, true);
    }

    @Override
    public void onLayoutInflated() {
        // A new keyHandler is built from gameId on each inflation. When the factory gives null, no
        // scene is run and interrupted keeps its previous value.
        keyHandler = AutoClickFactory.create(gameId);
        if (keyHandler != null) {
            // The game view is handed to the handler before runScene is called, and the boolean
            // that runScene returns decides whether input is blocked afterwards.
            keyHandler.setGameView(gameView);
            interrupted = keyHandler.runScene(sceneId);
        }
    }

    @Override
    public boolean shouldReceiveEvent(int scene) {
        if (receiveEventMap.get(scene) != null) {
            // Example: scene 15 has no entry, so the lookup is null and true is returned; scene
            // 201 returns its stored true.
            return receiveEventMap.get(scene);
        }
        return true;
    }

    @Override
    public void onSceneSelected(String sceneName) {

    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event, boolean longPress) {
        // Returning true reports the key as handled, so super.onKeyEvent is skipped entirely while
        // interrupted is set.
        if (interrupted) {
            return true;
        } else {
            return super.onKeyEvent(keyCode, event, longPress);
        }
    }

    @Override
    public boolean onMotionEvent(MotionEvent event) {
        // Same gate as onKeyEvent, applied to touch and motion input.
        if (interrupted) {
            return true;
        } else {
            return super.onMotionEvent(event);
        }
    }

    @Override
    public String toString() {
        return "GenshinVirtualLayout{" +
                "isInterruptedEvent=" + interrupted +
                ", sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}

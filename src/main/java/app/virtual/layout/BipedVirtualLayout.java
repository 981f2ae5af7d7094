/*
 * Registers five scenes, numbered 1 to 5, each with its own layout resource, and marks all five as
 * not receiving events. Scenes that are not registered also get false from shouldReceiveEvent, so
 * no scene of this layout takes events. On attach it logs the scene id and posts a later log of
 * the game view's size.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;

import app.tvlayout.TvLayout;

import app.log.Logger;

public class BipedVirtualLayout extends TvLayout {
    public BipedVirtualLayout(Context context) {
        super(context);
    }

    public BipedVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BipedVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachContext(Context context) {
        Logger.log("BipedVirtualLayout onInit sceneId " + sceneId, new Object[0]);
        // View.post runs the size log after this callback has returned. A view that has not been
        // laid out yet reports 0 for both width and height.
        post(this::loadEvvivoPage);
    }

    @Override
    public void onLayoutPrepare(Context context) {
        sceneLayoutIds.put(1, R.layout.layout_start_tv_game_200038_1);
        sceneLayoutIds.put(2, R.layout.layout_start_tv_game_200038_2);
        sceneLayoutIds.put(3, R.layout.layout_start_tv_game_200038_3);
        sceneLayoutIds.put(4, R.layout.layout_start_tv_game_200038_4);
        sceneLayoutIds.put(5, R.layout.layout_start_tv_game_200038_5);

        receiveEventMap.put(1, false);
        receiveEventMap.put(2, false);
        receiveEventMap.put(3, false);
        receiveEventMap.put(4, false);
        receiveEventMap.put(5, false);
    }

    private void loadEvvivoPage() {
        Logger.log("BipedVirtualLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]", new Object[0]);
    }

    @Override
    public boolean shouldReceiveEvent(int scene) {
        // An unregistered scene such as 6 skips this branch and gets false.
        if (receiveEventMap.get(scene) != null) {
            return receiveEventMap.get(scene);
        }
        return false;
    }

    @Override
    public void onSceneSelected(String sceneName) {

    }

    @Override
    public String toString() {
        return "BipedVirtualLayout{" +
                "sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}

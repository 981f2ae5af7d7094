/*
 * Registers three scenes, 1 to 3, each with its own layout resource, and sets all three to not
 * receive events. Unlisted scenes also return false, so shouldReceiveEvent answers false for every
 * scene. On attach it logs the scene id and posts a later log of the game view's size.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;

import app.tvlayout.TvLayout;

import app.log.Logger;

public class SLRVirtualLayout extends TvLayout {
    public SLRVirtualLayout(Context context) {
        super(context);
    }

    public SLRVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SLRVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachContext(Context context) {
        Logger.log("SLRVirtualLayout onInit sceneId " + sceneId, new Object[0]);
        // post moves the size read until after this callback. Before layout, a view reports 0 for
        // width and height.
        post(this::loadEvvivoPage);
    }

    @Override
    public void onLayoutPrepare(Context context) {
        sceneLayoutIds.put(1, R.layout.layout_start_tv_game_200087_1);
        sceneLayoutIds.put(2, R.layout.layout_start_tv_game_200087_2);
        sceneLayoutIds.put(3, R.layout.layout_start_tv_game_200087_3);

        receiveEventMap.put(1, false);
        receiveEventMap.put(2, false);
        receiveEventMap.put(3, false);
    }

    private void loadEvvivoPage() {
        Logger.log("SLRVirtualLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]", new Object[0]);
    }

    @Override
    public boolean shouldReceiveEvent(int scene) {
        // A scene such as 4 is absent from the map and falls through to false.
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
        return "SLRVirtualLayout{" +
                "sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}

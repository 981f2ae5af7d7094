/*
 * Registers a single scene, 1, with one layout resource and marks it as not receiving events.
 * Other scene numbers also get false, so no scene of this layout takes events. On attach it logs
 * the scene id and posts a later log of the game view's size.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;

import app.tvlayout.TvLayout;

import app.log.Logger;

public class ScarOfSkyVirtualLayout extends TvLayout {

    public ScarOfSkyVirtualLayout(Context context) {
        super(context);
    }

    public ScarOfSkyVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScarOfSkyVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachContext(Context context) {
        Logger.log("ScarOfSkyVirtualLayout onInit sceneId " + sceneId, new Object[0]);
        // post defers reading the size of gameView until after this callback has returned.
        post(this::loadEvvivoPage);
    }

    @Override
    public void onLayoutPrepare(Context context) {
        sceneLayoutIds.put(1, R.layout.layout_start_tv_game_200099_1);

        receiveEventMap.put(1, false);
    }

    private void loadEvvivoPage() {
        Logger.log("ScarOfSkyVirtualLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]", new Object[0]);
    }

    @Override
    public boolean shouldReceiveEvent(int scene) {
        // Scene 2 is absent from the map and returns false through the fallback.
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
        return "ScarOfSkyVirtualLayout{" +
                "sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}

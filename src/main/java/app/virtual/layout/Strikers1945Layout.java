/*
 * Registers four scenes, 1 to 4, each with its own layout resource, and marks all of them as not
 * receiving events. shouldReceiveEvent also returns false for unlisted scenes, so it answers false
 * for every scene.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;

import app.tvlayout.TvLayout;

public class Strikers1945Layout extends TvLayout {
    public Strikers1945Layout(Context context) {
        super(context);
    }

    public Strikers1945Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Strikers1945Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachContext(Context context) {

    }

    @Override
    public void onLayoutPrepare(Context context) {
        // Each scene number put here is also put in receiveEventMap below, with false.
        sceneLayoutIds.put(1, R.layout.layout_start_tv_game_200055_1);
        sceneLayoutIds.put(2, R.layout.layout_start_tv_game_200055_2);
        sceneLayoutIds.put(3, R.layout.layout_start_tv_game_200055_3);
        sceneLayoutIds.put(4, R.layout.layout_start_tv_game_200055_4);

        receiveEventMap.put(1, false);
        receiveEventMap.put(2, false);
        receiveEventMap.put(3, false);
        receiveEventMap.put(4, false);
    }

    @Override
    public boolean shouldReceiveEvent(int scene) {
        // Scene 5 is not in the map, so it gives null here and then false below; scenes 1–4 return
        // their stored false.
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
        return "Strikers1945Layout{" +
                "sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}

/*
 * Registers scenes 501 to 504 with their layout resources and lets each one receive events.
 * shouldReceiveEvent also returns true for any scene that is not listed. It overrides neither
 * onAttachContext nor onSceneSelected, so both are inherited from TvLayout unchanged.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;

import app.tvlayout.TvLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SafCubeVirtualLayout extends TvLayout {
    public SafCubeVirtualLayout(@NotNull Context context) {
        super(context);
    }

    public SafCubeVirtualLayout(@NotNull Context context, @Nullable AttributeSet attributes) {
        super(context, attributes);
    }

    public SafCubeVirtualLayout(@NotNull Context context, @Nullable AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
    }

    @Override
    public void onLayoutPrepare(Context context) {
        // Numbering starts at 501, not 1, and the same four numbers go into receiveEventMap below.
        sceneLayoutIds.put(501, R.layout.layout_start_tv_game_800124_501);
        sceneLayoutIds.put(502, R.layout.layout_start_tv_game_800124_502);
        sceneLayoutIds.put(503, R.layout.layout_start_tv_game_800124_503);
        sceneLayoutIds.put(504, R.layout.layout_start_tv_game_800124_504);

        receiveEventMap.put(501, true);
        receiveEventMap.put(502, true);
        receiveEventMap.put(503, true);
        receiveEventMap.put(504, true);
    }

    @Override
    public boolean shouldReceiveEvent(int scene) {
        // Scene 1 has no entry here and, like scene 501, gets true.
        if (receiveEventMap.get(scene) != null) {
            return receiveEventMap.get(scene);
        }
        return true;
    }

    @Override
    public String toString() {
        return "SafCubeVirtualLayout{" +
                "sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}

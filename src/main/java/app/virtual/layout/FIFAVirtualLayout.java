/*
 * Maps the scene numbers this layout knows to layout resources and lets every one of them receive
 * events. The scenes are 1–9, 11–16, 18–28, 51, 53, 100, 101, 104–109, 200, 201 and 999. Each
 * number put in sceneLayoutIds is also put in receiveEventMap with true. shouldReceiveEvent also
 * returns true for numbers outside the map, so it answers true for every scene. On attach it logs
 * the scene id and posts a later log of the game view's width and height.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.start.R;

import app.tvlayout.TvLayout;

import app.log.Logger;

public class FIFAVirtualLayout extends TvLayout {
    public FIFAVirtualLayout(Context context) {
        super(context);
    }

    public FIFAVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FIFAVirtualLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachContext(Context context) {
        Logger.log("FIFAVirtualLayout onInit sceneId " + sceneId, new Object[0]);
        // post runs the size log after this callback returns. A view that has not been laid out
        // yet reports 0 by 0.
        post(this::loadEvvivoPage);
    }

    @Override
    public void onLayoutPrepare(Context context) {
        // The keys are scene numbers and are not contiguous: 10, 17, 29–50, 52 and 54–99 get no
        // layout here. Keep this list in step with receiveEventMap below, which holds the same
        // numbers.
        sceneLayoutIds.put(1, R.layout.layout_start_tv_game_600013_01);
        sceneLayoutIds.put(2, R.layout.layout_start_tv_game_600013_02);
        sceneLayoutIds.put(3, R.layout.layout_start_tv_game_600013_03);
        sceneLayoutIds.put(4, R.layout.layout_start_tv_game_600013_04);
        sceneLayoutIds.put(5, R.layout.layout_start_tv_game_600013_05);
        sceneLayoutIds.put(6, R.layout.layout_start_tv_game_600013_06);
        sceneLayoutIds.put(7, R.layout.layout_start_tv_game_600013_07);
        sceneLayoutIds.put(8, R.layout.layout_start_tv_game_600013_08);
        sceneLayoutIds.put(9, R.layout.layout_start_tv_game_600013_09);
        sceneLayoutIds.put(11, R.layout.layout_start_tv_game_600013_11);
        sceneLayoutIds.put(12, R.layout.layout_start_tv_game_600013_12);
        sceneLayoutIds.put(13, R.layout.layout_start_tv_game_600013_13);
        sceneLayoutIds.put(14, R.layout.layout_start_tv_game_600013_14);
        sceneLayoutIds.put(15, R.layout.layout_start_tv_game_600013_15);
        sceneLayoutIds.put(16, R.layout.layout_start_tv_game_600013_16);
        sceneLayoutIds.put(18, R.layout.layout_start_tv_game_600013_18);
        sceneLayoutIds.put(19, R.layout.layout_start_tv_game_600013_19);
        sceneLayoutIds.put(20, R.layout.layout_start_tv_game_600013_20);
        sceneLayoutIds.put(21, R.layout.layout_start_tv_game_600013_21);
        sceneLayoutIds.put(22, R.layout.layout_start_tv_game_600013_22);
        sceneLayoutIds.put(23, R.layout.layout_start_tv_game_600013_23);
        sceneLayoutIds.put(24, R.layout.layout_start_tv_game_600013_24);
        sceneLayoutIds.put(25, R.layout.layout_start_tv_game_600013_25);
        sceneLayoutIds.put(26, R.layout.layout_start_tv_game_600013_26);
        sceneLayoutIds.put(27, R.layout.layout_start_tv_game_600013_27);
        sceneLayoutIds.put(28, R.layout.layout_start_tv_game_600013_28);
        sceneLayoutIds.put(51, R.layout.layout_start_tv_game_600013_51);
        sceneLayoutIds.put(53, R.layout.layout_start_tv_game_600013_53);

        // In the block from 100 up, 100, 101 and 104–109 are registered, while 102 and 103 are
        // not.
        sceneLayoutIds.put(100, R.layout.layout_start_tv_game_600013_100);
        sceneLayoutIds.put(101, R.layout.layout_start_tv_game_600013_101);
        sceneLayoutIds.put(104, R.layout.layout_start_tv_game_600013_104);
        sceneLayoutIds.put(105, R.layout.layout_start_tv_game_600013_105);
        sceneLayoutIds.put(106, R.layout.layout_start_tv_game_600013_106);
        sceneLayoutIds.put(107, R.layout.layout_start_tv_game_600013_107);
        sceneLayoutIds.put(108, R.layout.layout_start_tv_game_600013_108);
        sceneLayoutIds.put(109, R.layout.layout_start_tv_game_600013_109);
        sceneLayoutIds.put(200, R.layout.layout_start_tv_game_600013_200);
        sceneLayoutIds.put(201, R.layout.layout_start_tv_game_600013_201);

        // 999 stands alone as the highest scene number registered.
        sceneLayoutIds.put(999, R.layout.layout_start_tv_game_600013_999);

        // Every value is true, the same as the default in shouldReceiveEvent, so for this class an
        // entry here changes no result. Setting one entry to false is how a single scene would be
        // kept from receiving events.
        receiveEventMap.put(1, true);
        receiveEventMap.put(2, true);
        receiveEventMap.put(3, true);
        receiveEventMap.put(4, true);
        receiveEventMap.put(5, true);
        receiveEventMap.put(6, true);
        receiveEventMap.put(7, true);
        receiveEventMap.put(8, true);
        receiveEventMap.put(9, true);
        receiveEventMap.put(11, true);
        receiveEventMap.put(12, true);
        receiveEventMap.put(13, true);
        receiveEventMap.put(14, true);
        receiveEventMap.put(15, true);
        receiveEventMap.put(16, true);
        receiveEventMap.put(18, true);
        receiveEventMap.put(19, true);
        receiveEventMap.put(20, true);
        receiveEventMap.put(21, true);
        receiveEventMap.put(22, true);
        receiveEventMap.put(23, true);
        receiveEventMap.put(24, true);
        receiveEventMap.put(25, true);
        receiveEventMap.put(26, true);
        receiveEventMap.put(27, true);
        receiveEventMap.put(28, true);
        receiveEventMap.put(51, true);
        receiveEventMap.put(53, true);

        receiveEventMap.put(100, true);
        receiveEventMap.put(101, true);
        receiveEventMap.put(104, true);
        receiveEventMap.put(105, true);
        receiveEventMap.put(106, true);
        receiveEventMap.put(107, true);
        receiveEventMap.put(108, true);
        receiveEventMap.put(109, true);
        receiveEventMap.put(200, true);
        receiveEventMap.put(201, true);

        receiveEventMap.put(999, true);
    }

    private void loadEvvivoPage() {
        // Reads gameView when the posted runnable runs. If the field is still null at that point,
        // the call throws NullPointerException.
        Logger.log("FIFAVirtualLayout gameView size [" + gameView.getWidth() + ", " + gameView.getHeight() + "]", new Object[0]);
    }

    @Override
    public boolean shouldReceiveEvent(int scene) {
        // Worked cases: scene 12 is in the map and returns its stored true. Scene 10 is absent, so
        // the lookup yields null and the fallback below returns true as well.
        if (receiveEventMap.get(scene) != null) {
            return receiveEventMap.get(scene);
        }
        return true;
    }

    @Override
    public void onSceneSelected(String sceneName) {

    }

    @Override
    public String toString() {
        return "FIFAVirtualLayout{" +
                "sceneId=" + sceneId +
                ", gameId='" + gameId + '\'' +
                '}';
    }
}

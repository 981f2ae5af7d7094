package app.input2;

import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.tencent.start.sdk.jni.StartNativeManager;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多点触控处理
 */
public class TouchInputHandler extends InputHandlerBase {
    public static final int ACTION_UPDATE = 1;
    public static final int ACTION_ADD = 2;
    public static final int ACTION_REMOVE = 3;
    public static final int ACTION_CANCEL = 4;
    public static final int FLAG_NONE= 0;
    public static final int FLAG_PRIMARY = 1;
    public static final int FLAG_SECONDARY = 1 << 1;
    public static final int FLAG_CANCELLED = 1 << 2;

    /**
     * Maps Android pointer ids to sequential touch ids sent to the SDK; nextIndex only grows, so
     * ids are never reused within a handler.
     */
    public SparseIntArray pointerIndices = new SparseIntArray();
    public int nextIndex = 0;
    public int primaryPointerId = -1;

    public TouchInputHandler(String userId) {
        super(userId);
    }

    /** 多点触控 */
    @Override
    public boolean onMotionEvent(MotionEvent event) {
        int actionIndex = event.getActionIndex();
        // On MOVE the action index is 0, so the first pointer is marked as the active one; all
        // pointers still get UPDATE.
        int pointId = event.getPointerId(actionIndex);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    primaryPointerId = pointId;
                }
                // Ids already registered, for instance by an earlier send, keep their index.
                if (pointerIndices.get(pointId, -1) == -1) {
                    pointerIndices.put(pointId, nextIndex++);
                }
                sendTouchEvent(ACTION_ADD, pointId, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // The removal is sent before the pointer is unregistered so the outgoing event
                // still carries its index.
                sendTouchEvent(ACTION_REMOVE, pointId, event);
                if (pointerIndices.get(pointId, -1) != -1) {
                    pointerIndices.delete(pointId);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Clearing on the last pointer up means a later touch becomes the new primary
                    // only on the next ACTION_DOWN.
                    primaryPointerId = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                sendTouchEvent(ACTION_UPDATE, pointId, event);
                break;
            case MotionEvent.ACTION_CANCEL:
                sendTouchEvent(ACTION_CANCEL, pointId, event);
                pointerIndices.clear();
                primaryPointerId = -1;
                break;
            default:
                break;
        }
        return true;
    }

    /** 发送触摸事件 */
    private void sendTouchEvent(int eventAction, int activePointerId, MotionEvent event) {
        JSONObject json = new JSONObject();
        int pointCount = event.getPointerCount();
        try {
            json.put("count", pointCount);
            JSONArray point = new JSONArray();
            for (int i = 0; i < pointCount; i++) {
                JSONObject newPoint = new JSONObject();
                int pointerId = event.getPointerId(i);
                int index = pointerIndices.get(pointerId, -1);
                // 为尚未登记的 pointerId 分配新的序号
                if (index == -1) {
                    // Pointers seen first in a move event get an index here so every point sent
                    // has an id.
                    index = nextIndex;
                    nextIndex++;
                    pointerIndices.put(pointerId, index);
                }
                newPoint.put("id", index);
                int[] points = { (int) event.getX(i), (int) event.getY(i) };
                // Coordinates are truncated to whole pixels, then normalised to the screen and
                // rounded to four decimals, e.g. x=540 on a 1080-wide screen gives 0.5.
                newPoint.put("x", BigDecimal.valueOf((float) points[0] / screenWidth)
                        .setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue());
                newPoint.put("y", BigDecimal.valueOf((float) points[1] / screenHeight)
                        .setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue());
                if (pointerId == primaryPointerId) {
                    newPoint.put("flag", FLAG_PRIMARY);
                } else {
                    newPoint.put("flag", FLAG_NONE);
                }
                if (pointerId == activePointerId || eventAction == ACTION_CANCEL) {
                    newPoint.put("action", eventAction);
                } else {
                    newPoint.put("action", ACTION_UPDATE);
                }
                point.put(newPoint);
            }
            json.put("points", point);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSON error, whatever was built so far is still sent.
        String jsonStr = json.toString();
        // Encoded with the platform default charset; the byte length, not the string length, is
        // passed.
        byte[] strBytes = jsonStr.getBytes();
        StartNativeManager.nativeSendStartMultiTouchEvent(strBytes, strBytes.length);
    }
}

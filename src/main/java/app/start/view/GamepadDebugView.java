/*
 * Shows a gamepad diagram and highlights a button image by key code. Construction inflates a fixed
 * layout into this view and maps each found control's key code to that control; lookups then fetch
 * the control for a code and set its state to one of the constants below. Codes with no mapped
 * control are ignored.
 */
package app.start.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tencent.start.R;
import com.tencent.start.common.view.StartControlImageView;

import java.util.HashMap;

import app.log.Logger;

/**
 * 手柄视图
 */
public class GamepadDebugView extends RelativeLayout {

    /**
     * States are small ints handed to setControlState: normal 1, app 2 and SDK 3, where SDK
     * includes the app bit.
     */
    public static final int STATE_NORMAL = 1;               // 普通图标
    public static final int STATE_APP = 1 << 1;             // 应用托管状态
    public static final int STATE_SDK = 1 << 1 | 1;         // SDK托管状态

    /**
     * 手柄KeyCode与StartControlImageView的映射
     */
    public HashMap<Integer, StartControlImageView> controlsByKeyCode = new HashMap<>(37);

    /**
     * 当前已touch的controlView
     */
    public StartControlImageView currentControl = null;

    /**
     * Every constructor inflates and maps the controls, so the map is filled before any state
     * call.
     */
    public GamepadDebugView(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public GamepadDebugView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public GamepadDebugView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr);
    }

    private void initViews(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Passing this as the root attaches the inflated children directly under this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_start_debug_gamepad, this);

        // Each lookup is null-checked so a layout lacking an id just leaves that control out; if
        // two controls report the same key code, the later put replaces the earlier.
        StartControlImageView ivSelect = view.findViewById(R.id.iv_select);
        if (ivSelect != null) {
            controlsByKeyCode.put(ivSelect.getKeyCode(), ivSelect);
        }

        StartControlImageView ivStart = view.findViewById(R.id.iv_start);
        if (ivStart != null) {
            controlsByKeyCode.put(ivStart.getKeyCode(), ivStart);
        }

        StartControlImageView ivA = view.findViewById(R.id.iv_a);
        if (ivA != null) {
            controlsByKeyCode.put(ivA.getKeyCode(), ivA);
        }

        StartControlImageView b = view.findViewById(R.id.iv_b);
        if (b != null) {
            controlsByKeyCode.put(b.getKeyCode(), b);
        }

        StartControlImageView ivX = view.findViewById(R.id.iv_x);
        if (ivX != null) {
            controlsByKeyCode.put(ivX.getKeyCode(), ivX);
        }

        StartControlImageView y = view.findViewById(R.id.iv_y);
        if (y != null) {
            controlsByKeyCode.put(y.getKeyCode(), y);
        }

        StartControlImageView ivUp = view.findViewById(R.id.iv_up);
        if (ivUp != null) {
            controlsByKeyCode.put(ivUp.getKeyCode(), ivUp);
        }

        StartControlImageView ivDown = view.findViewById(R.id.iv_down);
        if (ivDown != null) {
            controlsByKeyCode.put(ivDown.getKeyCode(), ivDown);
        }

        StartControlImageView ivLeft = view.findViewById(R.id.iv_left);
        if (ivLeft != null) {
            controlsByKeyCode.put(ivLeft.getKeyCode(), ivLeft);
        }

        StartControlImageView ivRight = view.findViewById(R.id.iv_right);
        if (ivRight != null) {
            controlsByKeyCode.put(ivRight.getKeyCode(), ivRight);
        }

        StartControlImageView ivRbLb = view.findViewById(R.id.iv_lb);
        if (ivRbLb != null) {
            controlsByKeyCode.put(ivRbLb.getKeyCode(), ivRbLb);
        }

        StartControlImageView ivRbRb = view.findViewById(R.id.iv_rb);
        if (ivRbRb != null) {
            controlsByKeyCode.put(ivRbRb.getKeyCode(), ivRbRb);
        }

        StartControlImageView ivRsLs = view.findViewById(R.id.iv_ls);
        if (ivRsLs != null) {
            controlsByKeyCode.put(ivRsLs.getKeyCode(), ivRsLs);
        }

        StartControlImageView ivRsRs = view.findViewById(R.id.iv_rs);
        if (ivRsRs != null) {
            controlsByKeyCode.put(ivRsRs.getKeyCode(), ivRsRs);
        }

        StartControlImageView ivLt = view.findViewById(R.id.iv_lt);
        if (ivLt != null) {
            controlsByKeyCode.put(ivLt.getKeyCode(), ivLt);
        }

        StartControlImageView rt = view.findViewById(R.id.iv_rt);
        if (rt != null) {
            controlsByKeyCode.put(rt.getKeyCode(), rt);
        }
    }

    /**
     * Marks the control as app-driven and remembers it as currentControl; an unknown code leaves
     * currentControl unchanged.
     */
    public void setControlStateFromAPP(int code) {
        Logger.log("StartControlDebugView setControlStateFromAPP" + code);
        StartControlImageView controlImageView = controlsByKeyCode.get(code);
        if (controlImageView != null) {
            controlImageView.setControlState(STATE_APP);
            currentControl = controlImageView;
        }
    }

    /**
     * Marks the control as SDK-driven; unlike the app path, currentControl is null when this
     * returns, whether or not the code matched.
     */
    public void setControlStateFromSDK(int code) {
        Logger.log("StartControlDebugView setControlStateFromSDK" );
        StartControlImageView startControlImageView = controlsByKeyCode.get(code);
        currentControl = startControlImageView;
        if (startControlImageView != null) {
            startControlImageView.setControlState(STATE_SDK);
        }
        currentControl = null;
    }
}

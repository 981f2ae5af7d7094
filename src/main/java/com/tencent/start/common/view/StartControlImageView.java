/*
 * An image view tied to a key code read from XML, whose drawable state shows one of three control
 * states. setControlState refreshes the state and, for either receive state, posts a return to the
 * normal state after 200 ms, so a receive shows as a short flash.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.start.R;

import androidx.annotation.Nullable;

public class StartControlImageView extends AppCompatImageView {

    /**
     * Stays 0 unless the start_control_elementBtnCode attribute is set.
     */
    public int keyCode = 0;

    public int getKeyCode() {
        return keyCode;
    }

    /**
     * Holds 1, 2 or 3, matching the constants below; code outside the class must pass the raw int
     * because the constants are private.
     */
    public int controlState = NORMAL_STATE;

    private static final int NORMAL_STATE = 1;

    private static final int APP_RECEIVE_STATE = 2;

    private static final int SDK_RECEIVE_STATE = 3;

    public final int[] normalState = {
            R.attr.start_control_imageview_normal
    };

    public final int[] appReceiveState = {
            R.attr.start_control_imageview_app_receive
    };

    public final int[] sdkReceiveState = {
            R.attr.start_control_imageview_sdk_receive
    };

    public StartControlImageView(Context context) {
        super(context);

        initAttributes(context, null, 0);
    }

    public StartControlImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs, 0);
    }

    public StartControlImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StartControlImageView, defStyleAttr, 0);

        if (typedArray.hasValue(R.styleable.StartControlImageView_start_control_elementBtnCode)) {
            keyCode = typedArray.getInt(R.styleable.StartControlImageView_start_control_elementBtnCode, keyCode);
        }

        typedArray.recycle();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves the slot that one merged custom state needs; a value other than the three
        // constants merges nothing.
        extraSpace += 1;
        int[] state = super.onCreateDrawableState(extraSpace);

        switch (controlState) {
            case APP_RECEIVE_STATE:
                mergeDrawableStates(state, appReceiveState);
                break;

            case SDK_RECEIVE_STATE:
                mergeDrawableStates(state, sdkReceiveState);
                break;

            case NORMAL_STATE:
                mergeDrawableStates(state, normalState);
                break;
        }

        return state;
    }

    public void setControlState(int controlState) {
        this.controlState = controlState;
        refreshDrawableState();

        // Each receive call posts its own reset, so a second call within 200 ms can be returned to
        // normal by the first call's pending reset.
        if (controlState == SDK_RECEIVE_STATE) {
            postDelayed(this::resetControlState, 200);
        } else if (controlState == APP_RECEIVE_STATE) {
            postDelayed(this::restoreNormalState, 200);
        }

    }

    private void restoreNormalState() {
        setControlState(NORMAL_STATE);
    }

    private void resetControlState() {
        setControlState(NORMAL_STATE);
    }
}

/*
 * A button with centred text that can add the custom state_click_only flag to its drawable state,
 * so selectors can style it differently; setClickOnly toggles the flag and refreshes the state.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.tencent.start.R;

public class StartButton extends AppCompatButton {

    public static final int[] STATE_CLICK_ONLY = {
        R.attr.state_click_only
    };

    public boolean clickOnly = false;

    public StartButton(Context context) {
        super(context);
        init(context);
    }

    public StartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one slot in the state array for the merged flag, since mergeDrawableStates
        // needs that room.
        extraSpace += 1;
        int[] state = super.onCreateDrawableState(extraSpace);
        if (clickOnly) {
            mergeDrawableStates(state, STATE_CLICK_ONLY);
        }
        return state;
    }

    public void setClickOnly(boolean clickOnly) {
        this.clickOnly = clickOnly;
        refreshDrawableState();
    }
}

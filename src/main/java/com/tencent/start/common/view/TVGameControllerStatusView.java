/*
 * Lists input controllers as pairs of an icon and a text label inside a LinearLayout, adding one
 * pair per addControllerEntry call, and the CONTROLLER_ constants choose the icon.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.start.R;

public class TVGameControllerStatusView extends LinearLayout {
    public static final int CONTROLLER_LOCAL = 0;
    public static final int CONTROLLER_PHONE = 1;
    public static final int CONTROLLER_MOUSE_KEYBOARD = 2;
    public static final int CONTROLLER_MOUSE_ONLY = 3;
    public static final int CONTROLLER_KEYBOARD_ONLY = 4;

    private void initView(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
    }

    /**
     * Adds an ImageView and then a TextView as two separate children, and repeated calls keep
     * appending pairs because nothing here removes earlier entries.
     */
    public void addControllerEntry(int type, String text) {
        ImageView imageView = new ImageView(getContext());
        if (type == CONTROLLER_LOCAL) {
            imageView.setImageResource(R.drawable.ic_local_controller);
        } else if (type == CONTROLLER_PHONE) {
            imageView.setImageResource(R.drawable.ic_phone_controller);
        } else if (type == CONTROLLER_MOUSE_KEYBOARD) {
            imageView.setImageResource(R.drawable.ic_mouse_keyboard);
        } else if (type == CONTROLLER_MOUSE_ONLY) {
            imageView.setImageResource(R.drawable.ic_mouse_only);
        } else if (type == CONTROLLER_KEYBOARD_ONLY) {
            imageView.setImageResource(R.drawable.ic_keyboard_only);
        } else if (type == 5) {
            imageView.setImageResource(R.drawable.ic_mouse_keyboard);
        }

        // The icon's width wraps its drawable and its height fills this layout.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT
        );
        imageView.setLayoutParams(layoutParams);

        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFFFFFFFF);
        // The size is in raw pixels, so the label does not scale with the user's font setting or
        // the screen density.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20.0F);
        textView.setText(text);

        addView(imageView);
        addView(textView);
    }

    /**
     * Each constructor passes its arguments on to initView after the superclass setup.
     */
    public TVGameControllerStatusView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public TVGameControllerStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public TVGameControllerStatusView(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }
}

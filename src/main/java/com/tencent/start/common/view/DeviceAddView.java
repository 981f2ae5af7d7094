/*
 * A focusable card that inflates its own layout as children and exposes the button text and the
 * device-type image. Whenever focus changes it swaps both its own background and the button's
 * background between focused and unfocused drawables.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.R;

public class DeviceAddView extends FrameLayout {

    public TextView buttonView;
    public ImageView typeImageView;

    public DeviceAddView(Context context) {
        this(context, null);
    }

    public DeviceAddView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceAddView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing this as the root attaches the inflated views to the FrameLayout, so the returned
        // view is this container and the lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_device_add, this);
        buttonView = view.findViewById(R.id.device_add_btn);
        typeImageView = view.findViewById(R.id.device_add_image);

        // The focused or unfocused backgrounds appear only after the first focus change; until
        // then the layout's own backgrounds remain.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setBackground(context.getResources().getDrawable(R.drawable.device_add_bg_focus));
                    buttonView.setBackground(context.getResources().getDrawable(R.drawable.device_add_btn_focus));
                } else {
                    setBackground(context.getResources().getDrawable(R.drawable.device_add_bg_un_focus));
                    buttonView.setBackground(context.getResources().getDrawable(R.drawable.device_add_btn_un_focus));
                }
            }
        });
    }

    public void setButtonText(String text) {
        // Empty or null text is ignored, so this cannot clear the label.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (buttonView == null) {
            return;
        }
        buttonView.setText(text);
    }

    public void setDeviceTypeImage(int drawableRes) {
        if (typeImageView == null) {
            return;
        }
        typeImageView.setImageResource(drawableRes);
    }
}

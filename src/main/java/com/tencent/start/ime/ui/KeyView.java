/*
 * Builds one focusable keyboard key from the key_view layout and keeps its KeyInfo in step with
 * what is shown. The label and code setters write into keyData. On click, the key and keyData go
 * to the nearest enclosing KeyboardView, which is found lazily by walking up the view tree and
 * then cached.
 */
package com.tencent.start.ime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.tencent.start.ime.R;

import app.ime.keyboard.KeyInfo;

public class KeyView extends FrameLayout {
    /**
     * Only setKeyText and setKeyCode write here; the image setters change the views alone.
     */
    public KeyInfo keyData = new KeyInfo();
    public TextView keyText;
    public ImageView keyImg;
    public ImageView joyStickKeyImg;

    /**
     * Filled on the first click by the parent walk; assigning it directly skips that walk.
     */
    public KeyboardView keyboardView;

    public KeyView(Context context) {
        this(context, null);
    }

    public KeyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root attaches the layout's views as children of this FrameLayout,
        // so the lookups below search them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.key_view, this);
        keyText = rootView.findViewById(R.id.key_text);
        keyImg = rootView.findViewById(R.id.key_img);
        joyStickKeyImg = rootView.findViewById(R.id.key_joy_stick_img);

        // Focusable in touch mode too, so the key can keep focus and take directional input after
        // touch input.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackground(context.getResources().getDrawable(R.drawable.key_bg));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A key not yet inside a KeyboardView finds none, so the click is dropped and the
                // walk is retried on the next click.
                if (keyboardView == null) {
                    keyboardView = getParentKeyboardView();
                }
                if (keyboardView != null) {
                    keyboardView.onKeyViewClick(KeyView.this, keyData);
                }
            }
        });

    }

    private KeyboardView getParentKeyboardView() {
        ViewParent parent = getParent();
        // Climbs ancestors until the first KeyboardView and returns null once past the top of the
        // tree.
        while (parent != null) {
            if (parent instanceof KeyboardView) {
                return (KeyboardView)parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public void setJoyStickKeyImg(@DrawableRes int drawable) {
        if (joyStickKeyImg != null) {
            joyStickKeyImg.setImageDrawable(getContext().getResources().getDrawable(drawable));
        }
    }

    public void setJoyStickKeyImgVisible(boolean visible) {
        if (joyStickKeyImg != null) {
            joyStickKeyImg.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setKeyCode(int code) {
        keyData.keyCode = code;
    }

    public void setKeyImg(@DrawableRes int drawable) {
        if (keyImg != null) {
            keyImg.setImageDrawable(getContext().getResources().getDrawable(drawable));
        }
    }

    public void setKeyText(String text) {
        keyData.label = text;

        if (keyText != null) {
            keyText.setText(text);
        }
    }

    public void setKeyTextSize(float textSize) {
        if (keyText != null) {
            // The size is taken in raw pixels, not scaled units, so callers pass an already
            // density-adjusted value.
            keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}

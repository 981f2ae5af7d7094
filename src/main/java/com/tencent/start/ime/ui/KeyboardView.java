/*
 * Turns clicks from its KeyView descendants into calls on a KeyboardViewActionListener. The
 * current IME mode, read from a BaseInterfaceImpl, decides whether a key counts as input or is
 * dispatched.
 */
package com.tencent.start.ime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.KeyboardViewActionListener;
import com.sohu.inputmethod.util.SDKUtil;

import app.ime.keyboard.KeyInfo;
import app.log.Logger;

public class KeyboardView extends RelativeLayout {

    public KeyboardViewActionListener actionListener;

    public BaseInterfaceImpl service;

    public KeyboardView(Context context) {
        this(context,null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

    public void onKeyViewClick(KeyView keyView, KeyInfo key) {
        // Both setService and setKeyboardViewActionListener must have run before clicks do
        // anything; a null argument or a missing piece only logs and returns.
        if (keyView == null || key == null) {
            Logger.log("onKeyViewClick key is null");
            return;
        }

        if (service == null) {
            Logger.log("onKeyViewClick baseInterface is null");
            return;
        }

        if (actionListener == null) {
            Logger.log("onKeyViewClick mActionListener is null");
            return;
        }

        int currentIMEMode = service.getCurrentIMEMode();
        // Codes that SDKUtil counts as input for the current mode go to onInputKey with two zero
        // trailing arguments; every other code goes to onDispatchKey with the same code and label.
        if (SDKUtil.isInputCode(key.keyCode, currentIMEMode)) {
            actionListener.onInputKey(key.keyCode, key.label, 0, 0);
        } else {
            actionListener.onDispatchKey(key.keyCode, key.label);
        }
    }

    public void setKeyboardViewActionListener(KeyboardViewActionListener listener) {
        actionListener = listener;
    }

    public void setService(BaseInterfaceImpl baseInterface) {
        service = baseInterface;
    }
}

/*
 * A plain View that acts as a text editor target for the soft keyboard and reports the keyboard's
 * input to a Listener. onCheckIsTextEditor returns true so an input method can attach.
 * onCreateInputConnection then returns a PhoneInputConnection. That connection forwards each
 * committed string and each key event to the listener before BaseInputConnection handles it as
 * usual.
 */
package com.tencent.start.sdk.text;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.Nullable;

import com.tencent.start.sdk.report.CGLogger;

public class StartPhoneEditText extends View {
    public Listener listener = null;

    public StartPhoneEditText(Context context) {
        this(context, null);
    }

    public StartPhoneEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartPhoneEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Plain assignment replaces any existing options. NO_EXTRACT_UI stops the keyboard from
        // switching to the full-screen extract editor.
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
        // Passing true for fullEditor makes BaseInputConnection keep its own editable buffer for
        // committed text.
        return new PhoneInputConnection(this, true);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    public interface Listener {
        void onPhoneCommitText(String text);
        void onPhoneSendKeyEvent(KeyEvent keyEvent);
    }

    public class PhoneInputConnection extends BaseInputConnection {

        public PhoneInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            CGLogger.cglogd("StartPhoneEditText commitText " + text + " pos " + newCursorPosition);
            // The listener field is read on every call. With no listener set, the input still goes
            // to the base handling.
            if (listener != null) {
                listener.onPhoneCommitText(text.toString());
            }
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            CGLogger.cglogd("StartPhoneEditText sendKeyEvent " + event);
            if (listener != null) {
                listener.onPhoneSendKeyEvent(event);
            }
            return super.sendKeyEvent(event);
        }
    }

}

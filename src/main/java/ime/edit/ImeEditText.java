/*
 * An edit field that keeps the system soft keyboard from opening on focus and reports focus and
 * cursor changes to a KeyboardKeyListener. Focus changes reach onKeyToggle. Selection changes
 * reach onKeyAction with the previous and new selection end, tracked in two fields that advance
 * only while a listener is set. The current input mode is stored here for others to read and
 * defaults to PY_QWERTY.
 */
package ime.edit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.sohu.inputmethod.sdk.base.BaseCommons;

import app.ime.keyboard.KeyboardKeyListener;

public class ImeEditText extends AppCompatEditText {

    public KeyboardKeyListener changeListener;
    /**
     * Selection end from the last notified change; it starts at 0, so the first reported move is
     * measured from 0.
     */
    public int previousSelectionEnd = 0;
    public int selectionEnd = 0;
    public BaseCommons.IME_MODE inputMode = BaseCommons.IME_MODE.PY_QWERTY;

    public ImeEditText(Context context) {
        super(context);
        disableSoftInputOnFocus();
    }

    public ImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableSoftInputOnFocus();
    }

    public ImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableSoftInputOnFocus();
    }

    /**
     * Every constructor calls this so focus never pops up the system keyboard; on older releases
     * the call is skipped.
     */
    private void disableSoftInputOnFocus() {
        // Build.VERSION.SDK_INT 안드로이드 OS의 버전이 해당 코드의 버전보다 높은 경우 값이 true가 됩니다
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setShowSoftInputOnFocus(false);
        }
    }

    @Nullable
    private Activity getActivity() {
        @Nullable View view = this;

        // Climbs the parent chain until a view's context is an Activity, returning null if the top
        // is reached without one.
        do {
            @Nullable Context context = view.getContext();
            if (context instanceof Activity) return (Activity) context;

            view = (View) view.getParent();
        } while (view != null);

        return null;
    }

    public BaseCommons.IME_MODE getInputMode() {
        return inputMode;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Base focus handling runs before the listener is told the new focus state.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (changeListener != null) {
            changeListener.onKeyToggle(this, focused);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (changeListener != null) {
            // For example, with the cursor moving from 3 to 5, the listener gets (3, 5), and then
            // 5 becomes the previous end for the next call.
            selectionEnd = selEnd;
            changeListener.onKeyAction(this, previousSelectionEnd, selEnd);
            previousSelectionEnd = selectionEnd;
        }
    }

    /**
     * Passing null stops notifications and freezes the selection tracking.
     */
    public void setIMEEditTextChangedListener(KeyboardKeyListener l) {
        this.changeListener = l;
    }

    public void setInputMode(BaseCommons.IME_MODE mode) {
        this.inputMode = mode;
    }
}

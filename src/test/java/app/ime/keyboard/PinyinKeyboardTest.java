package app.ime.keyboard;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.start.ime.ui.KeyView;
import com.tencent.start.sdk.StartEventLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.engine.ShadowStartNativeManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PinyinKeyboardTest {
    private final List<String> committed = new ArrayList<>();

    private InputMethodManager2 open() {
        StartEventLooper.gameId = "1001";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InputMethodManager2 ime = new InputMethodManager2(activity, activity, activity.getViewModelStore());
        ime.setKeyboardListener(new KeyboardTextListener() {
            @Override
            public void onTextCommit(String text) {
                // What SoftInputLayout (not yet in the build) does with committed text.
                committed.add(text);
                StartEventLooper.sendStartSoftInputCommitText(text);
            }
        });
        ime.showInputMethod(KeyboardConstants.KeyboardType.PY_QWERTY, false);
        ShadowLooper.idleMainLooper();
        return ime;
    }

    private static KeyView key(View view, String label) {
        if (view instanceof KeyView && label.equals(String.valueOf(((KeyView) view).keyData.label))) {
            return (KeyView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                KeyView found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(InputMethodManager2 ime, String letters) {
        for (char c : letters.toCharArray()) {
            key(ime.keyboardView, String.valueOf(Character.toUpperCase(c))).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private static void layout(InputMethodManager2 ime) {
        ime.rootView.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        ime.rootView.layout(0, 0, 1280, ime.rootView.getMeasuredHeight());
    }

    @Test
    public void typedPinyinOffersCandidatesAndTheChosenOneIsCommitted() {
        InputMethodManager2 ime = open();
        String sent = ShadowStartNativeManager.getInputText();
        type(ime, "nihao");
        assertEquals("nihao", ime.composingView.getText().toString());
        assertEquals("你好", ime.candidateAdapter.getFirstItem().toString());
        assertEquals(View.VISIBLE, ime.candidateContainer.getVisibility());

        layout(ime);
        ime.candidateView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("你好"), committed);
        assertEquals(sent + "你好", ShadowStartNativeManager.getInputText());
        assertEquals("", ime.composingView.getText().toString());
    }

    @Test
    public void backspaceEditsThePinyinAndTheEnglishKeyboardCommitsLetters() {
        InputMethodManager2 ime = open();
        type(ime, "nih");
        ime.onDispatchKey(com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue, "");
        assertEquals("ni", ime.composingView.getText().toString());
        assertEquals("你", ime.candidateAdapter.getFirstItem().toString());

        ime.onDispatchKey(3002, "");
        ShadowLooper.idleMainLooper();
        assertEquals(KeyboardConstants.KeyboardType.EN_QWERTY, ime.inputType);
        key(ime.keyboardView, "a").performClick();
        assertEquals(List.of("a"), committed);
    }

    @Test
    public void gamepadShortcutsCommitSwitchAndClose() {
        InputMethodManager2 ime = open();
        type(ime, "xiexie");
        layout(ime);
        ime.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_Y);
        assertEquals(List.of("谢谢"), committed);

        ime.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_THUMBL);
        assertEquals(KeyboardConstants.KeyboardType.EN_QWERTY, ime.inputType);
        ime.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_THUMBR);
        assertEquals(KeyboardConstants.KeyboardType.EN_SYMBOL, ime.inputType);
        ime.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_B);
        assertFalse(ime.isInputMethodShowing());
    }
}

/*
 * Robolectric tests that drive InputMethodManager2's keyboards by clicking its KeyView children,
 * dispatching function key codes and gamepad buttons, and then reading the composing text, the
 * candidates and the committed text. open() builds a bare FragmentActivity and attaches a listener
 * that records each commit and forwards it to StartEventLooper. It then shows the pinyin QWERTY
 * keyboard. The first test instead reaches the keyboard through PlayActivity after a channel
 * message. The main looper is idled after each step so that posted UI work has run before anything
 * is asserted.
 */
package app.ime.keyboard;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.start.bridge.EngineStandInKt;
import app.start.bridge.StartSdkWrapper;
import com.tencent.start.ui.PlayActivity;

import com.tencent.start.ime.ui.KeyView;
import com.tencent.start.sdk.StartEventLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.engine.ShadowStartNativeManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PinyinKeyboardTest {
    /**
     * Commits are kept in order, and assertions compare the whole list, so any extra commit fails
     * them.
     */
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
        // The keyboard's views come from posted work; without idling, key() would find no keys to
        // click.
        ShadowLooper.idleMainLooper();
        return ime;
    }

    /**
     * Searches depth-first and returns the first KeyView, in child order, whose label equals the
     * text exactly, or null if none does. Matching is case-sensitive: type() looks up upper-case
     * letters on the pinyin layout, while the English test looks up "a". A label that is not found
     * makes the caller's performClick throw NullPointerException.
     */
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

    /**
     * Clicks one key per letter: "nihao" clicks N, I, H, A, O in turn. The looper is idled once,
     * after the last click.
     */
    private static void type(InputMethodManager2 ime, String letters) {
        for (char c : letters.toCharArray()) {
            key(ime.keyboardView, String.valueOf(Character.toUpperCase(c))).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gives the views real sizes without a window: the width is exactly 1280 and the height at
     * most 720, and the layout uses the measured height. The tests run this before choosing a
     * candidate.
     */
    private static void layout(InputMethodManager2 ime) {
        ime.rootView.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        ime.rootView.layout(0, 0, 1280, ime.rootView.getMeasuredHeight());
    }

    @Test
    public void aGameAskingForTextOpensTheKeyboardOnThePlayScreenAndGetsTheChosenWord() {
        StartSdkWrapper api = new StartSdkWrapper();
        // The SDK wrapper must be up before PlayActivity is created over it.
        assertTrue(EngineStandInKt.playOnStandIn(api, RuntimeEnvironment.getApplication()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("game_id", "1001");
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The game's text field takes focus: the engine's channel message (215, cmd 1) asks for the keyboard.
        activity.getViewModel().onGameStatus(215,
                "{\"data\":\"{\\\"cmd_id\\\":1,\\\"cmd_param\\\":{\\\"show\\\":1,\\\"xpos\\\":0.5,\\\"ypos\\\":0.4}}\"}");
        ShadowLooper.idleMainLooper();
        InputMethodManager2 ime = activity.getGameView().inputMethodLayout.controller;
        assertTrue(ime.isInputMethodShowing());

        // The engine's text is read before typing, so the final check covers only what this
        // selection appends, whatever the text held before.
        String sent = ShadowStartNativeManager.getInputText();
        type(ime, "nihao");
        assertEquals("nihao", ime.composingView.getText().toString());
        assertEquals("你好", ime.candidateAdapter.getFirstItem().toString());
        layout(ime);
        // Clicks the first candidate, the one asserted just above.
        ime.candidateView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(sent + "你好", ShadowStartNativeManager.getInputText());
        // Choosing a candidate clears the composing pinyin.
        assertEquals("", ime.composingView.getText().toString());
        // Only this test brings up the wrapper, so only this test releases it.
        api.unInit();
    }

    @Test
    public void backspaceEditsThePinyinAndTheEnglishKeyboardCommitsLetters() {
        InputMethodManager2 ime = open();
        type(ime, "nih");
        // Backspace drops the last pinyin letter: "nih" becomes "ni", and the top candidate
        // changes with it.
        ime.onDispatchKey(com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_BACKSPACE.realValue, "");
        assertEquals("ni", ime.composingView.getText().toString());
        assertEquals("你", ime.candidateAdapter.getFirstItem().toString());

        ime.onDispatchKey(3002, "");
        ShadowLooper.idleMainLooper();
        assertEquals(KeyboardConstants.KeyboardType.EN_QWERTY, ime.inputType);
        // The English layout is looked up by its lower-case label, unlike the letters type()
        // upper-cases for pinyin.
        key(ime.keyboardView, "a").performClick();
        // Space with no candidates to choose types a space.
        ime.onDispatchKey(com.sohu.inputmethod.sdk.base.BaseCommons.KEYCODE_FUNCTION.FUNCTION_SPACE.realValue, "");
        assertEquals(List.of("a", " "), committed);
    }

    @Test
    public void gamepadShortcutsCommitSwitchAndClose() {
        InputMethodManager2 ime = open();
        // Y commits the top candidate once the candidates are laid out: "xiexie" commits "谢谢".
        type(ime, "xiexie");
        layout(ime);
        ime.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_Y);
        assertEquals(List.of("谢谢"), committed);

        // From pinyin, THUMBL leads to EN_QWERTY, and THUMBR from there leads to EN_SYMBOL.
        ime.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_THUMBL);
        assertEquals(KeyboardConstants.KeyboardType.EN_QWERTY, ime.inputType);
        ime.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_THUMBR);
        assertEquals(KeyboardConstants.KeyboardType.EN_SYMBOL, ime.inputType);
        // B hides the keyboard.
        ime.handleJoyStickKey(KeyEvent.KEYCODE_BUTTON_B);
        assertFalse(ime.isInputMethodShowing());
    }
}

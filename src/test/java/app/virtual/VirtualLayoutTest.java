/*
 * Exercises two game overlays in a plain activity. Each overlay is loaded with showScene for a
 * game id and a scene number. The test then checks the key strings that ShadowStartNativeManager
 * records, in the form "key action". That list is shared across tests, so each check reads only
 * the entries added after the size it took first.
 */
package app.virtual;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.virtual.layout.GenshinVirtualLayout;
import app.virtual.layout.Strikers1945Layout;
import standin.engine.ShadowStartNativeManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A game's overlay maps controller keys to what it sends to the game (the engine stand-in). */
@RunWith(RobolectricTestRunner.class)
public class VirtualLayoutTest {
    /**
     * Each test method gets a new instance and so a new activity, while the recorded key list is
     * shared by all of them.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aSceneLayoutSendsItsMappedKeyToTheGame() {
        Strikers1945Layout layout = new Strikers1945Layout(activity);
        // showScene returns true when the overlay has a layout for that game and scene. Scene 9
        // below has none, so it returns false.
        assertTrue(layout.showScene("200055", 1, false));
        int before = ShadowStartNativeManager.getInputKeys().size();

        assertTrue(layout.dispatchKey(KeyEvent.KEYCODE_BUTTON_B, true));
        assertTrue(layout.dispatchKey(KeyEvent.KEYCODE_BUTTON_B, false));
        // B is mapped in this scene and Y is not. dispatchKey returns false for a key that the
        // scene leaves to the controller.
        assertFalse(layout.dispatchKey(KeyEvent.KEYCODE_BUTTON_Y, true));

        // The two entries right after before are the B down and the B up, in that order.
        List<String> sent = ShadowStartNativeManager.getInputKeys().subList(before, before + 2);
        assertTrue(sent.get(0).endsWith(" down") && sent.get(1).endsWith(" up"));
        // The part before the space names the key, so the press and the release must send the same
        // mapped key.
        assertEquals(sent.get(0).split(" ")[0], sent.get(1).split(" ")[0]);
        // A scene without a layout of its own loads nothing.
        assertFalse(layout.showScene("200055", 9, false));
    }

    @Test
    public void anAutoClickSceneSendsItsKeyAndHoldsBackTheControllerKeys() {
        GenshinVirtualLayout layout = new GenshinVirtualLayout(activity);
        int before = ShadowStartNativeManager.getInputKeys().size();
        // Showing this scene sends a down at once, before any controller key, which is why before
        // is taken ahead of showScene.
        assertTrue(layout.showScene("200047", 207, false));

        assertTrue(ShadowStartNativeManager.getInputKeys().get(before).endsWith(" down"));
        assertTrue(layout.interrupted);
        // While interrupted, onKeyEvent consumes the controller key and returns true. The count
        // check below shows that it sent nothing beyond the scene's own down.
        assertTrue(layout.onKeyEvent(KeyEvent.KEYCODE_BUTTON_B, null, true));
        assertEquals(before + 1, ShadowStartNativeManager.getInputKeys().size());
    }
}

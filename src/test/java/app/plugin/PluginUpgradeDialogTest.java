/*
 * Binds PluginComponent to the plugin upgrade dialog layout and checks which views each state
 * shows. The state, status text and progress are observable, and they reach the views only after
 * executePendingBindings. STATE_LOADING shows the loading text and progress, while
 * STATE_NOT_INSTALLED hides them and shows both download-error buttons.
 */
package app.plugin;

import android.view.LayoutInflater;
import android.view.View;
import com.tencent.start.R;
import com.tencent.start.databinding.DialogPluginUpgradeBindingImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PluginUpgradeDialogTest {
    @Test
    public void stateShowsItsGroup() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_plugin_upgrade, null, false);
        DialogPluginUpgradeBindingImpl b = new DialogPluginUpgradeBindingImpl(null, root);
        // The component is built directly from the application context; this test starts no Koin
        // context.
        PluginComponent c = new PluginComponent(RuntimeEnvironment.getApplication());
        b.setPluginComponent(c);
        c.getState().set(PluginComponent.STATE_LOADING);
        c.getStatusText().set("loading");
        c.getProgress().set(40);
        b.executePendingBindings();
        assertEquals(View.VISIBLE, b.textLoading.getVisibility());
        assertEquals(View.GONE, b.btnDownloadErrorCanJumpOver.getVisibility());
        assertEquals("loading", b.textLoading.getText().toString());
        assertEquals(40, b.progressLoading.getProgress());
        c.getState().set(PluginComponent.STATE_NOT_INSTALLED);
        b.executePendingBindings();
        assertEquals(View.GONE, b.textLoading.getVisibility());
        assertEquals(View.VISIBLE, b.btnDownloadErrorCanJumpOver.getVisibility());
        assertEquals(View.VISIBLE, b.btnDownloadErrorCannotJumpOver.getVisibility());
        // mboundView4 is hidden in the not-installed state as well.
        assertEquals(View.GONE, b.mboundView4.getVisibility());
    }
}

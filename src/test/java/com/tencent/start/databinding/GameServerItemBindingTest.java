/*
 * Binds the server item layout by constructing its binding directly over an inflated view. The
 * test checks that the binding registers itself on that view and exposes the name TextView. It
 * also checks that the GameServerInfo's name reaches the TextView both after the rebind the setter
 * posts and after a forced one.
 */
package com.tencent.start.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.start.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game.model.GameServerInfo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameServerItemBindingTest {
    @Test
    public void serverItemShowsTheBoundServerAndRebindsWhenItChanges() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.game_server_item_second_more, null, false);
        GameServerItemSecondMoreBindingImpl binding = new GameServerItemSecondMoreBindingImpl(null, root);
        // The server adapters find the binding again from the item view.
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(root.findViewById(R.id.select_item_name), binding.selectItemName);

        GameServerInfo info = new GameServerInfo();
        info.setName("Zone 1");
        info.setNetworkStatusImg(android.R.drawable.presence_online);
        binding.setGameServerInfo(info);
        shadowOf(getMainLooper()).idle(); // the rebind that the setter posts
        assertEquals("Zone 1", binding.selectItemName.getText().toString());

        // The same object is set again after its name changes. executePendingBindings then shows
        // the new name without running the looper.
        info.setName("Zone 2");
        binding.setGameServerInfo(info);
        binding.executePendingBindings();
        assertEquals("Zone 2", binding.selectItemName.getText().toString());
    }
}

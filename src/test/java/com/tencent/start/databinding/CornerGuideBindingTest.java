/*
 * Checks that the corner guide layout's binding turns a ToggleStateHolder's flags into view
 * visibility. With a fresh holder, mboundView2 is gone. Once both flags are set and the bindings
 * run again, mboundView2 and mboundView4 show and mboundView1 hides.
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

import app.input.ToggleStateHolder;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CornerGuideBindingTest {
    @Test
    public void guideShowsWhenItsStateHolderTurnsVisible() {
        // The runtime finds the binding through the app's mapper, by the layout's id and its root tag.
        LayoutCornerGuideChildProcessBindingImpl binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.layout_corner_guide_child_process, null, false);
        ToggleStateHolder holder = new ToggleStateHolder();
        binding.setGuideComponent(holder);
        // executePendingBindings applies the holder at once, so the assertions need no looper run.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.mboundView2.getVisibility());

        // An observable change reaches the views at the next rebind.
        holder.setEnabled(true);
        // Both flags change before one rebind, so the assertions see their combined effect.
        holder.setVisibleStates(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.mboundView2.getVisibility());
        assertEquals(View.VISIBLE, binding.mboundView4.getVisibility());
        assertEquals(View.GONE, binding.mboundView1.getVisibility()); // icons follow the enabled state
    }
}

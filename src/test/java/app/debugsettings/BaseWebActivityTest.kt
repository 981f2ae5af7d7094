/*
 * Builds a minimal BaseWebActivity under Robolectric to check its display density and its back-key
 * handling.
 */
package app.debugsettings

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A web page asks for the density adapter, so its 1920x1080 px screen is laid out as the 960x540 dp design. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
class BaseWebActivityTest {
    /**
     * Empties the two hooks that BaseWebActivity requires, and counts onBackPressed calls instead
     * of finishing.
     */
    class Page : BaseWebActivity() {
        var backs = 0
        override fun initViewWithoutData() {}
        override fun doOtherThingWithData() {}
        override fun onBackPressed() { backs++ }
    }

    @Test
    fun fitsTheScreenToTheDesign() {
        val page = Robolectric.buildActivity(Page::class.java).create().get()
        val metrics = page.resources.displayMetrics
        // A 1920 px screen over a 960 dp design gives density 2, and 1920 / 2 brings the width
        // back as 960 dp.
        assertEquals(2f, metrics.density, 0.01f)
        assertEquals(960f, metrics.widthPixels / metrics.density, 1f)
    }

    @Test
    fun oneBackPressGoesBackOnce() {
        val page = Robolectric.buildActivity(Page::class.java).create().get()
        // Dispatched as a window does, with a dispatcher state that tracks the press.
        val state = KeyEvent.DispatcherState()
        KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(page, state, page)
        KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(page, state, page)
        // The down and the up together make one back press, not two.
        assertEquals(1, page.backs)
    }
}

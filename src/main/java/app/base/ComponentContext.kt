/*
 * Base activity that can fit the screen density to a fixed design size before subclasses build
 * their views.
 */
package app.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.window.WindowHelper

/**
 * The base activity of the app's screens: a FragmentActivity, so it is the lifecycle owner that
 * LiveData observers, Glide requests and Koin's view-model lookup bind to. A screen that returns
 * true from needDeviceDensityAdapter gets its density fitted to the 960x540 dp design in onCreate.
 */
open class ComponentContext : FragmentActivity() {

    /**
     * Subclasses override this to opt in; the default leaves the density alone.
     */
    open fun needDeviceDensityAdapter(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs inside super.onCreate of a subclass, so the density is set before the subclass
        // inflates its layout.
        if (needDeviceDensityAdapter()) {
            WindowHelper.setSize(this, 2, 960, 540)
        }
    }
}

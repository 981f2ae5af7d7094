/*
 * Uses the application's metrics as the reference both here and in reset, which copies them back
 * onto the activity.
 */
package app.window

import android.app.Activity
import kotlin.math.min

/**
 * Screen adaptation for a design of widthDp x heightDp: rewrites the activity's display metrics so
 * that the screen is that many dp wide. Mode 1 fits the width alone; mode 2 fits both sides, taking
 * the smaller scale so the whole design stays on screen.
 */
object WindowHelper {

    fun setSize(activity: Activity, mode: Int, widthDp: Int, heightDp: Int) {
        val system = activity.application.resources.displayMetrics
        val metrics = activity.resources.displayMetrics
        // Any mode other than 2 fits the width alone, and both dp sizes must be positive. For
        // example, 1920 px over 960 dp gives 2.0; in mode 2, 1080 px over 600 dp gives 1.8, so 1.8
        // is used and densityDpi becomes 288.
        var density = system.widthPixels.toFloat() / widthDp
        if (mode == 2) {
            density = min(density, system.heightPixels.toFloat() / heightDp)
        }
        // The font scale the user chose is kept on top of the new density.
        val fontScale = system.scaledDensity / system.density
        metrics.density = density
        metrics.scaledDensity = density * fontScale
        metrics.densityDpi = (density * 160).toInt()
    }

    /** Gives the activity back the application's display metrics, undoing [setSize]. */
    fun reset(activity: Activity) {
        activity.resources.displayMetrics.setTo(activity.application.resources.displayMetrics)
    }
}

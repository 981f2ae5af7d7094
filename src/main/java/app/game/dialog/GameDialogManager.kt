/*
 * Links a SplashActivity page to the input consumer that Koin provides: attaching makes the page's
 * listener the consumer's controller listener, and releasing clears it only if it is still this
 * page's. It also hides the guide view model's ok, back and detail hints, and offers a log
 * displayer that appends report lines to the floating log view. Each page should call
 * attachActivity before release.
 */
package app.game.dialog

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.debugsettings.SplashActivity
import app.input.InputComponent
import app.input.LoginStatusViewModel
import app.input2.ControllerListener
import app.report2.StartReporter
import com.imuxuan.floatingview.FloatingView
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject

/**
 * A page's guide and dialog state (SplashActivity.guideManager): the corner guide's hints, and,
 * while the page is in front, the page as the controller listener that the input consumer tells
 * of gamepad shortcut keys.
 */
class GameDialogManager : KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    val guideComponent: LoginStatusViewModel by inject()

    private var host: SplashActivity? = null
    private var listener: ControllerListener? = null

    /** True while the attached page shows a login dialog. */
    val isAnyDialogShowing: Boolean
        get() = host?.dialogHelper?.isLoginDialogShowing() == true

    fun attachActivity(activity: SplashActivity, listener: ControllerListener) {
        host = activity
        this.listener = listener
        // This overwrites any listener another page set, so the page attached last receives the
        // shortcut keys.
        get<InputComponent>().consumer.controllerListener = listener
    }

    fun release() {
        val consumer = get<InputComponent>().consumer
        // Another page may have attached since; its listener stays.
        if (consumer.controllerListener === listener) {
            consumer.controllerListener = null
        }
        // The page is dropped here so it isn't held after release; isAnyDialogShowing then returns
        // false.
        listener = null
        host = null
    }

    fun dismissAll() {
        guideComponent.showOkState(false)
        guideComponent.showBackState(false)
        guideComponent.showDetailState(false)
    }

    companion object {
        /** Shows each report line in the floating log view, newest at the bottom. */
        @JvmStatic
        fun createLogDisplayer(): StartReporter.LogDisplayer = object : StartReporter.LogDisplayer {
            private val main = Handler(Looper.getMainLooper())
            override fun display(message: String) {
                // The append is posted to the main looper so display can be called from any
                // thread; if there is no floating view or no TextView tagged "message", the line
                // is dropped.
                main.post {
                    (FloatingView.get().view?.findViewWithTag<TextView>("message"))?.append(message + "\n")
                }
            }
        }
    }
}

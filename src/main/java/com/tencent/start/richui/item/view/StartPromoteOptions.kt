/*
 * A LinearLayout that switches between two guide icons according to the cached "controller_status"
 * LiveData. When attached to a window it looks up that LiveData through Koin and observes it on
 * the hosting activity's lifecycle. When detached it removes that observer again, so each attach
 * registers a fresh one.
 */
package com.tencent.start.richui.item.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.input.LiveDataCache
import app.home.row.SettingPanel
import com.tencent.start.R
import app.base.ComponentContext as AndroidXBaseActivity
import org.koin.core.KoinComponent
import kotlin.jvm.JvmOverloads

/**
 * 主推选项视图
 */
class StartPromoteOptions @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Both are kept from attach so that detach can remove exactly the observer it registered. They
     * are null while the view is detached.
     */
    private var controllerStatusData: LiveData<Int?>? = null
    private var controllerStatusObserver: Observer<Int?>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // ControllerStatus
        val controllerStatus: LiveData<Int?> =
            getKoin().get<LiveDataCache>().getLiveData("controller_status", null)
        // Assumes the view sits in an AndroidXBaseActivity; any other context throws a
        // ClassCastException here. The observer is bound to the activity lifecycle and is
        // removed again when this view is detached.
        val observer = Observer<Int?> {
            // When the status equals SettingPanel.startGuideStatus(), the start guide is shown and
            // the menu guide hidden. Any other value, null included, shows the menu guide instead.
            // Exactly one of the two icons is visible after each emission.
            if (it == SettingPanel.startGuideStatus()) {
                // The !! throws if the inflated layout lacks either id, so both ImageViews must be
                // children of this view.
                findViewById<ImageView>(R.id.options_guide_menu)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.options_guide_start)!!.visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.options_guide_menu)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.options_guide_start)!!.visibility = View.GONE
            }
        }
        controllerStatusData = controllerStatus
        controllerStatusObserver = observer
        controllerStatus.observe(context as AndroidXBaseActivity, observer)
    }

    override fun onDetachedFromWindow() {
        // Removing before the super call ends updates before the view leaves the window. The
        // fields are then cleared so a later detach does nothing.
        controllerStatusObserver?.let { controllerStatusData?.removeObserver(it) }
        controllerStatusData = null
        controllerStatusObserver = null
        super.onDetachedFromWindow()
    }
}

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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // ControllerStatus
        val controllerStatus: LiveData<Int?> =
            getKoin().get<LiveDataCache>().getLiveData("controller_status", null)
        // Assumes the view sits in an AndroidXBaseActivity; any other context throws a
        // ClassCastException here. Each attach adds another observer bound to the activity
        // lifecycle, not to this view.
        controllerStatus.observe(context as AndroidXBaseActivity, Observer {
            // The start hint shows only when the status equals the start-guide value; null or any
            // other value shows the menu hint.
            if (it == SettingPanel.startGuideStatus()) {
                findViewById<ImageView>(R.id.options_guide_menu)!!.visibility = View.GONE
                findViewById<ImageView>(R.id.options_guide_start)!!.visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.options_guide_menu)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.options_guide_start)!!.visibility = View.GONE
            }
        })
    }
}

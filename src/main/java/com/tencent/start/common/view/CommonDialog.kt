/*
 * A SimpleDialog whose showDataBinding sets the window background before inflating. By default it
 * applies a blur through BlurBackgroundHelper. After setBackgroundRes gives any value other than
 * -1, it uses that drawable resource instead. The getters return the constructor values, so
 * base-class code uses them.
 */
package com.tencent.start.common.view

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.route2.BlurBackgroundHelper
import app.log.Logger

open class CommonDialog(private val activity: Activity, private val themeId: Int, private val layoutId: Int) : SimpleDialog(activity, themeId, layoutId) {

    // 非-1时使用这个，否则使用图片处理
    private var backgroundRes = -1

    /**
     * Only affects dialogs shown after this call. Passing -1 returns to the blur.
     */
    fun setBackgroundRes(backgroundRes: Int) {
        this.backgroundRes = backgroundRes
    }

    override fun getActivity(): Activity {
        return activity
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getThemeId(): Int {
        return themeId
    }

    override fun <T : ViewDataBinding?> showDataBinding(): T? {
        // A finishing activity gets no dialog, and the caller receives null.
        return if (getActivity().isFinishing) {
            Logger.warn("CommonDialog showDialog1 activity is finish and return")
            null
        } else {
            if (backgroundRes == -1) {
                BlurBackgroundHelper.applyBlurBackground(window, getActivity())
            } else {
                window?.setBackgroundDrawableResource(backgroundRes)
            }
            val dataBinding =
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(
                    getActivity()), getLayoutId(), null, false)
            setContentView(dataBinding.root)
            this.show()
            // The cast is unchecked. A T that does not match the layout's binding class fails at
            // the caller's assignment, not here.
            dataBinding as T
        }
    }



}

/*
 * Base dialog that feeds CommonDialog's activity, theme and layout hooks from its constructor
 * arguments and can show itself with a guide bar. showWithGuide blurs the window background,
 * inflates the layout through data binding as the content, adds a guide bound to the given
 * LoginStatusViewModel along the bottom of the window's content frame, then shows.
 */
package com.tencent.start.component.ui

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.input.LoginStatusViewModel
import app.route2.BlurBackgroundHelper
import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.databinding.LayoutCornerGuideBinding
import org.koin.core.KoinComponent

/**
 * 通用基类弹窗
 */
open class CommonDialogWithCornerGuide(
    private val activity: Activity,
    private val themeId: Int,
    private val layoutId: Int,
) : CommonDialog(activity, themeId, layoutId), KoinComponent {

    override fun getActivity(): Activity = activity

    override fun getLayoutId() = layoutId

    override fun getThemeId() = themeId

    /**
     * Null when the dialog has no window or decor view.
     */
    fun getContentView(): View? {
        return this.window?.decorView?.findViewById(android.R.id.content)
    }

    /**
     * Sets the model to show only the back state, hiding detail and ok, before the guide is
     * attached.
     */
    private fun addCornerGuide(domainComponent: LoginStatusViewModel) {
        val cornerGuideComponent: LayoutCornerGuideBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_corner_guide,
            null,
            false
        )
        cornerGuideComponent.guideComponent = domainComponent
        domainComponent.showDetailState(false)
        domainComponent.showBackState(true)
        domainComponent.showOkState(false)

        val guideLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Gravity BOTTOM pins the full-width guide to the bottom edge; the cast below throws if
        // getContentView returns null.
        guideLayoutParams.gravity = Gravity.BOTTOM
        (getContentView() as ViewGroup).addView(cornerGuideComponent.root, guideLayoutParams)
    }

    /**
     * The binding is cast unchecked to T, so a caller choosing the wrong type fails where it uses
     * the result.
     */
    fun <T : ViewDataBinding> showWithGuide(guide: LoginStatusViewModel): T {
        BlurBackgroundHelper.applyBlurBackground(window, getActivity())
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), getLayoutId(), null, false)
        setContentView(binding.root)
        addCornerGuide(guide)
        show()
        return binding as T
    }
}

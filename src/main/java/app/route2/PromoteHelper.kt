/*
 * Opens promotion-related pages from SplashActivity. The welfare center goes through a StartRoute
 * path. Promote pages go through PromoteActivity when isPromoteEnabled allows it; otherwise a
 * dialog says the feature is unavailable. isPromoteEnabled makes that choice from the SDK level
 * and the "promoteNeedOpen" action control in DeviceConfig.
 */
package app.route2

import android.os.Build
import android.text.TextUtils
import android.view.View
import app.config.DeviceConfig
import app.debugsettings.SplashActivity
import app.route3.StartRoute
import com.tencent.start.R
import com.tencent.start.common.view.CommonDialog
import com.tencent.start.databinding.DialogNoSupportPromoteBinding
import com.tencent.start.ui.PromoteActivity
import org.jetbrains.anko.startActivity

object PromoteHelper {
    const val TARGET_0 = 0
    const val TARGET_1 = 1
    const val TARGET_2 = 2
    const val TARGET_3 = 3
    const val TARGET_4 = 4
    const val TARGET_5 = 5
    const val TARGET_6 = 6
    const val TARGET_7 = 7
    const val SOURCE_0 = 0
    const val SOURCE_1 = 1
    const val SOURCE_2 = 2
    const val SOURCE_3 = 3
    const val SOURCE_4 = 4
    const val SOURCE_5 = 5

    /**
     * 打开福利中心
     */
    fun openWelfareCenter(activity: SplashActivity, enterSource: Int, jumpUrl: String) {
        // Only enterSource, as a decimal string under "source", is sent to the route.
        val params = HashMap<String, String>()
        params["source"] = enterSource.toString()
        StartRoute.navigatePath(activity, "/welfare_center", params)
    }

    fun openPromotePage(activity: SplashActivity, enterSource: Int, jumpUrl: String) {
        if (isPromoteEnabled()) {//调用支持
            // Only a jumpUrl ending in the fixed suffix can be replaced by the configured
            // "promoteUrl"; a missing or empty configuration keeps jumpUrl.
            val targetUrl = if (!jumpUrl.endsWith("/tv/p202105/")) {
                jumpUrl
            } else {
                val url = DeviceConfig.getActionControl("promoteUrl")
                if (url.isNullOrEmpty()) {
                    jumpUrl
                } else url
            }
            // The page is launched only when the activity's frequency check passes; otherwise the
            // call does nothing.
            if (activity.isNotTooFrequent()) {
                activity.startActivity<PromoteActivity>(
                    Pair("key_target_url", targetUrl),
                    Pair("key_enter_source", enterSource)
                )
            }
        } else { //不支持
            // func_building is formatted with the Android release name and the SDK integer.
            val tip =
                activity.getString(R.string.func_building, Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
            val noSupportDialog = CommonDialog(
                activity,
                R.style.CoveredDialogStyle,
                R.layout.dialog_no_support_promote
            )
            noSupportDialog
                .showDataBinding<DialogNoSupportPromoteBinding>()?.run {
                    sureBtn?.setOnClickListener(DismissClickListener(noSupportDialog))
                    tipsTv?.text = tip
                }
        }
    }



    fun isPromoteEnabled(): Boolean {
        val needHide = DeviceConfig.getActionControl("promoteNeedOpen")
        //API 19及以下未配置时关闭，以上未配置时开启；配置为"1"时开启
        return if (Build.VERSION.SDK_INT <= 19) {
            // Unset on SDK 19 or lower gives false, unset above gives true. On any level only the
            // exact value "1" enables, so "0" or "true" disables.
            if (TextUtils.isEmpty(needHide)) false else "1" == needHide
        } else {
            if (TextUtils.isEmpty(needHide)) true else "1" == needHide
        }
    }

    /**
     * Keeps the dialog so its confirm button can dismiss it.
     */
    private class DismissClickListener(val dialog: CommonDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }
}

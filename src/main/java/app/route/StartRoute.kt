/*
 * Maps route paths to handlers that open pages of the app. getRoutes builds a path-to-lambda
 * table, and a caller looks up a path and calls the lambda with a Context and an optional map of
 * string parameters. Several handlers read named keys from that map, put defaults in for missing
 * optional keys and start an activity with extras. The upgrade route instead runs its check in the
 * background and posts the result on EventBus, and the member route sends a StartCmd through
 * StartEntry. Handlers that need a key log an error and open nothing when that key is absent.
 */
package app.route

import android.app.Activity
import android.content.Context
import app.debugsettings.SplashActivity
import app.route2.PromoteHelper
import com.tencent.start.ui.FeedBackActivity
import com.tencent.start.ui.GameDetailActivity
import com.tencent.start.ui.HomeActivity
import com.tencent.start.ui.LaunchActivity
import com.tencent.start.ui.SimpleUserActivity
import com.tencent.start.ui.transparent.StartNativeDialogActivity
import app.alert.startToast
import app.log.Logger
import app.upgrade.AutoUpgradeStrategy
import com.tencent.start.R
import com.tencent.start.entry.StartCmd
import com.tencent.start.entry.StartEntry
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.startActivity
import org.koin.core.KoinComponent

class StartRoute: KoinComponent {

    /**
     * 路由路径到页面跳转的映射
     */
    fun getRoutes(): Map<String, ((context: Context, paramMap: Map<String, String>?) -> Unit)> {
        // A new mutable map is built on each call, so callers never share or alter one table.
        // /home and /user_center drop the parameter map, and the feedback handler receives it but
        // never reads it.
        return mutableMapOf(
            "/game_detail" to { context, paramMap -> openPageWithGameDetail(context, paramMap) },
            "/game_launch" to { context, paramMap -> openPageWithGameLaunch(context, paramMap) },
            "/feedback" to { context, paramMap -> openPageWithFeedback(context, paramMap) },
            "/login" to { context, paramMap -> openPageWithLogin(context, paramMap) },
            "/h5" to { context, paramMap -> openPageWithH5(context, paramMap) },
            "/home" to { context, _ -> context.startActivity<HomeActivity>() },
            "/user_center" to { context, _ -> context.startActivity<SimpleUserActivity>() },
            "/vip_center" to { context, paramMap -> openPageWithMember(context, paramMap) },
            "/upgrade" to { context, paramMap -> checkUpgrade(context, paramMap) }
        )
    }

    /**
     * A page opens only when the map is present, it holds gameId and the context is an Activity.
     * For example, {gameId=123} passed from a non-Activity context falls to the else branch and
     * logs the gameId error, even though the id is present.
     */
    private fun openPageWithGameDetail(context: Context, paramMap: Map<String, String>?) {
        Logger.i("StartRoute openPageWithGameDetail")
        if (paramMap != null) {
            val gameId = paramMap["gameId"]
            if (gameId != null && context is Activity) {
                context.startActivity<GameDetailActivity>(
                    "game_id" to gameId
                )
            } else {
                Logger.e("StartRoute openPageWithGameDetail error paramMap have invalidate gameId")
            }
        } else {
            Logger.e("StartRoute openPageWithGameDetail error paramMap is null")
        }
    }

    private fun openPageWithGameLaunch(context: Context, paramMap: Map<String, String>?) {
        Logger.i("StartRoute openPageWithGameLaunch")
        if (paramMap != null) {
            val gameId = paramMap["gameId"]
            // zoneId is optional, and a missing key reaches LaunchActivity as an empty gameZoneId.
            // gameId stays required, as it is in the detail route.
            val gameZoneId = paramMap["zoneId"] ?: ""
            if (gameId != null && context is Activity) {
                context.startActivity<LaunchActivity>(
                    "game_id" to gameId,
                    "gameZoneId" to gameZoneId
                )
            } else {
                Logger.e("StartRoute openPageWithGameLaunch error paramMap have invalidate gameId")
            }
        } else {
            Logger.e("StartRoute openPageWithGameLaunch error paramMap is null")
        }
    }

    private fun openPageWithH5(context: Context, paramMap: Map<String, String>?) {
        Logger.i("StartRoute openPageWithH5")
        val url = paramMap?.get("url") ?: ""
        val sourceStr = paramMap?.get("source") ?: ""
        // Only a SplashActivity context acts on this route. From any other context the method
        // returns after the log and opens nothing.
        if (context is SplashActivity) {
            var source = 0
            // source falls back to 0 when parsing fails. "" or "abc" throws NumberFormatException
            // and leaves 0, while "3" gives 3.
            try {
                source = sourceStr.toInt()
            } catch (e: Exception) {
                Logger.e("StartRoute openPageWithH5: ${e.message}")
            }
            PromoteHelper.openPromotePage(context, source, url)
        }
    }

    private fun openPageWithLogin(
        context: Context,
        paramMap: Map<String, String>?
    ) {
        // Unlike the game routes, login runs with any context and needs no keys. A missing
        // nextPageUri is passed as an empty string, and sourceFrom is always 0.
        val nextPageUri = paramMap?.get("nextPageUri") ?: ""
        context.startActivity<StartNativeDialogActivity>(
            "sourceFrom" to 0,
            "nextPageUri" to nextPageUri
        )
    }

    /**
     * The upgrade check blocks on the network, so it runs off the main thread. A newer version is
     * posted as EventUpgradeInfo, which SplashActivity.onEventUpgrade turns into the upgrade page's
     * command; none is told with a toast when errorWhenLatestVersion is "true".
     */
    private fun checkUpgrade(context: Context, paramMap: Map<String, String>?) {
        Logger.i("StartRoute checkUpgrade")
        // The strategy is attached on the calling thread and destroyed inside the background block
        // right after getUpgradeInfo returns, so it lives for this one check only.
        val strategy = AutoUpgradeStrategy("android-tv-upgrade")
        strategy.onAttach(context)
        doAsync {
            val info = strategy.getUpgradeInfo()
            strategy.onDestroy()
            if (info.upgrade) {
                EventBus.getDefault().post(info)
            } else if (paramMap?.get("errorWhenLatestVersion") == "true") {
                // runOnUiThread is needed because this block runs on the background thread of
                // doAsync. Any value other than exactly "true", or a null map, shows nothing.
                context.runOnUiThread { startToast(R.string.upgrade_latest_version) }
            }
        }
    }

    /** The member (VIP) page, by the command the launch page sends, with the route's from_scene and eventCode. */
    private fun openPageWithMember(context: Context, paramMap: Map<String, String>?) {
        Logger.i("StartRoute openPageWithMember")
        // Missing from_scene or eventCode values are appended as empty strings by orEmpty, so the
        // command always carries both parameters.
        val cmd = StartCmd.Builder()
            .setAction(StartCmd.MEMBER_ACTION)
            .setType(StartCmd.START_ACTIVITY)
            .setData(StartCmd.MEMBER_URI)
            .appendDataParam("from_scene", paramMap?.get("from_scene").orEmpty())
            .appendDataParam("eventCode", paramMap?.get("eventCode").orEmpty())
            .build()
        // A non-Activity context turns into null here instead of failing the cast.
        StartEntry.sendCommand(cmd, context as? Activity)
    }

    private fun openPageWithFeedback(context: Context, paramMap: Map<String, String>?) {
        Logger.i("StartRoute openPageWithFeedback")
        // No parameters are used, and the map is taken only to fit the route signature.
        context.startActivity<FeedBackActivity>()
    }

}

/*
 * Turns a target string, with optional ref, source and promote source, into navigation. Text
 * matching the start-scheme check goes straight to StartRoute. Named targets are dispatched to
 * StartRoute paths, activities, StartDialogManager or PromoteHelper. Targets that need an account
 * first check LoginComponent.notLoggedIn; if it is set, they show a full-screen login dialog
 * through openWithCallback and jump from its dismiss listener. Several branches cast the context
 * to SplashActivity, so the caller must pass that activity or those branches throw
 * ClassCastException.
 */
package app.route2

import android.content.Context
import android.content.DialogInterface
import app.debugsettings.SplashActivity
import app.device.postOrSetValue
import app.event.GameStatusEvent
import app.game.dialog.LoginDialogWrapper
import app.input.LiveDataCache
import app.input.LoginComponent
import app.route3.StartRoute
import app.startdialog.StartDialogManager
import app.storage.StorageManager
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.ui.FeedBackActivity
import com.tencent.start.ui.GameDetailActivity
import app.log.Logger
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.koin.core.KoinComponent

object JumpRouter :KoinComponent{

    /**
     * Listeners are registered before the dialog is shown. The cancel listener posts
     * GameStatusEvent(4), and GameStatusEvent(3) is posted after showing. The callback runs from
     * the dismiss listener and does not recheck login state.
     */
    private fun openWithCallback(context: Context, callback: (() -> Unit)?){
        (context as SplashActivity).run {
            dialogHelper.addOnDismissListener(DialogInterface.OnDismissListener {
                callback?.invoke()
            })
            dialogHelper.addOnCancelListener(DialogInterface.OnCancelListener {
                EventBus.getDefault().post(GameStatusEvent(4))
            })
            dialogHelper.showLoginDialog(this, LoginDialogWrapper.DialogType.FULL_SCREEN_DIALOG,
                LoginDialogWrapper.LoginSource.FROM_SPLASH, false)
            dialogHelper.setClearDismissListeners(true)
            dialogHelper.setClearCancelListeners(true)
            EventBus.getDefault().post(GameStatusEvent(3))
        }
    }

    fun jumpToTarget(context: Context, target: String? = "", ref: String? = "", source: String? = "",
                     promoteSource: Int? = -1) {
        Logger.info("jump target = $target, ref = $ref")
        //当target为空是，不处理任何跳转
        if (target.isNullOrEmpty()) {
            Logger.info("jump target empty.")
            return
        }

        //跳转start相关的页面
        if (target.startsWith("start") && target.contains("start.tencent.com")) {
            // Both conditions are required: the text must begin with "start" and also contain the
            // start host. When they match, no named target below is considered.
            Logger.info("jump go to start route.")
            StartRoute.navigateUri(context, target)
            return
        }

        // Resolved from Koin's root scope before dispatch, so it is fetched even for targets that
        // never read it.
        val loginComponent = getKoin().rootScope.get<LoginComponent>()

        //跳转到对应的模块
        when (target) {
            "welfare_center" -> {
                // Both branches do the same three steps: flag welfare_entered in LiveDataCache,
                // persist already_entered as true, then open the welfare center with SOURCE_0.
                // When logged out, these run only after the login dialog is dismissed.
                if (loginComponent.notLoggedIn.get()){
                    openWithCallback(context) {
                        getKoin().rootScope.get<LiveDataCache>()
                            .getLiveData<Boolean>("welfare_entered", null)
                            .postOrSetValue(true)
                        getKoin().rootScope.get<StorageManager>().putBoolean("already_entered", true)
                            PromoteHelper.openWelfareCenter(
                                context as SplashActivity, PromoteHelper.SOURCE_0,
                                ""
                            )
                    }
                } else {
                    getKoin().rootScope.get<LiveDataCache>()
                        .getLiveData<Boolean>("welfare_entered", null)
                        .postOrSetValue(true)
                    getKoin().rootScope.get<StorageManager>().putBoolean("already_entered", true)
                        PromoteHelper.openWelfareCenter(
                            context as SplashActivity, PromoteHelper.SOURCE_0,
                            ""
                        )

                }
            }
            "detail" -> { //游戏详情
                (context as SplashActivity).startActivity<GameDetailActivity>(
                    "game_id" to ref,
                    "game_launch_source" to source
                )
            }
            "evvivo" -> {
                // A null ref leaves the map empty; a repeated key keeps its last value, so
                // "a=1&a=2" yields a=2.
                val loginParams = java.util.HashMap<String, String>()
                // ref is parsed as "k=v&k=v". A pair without "=" is skipped.
                // For "a=b=c" only "b" is kept.
                ref?.split("&")?.forEach {
                    val p = it.split("=")
                    if (p.size > 1) loginParams[p[0]] = p[1]
                }
                StartRoute.navigatePath(context, "/evvivo", loginParams)
            }
            "feedback" -> {
                val activity = context as SplashActivity
                // The blur is applied on the activity before FeedBackActivity is launched over it.
                activity.applyBlurBackground()
                FeedBackActivity.launch(activity, mapOf("activity" to "main_page"))
            }
            "link" -> {//链接跳转
                // A null promoteSource becomes -1. The URL is ref followed by brand and model
                // query parameters, for example ref "page" gives "page?brand=B&model=M".
                PromoteHelper.openPromotePage(
                    context as SplashActivity,
                    promoteSource ?: -1,
                    ref + "?brand=" + TvDeviceUtil.getBrand() + "&model=" + TvDeviceUtil.getModel(
                        context
                    )
                )
            }
            "game" -> {//游戏跳转
                // A null ref is passed as an empty game id; source may stay null.
                getKoin().rootScope.get<StartDialogManager>().openGame(context, ref ?: "", source)
            }
            "record" -> { //跳转到游戏录制
                StartRoute.navigatePath(
                    context,
                    "/record",
                    mapOf("from_scene" to (source ?: ""), "eventCode" to "0")
                )
            }

            "user_center" -> { //跳转个人中心
                //检测是否登录了，没登录直接拉起登录框，然后登录之后在跳转
                if (loginComponent.notLoggedIn.get()){
                    // Logged-out users reach the user center only from the dialog's dismiss
                    // listener; logged-in users navigate at once with the same path and
                    // parameters.
                    openWithCallback(context) {
                        StartRoute.navigatePath(context, "/user_center",
                            mapOf("from_scene" to "main_page", "eventCode" to "0"))
                    }
                } else {
                    StartRoute.navigatePath(context, "/user_center",
                        mapOf("from_scene" to "main_page", "eventCode" to "0"))
                }
            }
            "vip_center" -> { //会员中心
                if (loginComponent.notLoggedIn.get()) {//先登录
                    openWithCallback(context) {
                        //跳转到vip中心
                        StartRoute.navigatePath(
                            context,
                            "/vip_center",
                            mapOf("from_scene" to "main_page", "eventCode" to "0")
                        )
                    }
                } else {
                    StartRoute.navigatePath(
                        context,
                        "/vip_center",
                        mapOf("from_scene" to "main_page", "eventCode" to "0")
                    )
                }
            }
            "game_repo" -> { //全部游戏
                // Here ref is passed as the category_config parameter.
                StartRoute.navigatePath(
                    context,
                    "/game_repo",
                    mapOf("from_scene" to (source ?: ""), "eventCode" to "0", "category_config" to (ref ?: ""))
                )
            }
            else -> {
                // Unknown targets are only logged; no navigation happens.
                Logger.info("jump else, target = $target, ref = $ref")
            }
        }
    }
}

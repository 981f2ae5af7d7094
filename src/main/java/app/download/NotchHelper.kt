/*
 * Decides whether the device screen has a cutout and how tall it is, then uses that height to size
 * a top container view and to set window and system UI flags. hasNotch first asks the platform
 * cutout API on API 28+, then falls back to a check chosen by currentManufacturer() that uses
 * reflection, a system property, a package feature or a resource. getNotchHeight follows the same
 * order, returns 0 when hasNotch is false, and stores the heights it finds in cachedNotchHeight.
 * fillStatusBar and fillNotch both read that height, so the first stored measurement decides every
 * later call.
 */
package app.download

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.device.Manufacturer
import app.device.currentManufacturer
import app.download.SysPropertyUtils as SystemProp
import app.log.Logger
import java.lang.reflect.Method

/**
 * Notch兼容Helper。
 */
object NotchHelper {
    /**
     * Stays -1 until getNotchHeight stores a value; any other value, including 0 from the resource
     * lookups, is returned by later calls without measuring again. Setting it back to -1 makes the
     * next call measure again.
     */
    var cachedNotchHeight = -1

    /**
     * 填充屏幕（兼容刘海）
     *
     * @param activity Activity
     * @param notchContainer 最外层容器，必传
     */
    fun fillStatusBar(activity: Activity, notchContainer: View) {
        var statusBarHeight = 0
        // getIdentifier returns 0 when the dimension is not found, so the guard below leaves
        // statusBarHeight at 0 in that case.
        val resourceId: Int = activity.getResources()
            .getIdentifier("status_bar_height", "dimen", "com.lanvenex.game.start")
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId)
        }
        val notchHeight = getNotchHeight(activity)
        // The container gets the larger of the two values: a 24 px status bar and an 80 px notch
        // give 80, and a device with no notch (height 0) still gets the 24 px status bar height.
        val contentPadding = Math.max(notchHeight, statusBarHeight)
        // Changes the LayoutParams object the view already holds, so the view must have layout
        // params before this call.
        notchContainer.getLayoutParams().height = contentPadding
        Logger.info("fillStatusBar Activity $activity height $contentPadding")
    }

    /**
     * 是否为刘海设备
     *
     * @param activity Activity
     * @return true：刘海屏 false：非刘海屏
     */
    fun hasNotch(activity: Activity): Boolean {
        // Android 9.0（API 级别 28）以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = activity.window
            val decorView = window.decorView
            // rootWindowInsets is null until the decor view is attached, so early calls skip this
            // check and fall through to the manufacturer checks below.
            val displayCutout = decorView.rootWindowInsets?.displayCutout
            if (displayCutout != null) {
                if (!displayCutout.boundingRects.isEmpty()) {
                    return true
                }
            }
        }

        // 华为刘海屏
        if (currentManufacturer() === Manufacturer.HUAWEI) {
           // runCatching only logs failures. A return inside the block leaves hasNotch directly,
           // so the return false below runs only when loading, looking up, invoking or casting
           // throws.
           runCatching {
                val window = activity.window
                val classLoader = window.context.classLoader
                val HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val method: Method = HwNotchSizeUtil.getMethod("hasNotchInScreen")
                return method.invoke(HwNotchSizeUtil) as Boolean
            }.onFailure { Logger.error(it, "Error when hasNotch") }
            return false
        }

        // 小米刘海屏
        if (currentManufacturer() === Manufacturer.XIAOMI) {
            // A missing property yields the default "0", so the result is true only when the
            // property is exactly "1".
            return "1" == SystemProp.get("ro.miui.notch", "0")
        }

        // OPPO刘海屏
        if (currentManufacturer() === Manufacturer.OPPO) {
            val window = activity.window
            val context = window.context
            val PackageMgr = context.packageManager
            return PackageMgr.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
        }

        //vivo刘海屏
        if (currentManufacturer() === Manufacturer.VIVO) {
            runCatching {
                val window = activity.window
                val classLoader = window.context.classLoader
                val FtFeature = classLoader.loadClass("android.util.FtFeature")
                val method: Method =
                    FtFeature.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
                // The argument is passed as a primitive int, which matches the
                // Int::class.javaPrimitiveType lookup above.
                val ret = method.invoke(FtFeature, 0x00000020) as Boolean
                return ret
            }.onFailure { Logger.error(it, "Error when hasNotch") }
            return false
        }

        // 三星刘海屏
        if (currentManufacturer() === Manufacturer.SAMSUNG) {
            // True only when the string resource exists and is non-empty; a missing resource or
            // any exception leaves false.
            var hasCutout = false
            runCatching {
                val window = activity.window
                val context = window.context
                val res = context.resources
                val resourceId = res.getIdentifier("config_mainBuiltInDisplayCutout","string", "com.lanvenex.game.start")
                var cutoutSpec: String? = null
                if (resourceId > 0) {
                    cutoutSpec = res.getString(resourceId)
                }
                hasCutout = cutoutSpec != null && !cutoutSpec.isEmpty()
            }.onFailure { Logger.error(it, "Error when hasNotch") }
            return hasCutout
        }
        // Any other manufacturer with no cutout reported by the platform counts as having no
        // notch.
        return false
    }

    /**
     * 获取刘海区域的高度
     * 注意：请在页面初始化之后再调用，不然可能返回0
     *
     * @param activity Activity
     * @return 高度
     */
    fun getNotchHeight(activity: Activity): Int {
        if (cachedNotchHeight != -1) {
            return cachedNotchHeight
        }
        // A no-notch result is not cached, so every such call runs hasNotch again.
        if (!hasNotch(activity)) {
            return 0
        }

        // Android 9.0（API 级别 28）以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = activity.window
            val decorView = window.decorView
            val displayCutout = decorView.rootWindowInsets?.displayCutout
            if (displayCutout != null) {
                if (!displayCutout.boundingRects.isEmpty()) {
                    // Uses the top safe inset rather than the bounding rects, so a cutout on
                    // another edge can give 0 here, and that 0 is cached.
                    cachedNotchHeight = displayCutout.getSafeInsetTop()
                    return displayCutout.getSafeInsetTop()
                }
            }
        }

        // 华为刘海屏
        if (currentManufacturer() === Manufacturer.HUAWEI) {
            // Index 1 of the returned array is the value used as the height. If the call throws,
            // the default array makes the result 0, and nothing is cached.
            var ret = intArrayOf(0, 0)
            runCatching {
                val window = activity.window
                val classLoader = window.context.classLoader
                val HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val method: Method = HwNotchSizeUtil.getMethod("getNotchSize")
                ret = method.invoke(HwNotchSizeUtil) as IntArray
                cachedNotchHeight = ret[1]
            }.onFailure { Logger.error(it, "Error when getNotchHeight") }
            return ret[1]
        }

        // 小米
        if (currentManufacturer() === Manufacturer.XIAOMI) {
            // Prefers a notch_height dimension, then status_bar_height, then 0. Whichever value
            // results, including 0, is cached.
            var height = 0
            runCatching {
                val resourceId = activity.resources.getIdentifier("notch_height", "dimen", "com.lanvenex.game.start")
                if (resourceId > 0) {
                    height = activity.resources.getDimensionPixelSize(resourceId)
                } else {
                    val resourceId2 = activity.resources.getIdentifier("status_bar_height", "dimen", "com.lanvenex.game.start")
                    height = if (resourceId2 > 0) {
                        activity.resources.getDimensionPixelSize(resourceId2)
                    } else {
                        0
                    }
                }
                cachedNotchHeight = height
            }.onFailure { Logger.error(it, "Error when getNotchHeight") }
            return height
        }

        // These three manufacturers use the status_bar_height dimension as their notch height, or
        // 0 when it is not found.
        if (arrayOf(Manufacturer.OPPO, Manufacturer.VIVO, Manufacturer.SAMSUNG).any { currentManufacturer() === it }) {
            // OPPO vivo 三星
            var height = 0
            runCatching {
                val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "com.lanvenex.game.start")
                height = if (resourceId > 0) {
                    activity.resources.getDimensionPixelSize(resourceId)
                } else {
                    0
                }
                cachedNotchHeight = height
            }.onFailure { Logger.error(it, "Error when getNotchHeight") }
            return height
        }
        // Other manufacturers get 0, and it is not cached.
        return 0
    }

    /**
     * Uses the same lookup as the first step of fillStatusBar and returns 0 when the dimension is
     * not found. It does not touch cachedNotchHeight.
     */
    fun getStatusBarHeight(activity: Activity): Int {
        var statusBarHeight = 0
        val resourceId: Int = activity.getResources()
            .getIdentifier("status_bar_height", "dimen", "com.lanvenex.game.start")
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    /**
     * 设置沉浸式状态栏
     */
    fun setImmersiveStatusBar(activity: Activity) {
        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
        // paint the status bar itself, so the transparent statusBarColor below takes effect. The
        // layout flags let content draw under the bar while the bar stays visible.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0 及以上
            activity.window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * 使页面全屏显示（即表面内容延伸到刘海区域）
     *
     * @param activity Activity
     * @param notchContainer 最外层容器，可选传；若设置，会将其高度设置为刘海的高度
     */
    fun fillNotch(activity: Activity, notchContainer: View?) {
        val window = activity.window
        val decorView = window.decorView
        // The same combined value is handed to UiVisibilityKeeper, so the listener can restore
        // exactly this set of flags.
        val option = (
            //全屏模式
            View.SYSTEM_UI_FLAG_FULLSCREEN
                //沉浸式，系统栏被唤出后会自动隐藏
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 4.4新增
                //内容填充整个全屏空间
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 4.1新增
                //隐藏虚拟按键
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                //低调模式
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
            )
        decorView.systemUiVisibility = option
        // The listener is registered before the notch check, so devices without a notch still get
        // their bars hidden again.
        decorView.setOnSystemUiVisibilityChangeListener(UiVisibilityKeeper(decorView, option))
        // Without a notch, the window cutout settings and the notchContainer height are left
        // untouched.
        if (!hasNotch(activity)) {
            return
        }

        // Android 9.0（API 级别 28）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes object is changed in place and then assigned back through
            // window.attributes.
            val lp = activity.window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back through the setter is what makes the window apply the
            // changed cutout mode.
            activity.window.attributes = lp
            //            LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES（允许内容在刘海区域显示）
            //            LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT（不允许内容在刘海区域显示）
            //            LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER（永远不允许内容进入刘海区域）
        } else {

            // 华为刘海屏
            if (currentManufacturer() === Manufacturer.HUAWEI) {
                // Wraps the current attributes in a LayoutParamsEx instance and calls addHwFlags
                // on it. Any reflection failure is logged and the method carries on.
                runCatching {
                    val window = activity.window
                    val lp = window.attributes
                    val HwWindowManager_LayoutParams =
                        Class.forName("com.huawei.android.view.LayoutParamsEx")
                    val con =
                        HwWindowManager_LayoutParams.getConstructor(WindowManager.LayoutParams::class.java)
                    val newinfoInstance = con.newInstance(lp)
                    val method =
                        HwWindowManager_LayoutParams.getMethod("addHwFlags", Int::class.javaPrimitiveType)
                    method.invoke(newinfoInstance, 0x00010000)
                }.onFailure { Logger.error(it, "Error when fitNotch") }
            }

            //                    FLAG_NOTCH_SUPPORT 允许window扩展到刘海区

            // 小米刘海屏
            if (currentManufacturer() === Manufacturer.XIAOMI) {
                runCatching {
                    // The three bit values are combined with or into one int and passed in a
                    // single addExtraFlags call.
                    val FLAG_NOTCH_SUPPORT = 0x00000100 or 0x00000200 or 0x00000400
                    val method: Method =
                        Window::class.java.getMethod("addExtraFlags", Int::class.javaPrimitiveType)
                    // Reflection is used because addExtraFlags is looked up by name on Window;
                    // making it accessible is attempted before the invoke.
                    if (!method.isAccessible) {
                        method.isAccessible = true
                    }
                    method.invoke(activity.window, FLAG_NOTCH_SUPPORT)
                }.onFailure { Logger.error(it, "Error when fitNotch") }
            }

            // 三星刘海屏
            if (currentManufacturer() === Manufacturer.SAMSUNG) {
                runCatching {
                    val window = activity.window
                    val attributes = window.attributes
                    val attributesClass = attributes.javaClass
                    // This branch runs only below API 28. The field is looked up by name, so a
                    // missing field throws NoSuchFieldException, which runCatching logs.
                    val layoutInDisplayCutoutModeField = attributesClass.getField("layoutInDisplayCutoutMode")
                    layoutInDisplayCutoutModeField.isAccessible = true
                    layoutInDisplayCutoutModeField.setInt(attributes, 1)
                    // As in the API 28 branch, assigning the changed attributes back makes the
                    // window apply them.
                    activity.window.attributes = attributes
                }.onFailure { Logger.error(it, "Error when fitNotch") }
            }
        }

        // 若设置了 notchContainer，将其高度设置为刘海的高度
        notchContainer?.run {
            // Returns cachedNotchHeight when it is set, so a height measured earlier, for example
            // by fillStatusBar, is reused here.
            val notchHeight = getNotchHeight(activity)
            // Like fillStatusBar, this changes the LayoutParams the view already holds, so they
            // must exist before the call.
            getLayoutParams().height = notchHeight
            Logger.info("Fill Activity $activity notchHeight $notchHeight")
        }
    }

    /**
     * 系统栏显隐监听，系统栏被显示时重新设置为隐藏
     */
    class UiVisibilityKeeper(private val view: View, private val flag: Int) :
        View.OnSystemUiVisibilityChangeListener {
        /**
         * Any change that drops SYSTEM_UI_FLAG_FULLSCREEN, for example when the user swipes the
         * bars in, reapplies the stored flag set. Changes that keep the fullscreen bit are
         * ignored.
         */
        override fun onSystemUiVisibilityChange(visibility: Int) {
            if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                view.systemUiVisibility = flag
            }
        }
    }
}

/*
 * Produces blurred snapshots of a view or window through StartBlur and applies them to a Window,
 * ImageView or View. When the device reports too little memory, or blurring fails, the target gets
 * the black color resource instead. There are two paths. blurWindowBackground captures the decor
 * view into bitmapCache under BLUR_KEY, and a later restoreBlurBackground consumes it once.
 * applyBlurBackground and applyBlurToTarget blur and apply in one call through createBlurBitmap.
 * Cached values are soft references, so any lookup can come back empty after garbage collection.
 * An OutOfMemoryError while blurring empties both maps and Glide's memory cache.
 */
package app.route2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import app.config3.AppManager
import app.device.StartBlur
import com.bumptech.glide.Glide
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import app.log.Logger
import java.lang.ref.SoftReference

/**
 * 模糊背景
 */
object BlurBackgroundHelper {
    /**
     * Key under which blurWindowBackground stores its bitmap; callers pass it back to
     * restoreBlurBackground to get that bitmap.
     */
    const val BLUR_KEY = "blur_background_bitmap"
    /**
     * Filled only through cacheDrawable; an entry can read as null once the collector reclaims the
     * drawable.
     */
    private val drawableCache = HashMap<String, SoftReference<Drawable>>()
    /**
     * Written by blurWindowBackground and drained by restoreBlurBackground, which removes each
     * entry it reads.
     */
    private val bitmapCache = HashMap<String, SoftReference<Bitmap>>()

    /**
     * 检查设备内存是否低于 800MB
     */
    fun isLowMemory(): Boolean {
        // The threshold is 800 * 1024 * 1024 = 838,860,800, in whatever unit
        // TvDeviceUtil.getTotalMemory returns; below it, each public method that blurs skips
        // blurring.
        return TvDeviceUtil.getTotalMemory() < 800 * 1024 * 1024
    }

    /**
     * 缓存模糊后的 Drawable
     * @param key 缓存的 key
     * @param drawable 要缓存的 Drawable
     */
    fun cacheDrawable(key: String?, drawable: Drawable?) {
        // A null or empty key, or a null drawable, is ignored; an existing entry for the same key
        // is replaced.
        if (key.isNullOrEmpty() || drawable == null) return
        drawableCache[key] = SoftReference(drawable)
    }

    /**
     * 获取缓存的 Drawable
     * @param key 缓存的 key
     * @return 缓存的 Drawable 或 null
     */
    fun getCachedDrawable(key: String?): Drawable? {
        if (key.isNullOrEmpty()) return null
        // Returns null for a missing key and also when the soft reference has been cleared.
        return drawableCache[key]?.get()
    }


    /**
     * 在 Activity 的 onCreate 中使用的模糊背景方法
     * 将模糊后的背景图存入缓存
     */
    fun blurWindowBackground(window: Window?, activity: Activity?) {
        if (window == null || activity == null) return

        // On low-memory devices nothing is cached, so a later restoreBlurBackground falls back to
        // black.
        if (isLowMemory()) {
            return
        }

        try {
            // Full screen width and height with radius 10 and sample size 10; createBlurBitmap
            // uses the same settings apart from its width scaling.
            val blurBuilder = StartBlur.Builder()
            blurBuilder.width = activity.resources.displayMetrics.widthPixels
            blurBuilder.height = activity.resources.displayMetrics.heightPixels
            blurBuilder.radius = 10
            blurBuilder.sampleSize = 10
            val bitmap = StartBlur.of(
                window.decorView,
                blurBuilder,
                activity.resources.displayMetrics.densityDpi
            )
            // 存入缓存
            bitmapCache[BLUR_KEY] = SoftReference(bitmap)
        } catch (o: OutOfMemoryError) {
            // Out of memory drops every cached bitmap and drawable plus Glide's memory cache; the
            // window keeps its current background.
            Logger.error("dumpBlurBeforeJump : ${o.message}")
            clearCache()
        } catch (e: Exception) {
            Logger.error("dumpBlurBeforeJump : ${e.message}")
        }
    }

    /**
     * 从缓存中读取模糊背景
     */
    fun restoreBlurBackground(rootView: View?, blurKey: String?) {
        if (rootView == null || blurKey.isNullOrEmpty()) return
        // remove makes each cached bitmap single-use: a second restore with the same key finds
        // nothing and shows black.
        var softReferences = bitmapCache.remove(blurKey)
        // get() is checked because the collector may have cleared the soft reference even though
        // the entry existed.
        if (softReferences?.get() != null) {
            rootView.background =
                BitmapDrawable(rootView.resources, softReferences?.get())
        } else {
            rootView.setBackgroundResource(R.color.black)
        }
    }
    /**
     * 从 Activity 获取 DecorView 进行模糊背景
     * @param browser 要设置背景的对象
     * @param activity 获取 DecorView 的 Activity
     */
    fun applyBlurBackground( browser: Any?,activity: Activity?) {
        // Unlike applyBlurToTarget, this always blurs the activity's decor view at full width and
        // returns nothing; a null activity leaves browser untouched, not even black.
        if (activity == null) return

        // 检查内存，低于800MB直接纯色背景
        if (isLowMemory()) {
            setFallbackBackground(browser)
            return
        }


        val blurredBitmap = createBlurBitmap(activity.window.decorView, activity, 1f)
        if (blurredBitmap == null) {
            setFallbackBackground(browser)
            return
        }

        // ImageView is tested before View because it is itself a View; any other target, including
        // null, stays unchanged.
        when (browser) {
            is Window -> {
                val blurredDrawable = BitmapDrawable(activity.resources, blurredBitmap)
                browser.setBackgroundDrawable(blurredDrawable)
            }
            is ImageView -> {
                browser.setImageBitmap(blurredBitmap)
            }
            is View -> {
                val blurredDrawable = BitmapDrawable(activity.resources, blurredBitmap)
                browser.background  = blurredDrawable
            }
        }
    }


    /**
     * 模糊背景并应用到指定的 Android 类
     * @param browser 要应用模糊背景的类对象
     * @param context 上下文信息，用于获取资源和计算
     * @param view 要模糊的视图，用于生成模糊图像
     * @param scaleWidth 缩放宽度的比例，0-1 之间
     */
    fun applyBlurToTarget(browser: Any?, context: Context?, view: View?, scaleWidth: Float):Any? {
        // Returns what was applied: a BitmapDrawable for a Window or View, the Bitmap itself for
        // an ImageView. It returns null on a missing argument, low memory, blur failure or an
        // unsupported target. A null view or context leaves the target's background as it was.
        if (view == null || context == null) return null

        // 检查内存，低于800MB直接纯色背景
        if (isLowMemory()) {
            setFallbackBackground(browser)
            return null
        }

        val blurredBitmap = createBlurBitmap(view, context, scaleWidth)
        if (blurredBitmap == null) {
            setFallbackBackground(browser)
            return null
        }

        when (browser) {
            is Window -> {
                val blurredDrawable = BitmapDrawable(context.resources, blurredBitmap)
                browser.setBackgroundDrawable(blurredDrawable)
                return blurredDrawable
            }
            is ImageView -> {
                browser.setImageBitmap(blurredBitmap)
                return blurredBitmap
            }
            is View -> {
                val blurredDrawable = BitmapDrawable(context.resources, blurredBitmap)
                browser.background = blurredDrawable
                return blurredDrawable
            }
        }
        return null
    }

    /**
     * 设置纯色背景作为兜底方案
     */
    private fun setFallbackBackground(browser: Any?) {
        when (browser) {
            is Window -> browser.setBackgroundDrawableResource(R.color.black)
            is ImageView -> browser.setImageResource(R.color.black)
            is View -> browser.setBackgroundResource(R.color.black)
        }

    }

    /**
     * 创建模糊位图
     * @param view 要模糊的视图
     * @param context 上下文
     * @param scaleWidth 缩放宽度比例
     * @return 模糊后的 Bitmap，如果创建失败则返回 null
     */
    private fun createBlurBitmap(view: View?, context: Context?, scaleWidth: Float): Bitmap? {
        if (view == null || context == null) return null

        try {
            val width:Int = context.resources.displayMetrics.widthPixels
            // Only the width is scaled, and toInt truncates: a 1920 pixel wide screen with
            // scaleWidth 0.5 gives 960 by the full screen height.
            val blurWidth = (width * scaleWidth).toInt()
            val blurBuilder = StartBlur.Builder()
            blurBuilder.width = blurWidth
            blurBuilder.height = context.resources.displayMetrics.heightPixels
            blurBuilder.radius = 10
            blurBuilder.sampleSize = 10
            return StartBlur.of(
                view,
                blurBuilder,
                context.resources.displayMetrics.densityDpi
            )
        } catch (o: OutOfMemoryError) {
            Logger.error("createBlurBitmap : ${o.message}")
            // Same recovery as blurWindowBackground; the caller receives null and then shows the
            // black fallback.
            clearCache()
            return null
        } catch (e: Exception) {
            Logger.error("createBlurBitmap : ${e.message}")
            return null
        }
    }




    /**
     * 清空所有缓存并释放内存
     */
    fun clearCache() {
        drawableCache.clear()
        bitmapCache.clear()
        // Glide's memory is cleared only when AppManager has a context; the two maps are cleared
        // either way.
        AppManager.getContext()?.let {
            Glide.get(it).clearMemory()
        }
    }
}

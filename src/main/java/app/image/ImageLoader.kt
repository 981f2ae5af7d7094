/*
 * Routes image loads through Glide behind one object. Each load method first drops the call when
 * the context is null or a destroyed Activity. It then obtains a RequestManager, returning
 * silently if Glide.with throws. Next it builds a request from defaultRequestOptions plus per-call
 * settings and sends it into an ImageView or a custom target. Local loads turn a drawable name
 * into an android.resource URI. They fall back to the placeholder resource when the name doesn't
 * resolve, when the channel check is true, or when building the request throws an Exception.
 * Decode format and cache behaviour all come from ImageDefaults via defaultRequestOptions.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.config.ChannelConfig
import app.log.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

object ImageLoader {
    /** Callers reach the loader as ImageLoader.instance too. */
    val instance get() = this


    /**
     * Sets a drawable, looked up by name through resolveResourceUri, as the view's background
     * using ViewBackgroundTarget rather than an ImageView target.
     */
    fun loadBackground(context: Context?, view: View, placeholder: Int, url: String?) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        val target = ViewBackgroundTarget(view)
        try {
            // When the channel check is true, no request is made and the placeholder resource is
            // applied directly.
            if (ChannelConfig.isKtcpChannel()) {
                view.backgroundResource = placeholder
            } else {
                val uriStr = resolveResourceUri(context, url)
                // An empty string means no drawable matched the name, so the placeholder is shown
                // instead of loading.
                if (TextUtils.isEmpty(uriStr)) {
                    view.backgroundResource = placeholder
                } else {
                    requestManager.load(Uri.parse(uriStr))
                        .apply(defaultRequestOptions())
                        .into(target)
                }
            }
        } catch (oom: OutOfMemoryError) {
            // An OutOfMemoryError is only logged and the background stays as it was, unlike the
            // Exception branch below, which restores the placeholder.
            Logger.error("loadLocalResToBackground ${oom.message}")
        } catch (e: Exception) {
            Logger.error("loadLocalResToBackground ${e.message}")
            view.backgroundResource = placeholder
        }
    }

    /**
     * Mirrors loadBackground but writes into the ImageView's image through Glide's own ImageView
     * target.
     */
    fun loadForeground(context: Context?, target: ImageView, placeholder: Int, url: String?) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        try {
            if (ChannelConfig.isKtcpChannel()) {
                target.imageResource = placeholder
            } else {
                val uriStr = resolveResourceUri(context, url)
                if (TextUtils.isEmpty(uriStr)) {
                    target.imageResource = placeholder
                } else {
                    requestManager.load(Uri.parse(uriStr))
                        .apply(defaultRequestOptions())
                        .into(target)
                }
            }
        } catch (oom: OutOfMemoryError) {
            // Same split as loadBackground: an OutOfMemoryError leaves the image untouched, while
            // any Exception shows the placeholder.
            Logger.error("loadLocalResToForeground ${oom.message}")
        } catch (e: Exception) {
            Logger.error("loadLocalResToForeground ${e.message}")
            target.imageResource = placeholder
        }
    }

    /**
     * Loads a URL sized by override from the resolved width and height and rounded by the resolved
     * radius. No try block wraps this path, so exceptions from building the request reach the
     * caller.
     */
    fun loadWithOptions(context: Context?, url: String?, target: ImageView, options: ImageOptions?) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        val placeholderWidth = ImageDefaults.resolveWidth(context, options)
        val placeholderHeight = ImageDefaults.resolveHeight(context, options)
        val cornerRadius = ImageDefaults.resolveCornerRadius(context, options)

        requestManager
                .load(url)
                .apply(
                        defaultRequestOptions()
                                .override(placeholderWidth, placeholderHeight)
                                .transform(RoundedCorners(cornerRadius))
                )
                .into(target)
    }

    /**
     * Uses the same sizing as loadWithOptions without rounding; no placeholder drawable is set
     * here.
     */
    fun loadWithPlaceholder(context: Context?, url: String?, target: ImageView, options: ImageOptions?) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        val placeholderWidth = ImageDefaults.resolveWidth(context, options)
        val placeholderHeight = ImageDefaults.resolveHeight(context, options)
        requestManager
                .load(url)
                .apply(
                        defaultRequestOptions()
                                .override(placeholderWidth, placeholderHeight)
                )
                .into(target)
    }

    /**
     * Same resolution and fallbacks as loadForeground, with circleCrop added to the default
     * options.
     */
    fun loadCircleCropWithLocal(context: Context?, target: ImageView, placeholder: Int, url: String?) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        try {
            if (ChannelConfig.isKtcpChannel()) {
                target.imageResource = placeholder
            } else {
                val uriStr = resolveResourceUri(context, url)
                if (TextUtils.isEmpty(uriStr)) {
                    target.imageResource = placeholder
                } else {
                    requestManager.load(Uri.parse(uriStr))
                        .apply(defaultRequestOptions().circleCrop())
                        .into(target)
                }
            }
        } catch (oom: OutOfMemoryError) {
            Logger.error("loadCircleCropWithLocal ${oom.message}")
        } catch (e: Exception) {
            Logger.error("loadCircleCropWithLocal ${e.message}")
            target.imageResource = placeholder
        }
    }

    /**
     * Loads a URL with the given resource shown while loading, cropped to a circle.
     */
    fun loadPlaceholderCircleCrop(context: Context?, target: ImageView, url: String?, placeholder: Int) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        requestManager
                .load(url)
                .apply(defaultRequestOptions().placeholder(placeholder).circleCrop())
                .into(target)
    }

    /**
     * Accepts any Glide Drawable target, such as CallbackTarget or ViewBackgroundTarget.
     */
    fun <T : Target<Drawable>> loadInto(context: Context?, url: String?, target: T?, options: ImageOptions?) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        val placeholderWidth = ImageDefaults.resolveWidth(context, options)
        val placeholderHeight = ImageDefaults.resolveHeight(context, options)
        val cornerRadius = ImageDefaults.resolveCornerRadius(context, options)
        val builder = requestManager
                .load(url)
                .apply(
                        defaultRequestOptions()
                                .placeholder(placeholderWidth)
                                .error(placeholderHeight)
                                .transform(RoundedCorners(cornerRadius))
                )
        // With a null target the builder is created but never started, so nothing loads.
        if (target != null) {
            builder.into(target)
        }
    }

    /**
     * Delivers the result to an ImageCallback through CallbackTarget instead of a view; the
     * callback gets the same url string passed here.
     */
    fun loadWithCallback(context: Context?, url: String?, options: ImageOptions?, callback: ImageCallback?) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        val startTime = System.currentTimeMillis()
        val placeholderWidth = ImageDefaults.resolveWidth(context, options)
        val placeholderHeight = ImageDefaults.resolveHeight(context, options)

        requestManager
                .load(url)
                .apply(
                        defaultRequestOptions()
                                .placeholder(placeholderWidth)
                                .error(placeholderHeight)
                )
                .into(CallbackTarget(callback, url, startTime))
    }

    fun loadWithRequestOptions(context: Context?, url: String?, target: ImageView, requestOptions: RequestOptions?) {
        if (isContextInvalid(context)) {
            return
        }
        val requestManager = createRequestManager(context!!) ?: return
        // A null requestOptions falls back to the defaults. Non-null options are used as given, so
        // the ImageDefaults format and cache settings apply only if the caller included them.
        val options = requestOptions ?: defaultRequestOptions()
        requestManager
                .load(url)
                .apply(options)
                .into(target)
    }

    /**
     * Any Exception from Glide.with is logged and turned into null, which each load method treats
     * as a signal to return silently.
     */
    private fun createRequestManager(context: Context): RequestManager? {
        var requestManager: RequestManager? = null
        try {
            requestManager = Glide.with(context)
        } catch (e: Exception) {
            Logger.info("createRequestManager " + e.message)
        }
        return requestManager
    }

    private fun resolveResourceUri(context: Context, imageName: String?): String {
        val resources = context.resources
        val packageName = context.packageName
        val resourceId = resources.getIdentifier(imageName, "drawable", "com.lanvenex.game.start")
        if (resourceId == 0) {
            return ""
        }
        val packageNameByResource = resources.getResourcePackageName(resourceId)
        return "android.resource://$packageNameByResource/drawable/$imageName"
    }

    /**
     * isDestroyed exists only from API 17, so on older devices any non-null Activity passes this
     * check.
     */
    private fun isContextInvalid(context: Context?): Boolean {
        return context == null ||
                (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed)
    }

    /**
     * Returns fresh RequestOptions on each call, so overrides chained by one caller don't leak
     * into another. disallowHardwareConfig keeps decoded bitmaps in a software config that any
     * canvas can draw.
     */
    private fun defaultRequestOptions(): RequestOptions {
        return RequestOptions()
                .format(ImageDefaults.getDefaultDecodeFormat())
                .diskCacheStrategy(ImageDefaults.getDefaultDiskCacheStrategy())
                .skipMemoryCache(ImageDefaults.isDisabled())
                .disallowHardwareConfig()
    }
}

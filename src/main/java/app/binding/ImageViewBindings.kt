/*
 * Maps ImageView binding attributes onto image display. Remote URLs go through ImageLoader,
 * optionally with circle crop, centre-inside scaling or a placeholder. Resource ids and bitmaps
 * are set directly, and base64 data strings are decoded locally. The animation state goes either
 * to StartAnimView's play and stop or to an AnimationDrawable already set on the view. Unannotated
 * aliases at the end delegate to the annotated adapters so that other bindings can call them under
 * other names.
 */
package app.binding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.util.Base64
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.image.ImageDefaults
import app.image.ImageLoader
import app.image.ImageOptions
import app.log.Logger
import com.bumptech.glide.request.RequestOptions
import com.tencent.start.R
import com.tencent.start.common.view.StartAnimView

/**
 * Registers ImageView data binding attributes.
 */
object ImageViewBindings {

    @JvmStatic
    @BindingAdapter(value = ["android:src"])
    fun setImageSrc(imageView: ImageView, resId: Int) = imageView.setImageResource(resId)

    @JvmStatic
    @BindingAdapter(value = ["url"])
    fun loadUrl(imageView: ImageView, url: String?) = ImageLoader.loadWithRequestOptions(imageView.context, url, imageView, null)

    @JvmStatic
    @BindingAdapter(value = ["urlCircle"])
    fun loadCircleUrl(imageView: ImageView, url: String?) = ImageLoader.loadPlaceholderCircleCrop(imageView.context, imageView, url, R.drawable.ic_default_avatar)

    @JvmStatic
    @BindingAdapter(value = ["animState"])
    fun setAnimState(view: ImageView, animState: Boolean) {
        // StartAnimView is checked first. For any other ImageView, only an AnimationDrawable
        // currently set as its drawable is started or stopped, and other drawables are left alone.
        if (view is StartAnimView) {
            if (animState) view.play() else view.stop()
        } else {
            val drawable = view.drawable
            if (drawable is AnimationDrawable) {
                if (animState) drawable.start() else drawable.stop()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["urlCenterInside", "default"])
    fun loadCenterInsideUrl(imageView: ImageView, url: String?, resId: Int) {
        // Scales with centre-inside and takes the cache and decode settings from ImageDefaults. It
        // skips the memory cache when ImageDefaults.isDisabled() is true, shows the default
        // resource while loading, and disallows hardware bitmaps.
        val options = RequestOptions.centerInsideTransform()
            .diskCacheStrategy(ImageDefaults.getDefaultDiskCacheStrategy())
            .skipMemoryCache(ImageDefaults.isDisabled())
            .placeholder(resId)
            .format(ImageDefaults.getDefaultDecodeFormat())
            .disallowHardwareConfig()

        ImageLoader.loadWithRequestOptions(imageView.context, url, imageView, options)
    }

    @JvmStatic
    @BindingAdapter(value = ["resId"])
    fun setResId(imageView: ImageView, resourceId: Int) {
        // An OutOfMemoryError while loading the resource is logged and swallowed, so the view
        // keeps its previous image.
        try {
            imageView.setImageResource(resourceId)
        } catch (err: OutOfMemoryError) {
            Logger.error("" + "setImageSrc: ${err.message}")
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["animLottieFile"])
    fun setAnimLottieFile(view: ImageView, file: String?) {
        // A null or empty file name is ignored, so the !! below only ever sees a non-empty string.
        if (view is StartAnimView && !TextUtils.isEmpty(file)) {
            (view as StartAnimView).setAnimation(file!!)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bitmap", "placeholder", "error"])
    fun setBitmapWithPlaceholder(imageView: ImageView, bitmap: Bitmap?, placeholder: Int, error: Int) {
        // A null bitmap shows the placeholder resource instead.
        if (bitmap == null) {
            imageView.setImageResource(placeholder)
        } else {
            imageView.setImageBitmap(bitmap)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["url", "placeholder"])
    fun setUrlWithPlaceholder(imageView: ImageView, url: String?, placeholder: Int) {
        // The placeholder resource id is resolved to a Drawable with the view's context before the
        // load starts.
        val options = ImageOptions.Builder().setPlaceholder(ContextCompat.getDrawable(imageView.context, placeholder)).build()
        ImageLoader.loadWithPlaceholder(imageView.context, url, imageView, options)
    }

    @JvmStatic
    @BindingAdapter(value = ["dataUrl", "placeholder", "error"])
    fun setDataUrl(imageView: ImageView, url: String?, placeholder: Int, error: Int) {
        try {
            url?.let {
                // Decodes the base64 payload, then samples at half size in each dimension with the
                // 16-bit RGB_565 config to cut memory. With inSampleSize 2, a 400x300 image
                // becomes 200x150.
                val decodedString = Base64.decode(it, Base64.DEFAULT)
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.RGB_565
                options.inSampleSize = 2
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size, options)
                // A failed decode returns null instead of throwing. The failure is logged, and the
                // null is still passed to setImageBitmap, which clears the image.
                if (decodedByte == null) {
                    Logger.errorFormat("Error when decode dataUrl bitmap null")
                }
                imageView.setImageBitmap(decodedByte)
            } ?: let {
                imageView.setImageResource(placeholder)
            }
        } catch (e: Throwable) {
            Logger.errorWithCause(e, "Error when decode dataUrl $url")
            imageView.setImageResource(placeholder)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["start_vertical_bias"])
    fun setVerticalBias(imageView: ImageView, verticalBias: Float) {
        // Missing layout params throw here. The cast below also assumes the view sits in a
        // ConstraintLayout and throws ClassCastException otherwise.
        val params = imageView.layoutParams ?:
        throw NullPointerException(
            "null cannot be cast to non-null type android.support.constraint.ConstraintLayout.LayoutParams")

        (params as ConstraintLayout.LayoutParams).verticalBias = verticalBias
        // requestLayout makes the new bias take effect on the next layout pass.
        imageView.requestLayout()
    }

    // The same adapters under the names that other bindings call.
    @JvmStatic
    fun setAnimating(view: ImageView, animState: Boolean) = setAnimState(view, animState)

    @JvmStatic
    fun setBitmap(imageView: ImageView, bitmap: Bitmap?, placeholder: Int, error: Int) =
        setBitmapWithPlaceholder(imageView, bitmap, placeholder, error)

    @JvmStatic
    fun setImageUrl(imageView: ImageView, url: String?) = loadUrl(imageView, url)

    @JvmStatic
    fun bindImageResource(imageView: ImageView, resourceId: Int) = setResId(imageView, resourceId)

    @JvmStatic
    fun bindImageUrl(imageView: ImageView, url: String?, placeholder: Int, error: Int) =
        setDataUrl(imageView, url, placeholder, error)
}

/*
 * Supplies fallback values for image requests: size and corner radius come from ImageOptions, and
 * decode format and disk caching come from fixed rules.
 */
package app.image

import android.content.Context
import android.os.Build
import app.route2.BlurBackgroundHelper
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

object ImageDefaults {
    /**
     * With options built without a width, the ImageOptions getter yields -1, so this returns -1;
     * only a null options gives 0.
     */
    fun resolveWidth(context: Context, options: ImageOptions?): Int =
            options?.width ?: 0

    fun resolveHeight(context: Context, options: ImageOptions?): Int =
            options?.height ?: 0

    fun resolveCornerRadius(context: Context, options: ImageOptions?): Int =
            options?.cornerRadius ?: 0

    fun getDefaultDecodeFormat(): DecodeFormat {
        // ARGB_8888 is used only on API 23+ when the helper reports no low memory; otherwise it is
        // RGB_565, which uses half the bytes per pixel.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !BlurBackgroundHelper.isLowMemory()) {
            DecodeFormat.PREFER_ARGB_8888
        } else DecodeFormat.PREFER_RGB_565
    }

    fun getDefaultDiskCacheStrategy(): DiskCacheStrategy {
        return DiskCacheStrategy.AUTOMATIC
    }

    /**
     * This feeds skipMemoryCache, so false keeps Glide's memory cache in use.
     */
    fun isDisabled(): Boolean {
        return false
    }

    fun resolveDecodeFormat(options: ImageOptions?): DecodeFormat {
        return options?.decodeFormat ?: getDefaultDecodeFormat()
    }
}

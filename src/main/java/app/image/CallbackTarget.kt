/*
 * Hands a Glide load result to an ImageCallback, reporting a null view on success and a null
 * exception on failure. With a null callback, both outcomes only produce the timing log or
 * nothing.
 */
package app.image

import android.graphics.drawable.Drawable
import app.log.Logger
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class CallbackTarget(
        private val callback: ImageCallback?,
        private val url: String?,
        private val startTime: Long
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // In loadWithCallback, startTime is read before the request is built, so this spans setup,
        // fetch and decode.
        val time = System.currentTimeMillis() - startTime
        Logger.info("load onResourceReady ct: $time")
        callback?.onImageLoaded(url, null, resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        callback?.onImageFailed(url, null)
    }
}

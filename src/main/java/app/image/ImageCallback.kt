/*
 * Declares the success and failure events of an image load. NoOpImageCallback ignores both and is
 * open, so a subclass can override just one.
 */
package app.image

import android.graphics.drawable.Drawable
import android.view.View

interface ImageCallback {
    fun onImageLoaded(url: String?, view: View?, drawable: Drawable?)
    fun onImageFailed(url: String?, exception: Exception?)

    open class NoOpImageCallback : app.image.ImageCallback {
        override fun onImageLoaded(url: String?, view: View?, drawable: Drawable?) {
        }

        override fun onImageFailed(url: String?, exception: Exception?) {
        }
    }
}

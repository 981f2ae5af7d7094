/*
 * Sets the drawable Glide delivers as a View's background. As a SimpleTarget, its size comes from
 * Glide rather than the view's layout.
 */
package app.image

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 把加载到的图片设为 View 的背景。
 */
internal class ViewBackgroundTarget(private val view: View) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (resource != null) {
            view.background = resource
        }
    }

    /**
     * Clearing the request leaves the current background in place.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

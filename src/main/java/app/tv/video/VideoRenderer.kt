/*
 * Lets a host build a video view, toggle autoplay and release it.
 */
package app.tv.video

import android.view.ViewGroup
import android.widget.ImageView

interface VideoRenderer {
  fun createView(viewGroup: ViewGroup): ImageView

  fun setAutoPlay(isAutoPlay: Boolean)

  fun release()
}

/*
 * Receives surface changes and play requests, such as those VideoViewNative sends.
 */
package app.tv.video

import android.graphics.SurfaceTexture
import android.view.SurfaceHolder

interface VideoPlayerListener {
  fun playVideo(resetTime: Boolean = false)

  fun onSurfaceChanged(
    texture: SurfaceTexture?,
    holder: SurfaceHolder?,
  )
}

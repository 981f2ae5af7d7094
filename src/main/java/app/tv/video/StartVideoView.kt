/*
 * Hosts video rendering on a TextureView and relays its surface lifecycle to a
 * VideoPlayerListener. createView inflates the layout, registers this object as the texture's
 * surface listener and returns the first-frame image. The surface callbacks then pass the
 * SurfaceTexture, or null, to the listener until release drops it.
 */
package app.tv.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.start.R
import com.tencent.start.common.view.StartTextureView
import app.log.Logger

class VideoViewCustom @JvmOverloads constructor(
    private val context: Context,
    private var listener: VideoPlayerListener?,
    private var logTag: String? = ""
) : TextureView.SurfaceTextureListener, VideoRenderer {
    var textureView: StartTextureView? = null
    private var paused: Boolean = false

    override fun createView(root: ViewGroup): ImageView {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_start_video_view, root)
        textureView = rootView.findViewById(R.id.video_view)
        val firstFrame =
            rootView.findViewById<View>(R.id.video_first_frame) as ImageView
        // Although the block runs on firstFrame, it only configures textureView, keeping it out of
        // focus.
        firstFrame.apply {
            textureView?.isFocusable = false
            textureView?.isFocusableInTouchMode = false
            textureView?.surfaceTextureListener = this@VideoViewCustom
        }
        return firstFrame
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Logger.info("$logTag onSurfaceTextureAvailable")
        listener?.onSurfaceChanged(surface, null)
        // A true setAutoPlay makes the first available surface call playVideo(false); the flag is
        // then cleared, so later surfaces do not.
        if (paused) {
            listener?.playVideo(false)
        }
        paused = false
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Logger.info("$logTag onSurfaceTextureDestroyed")
        listener?.onSurfaceChanged(null, null)
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun setAutoPlay(isAutoPlay: Boolean) {
        this.paused = isAutoPlay
    }

    /**
     * After this, the surface callbacks reach no listener.
     */
    override fun release() {
        this.listener = null
    }
}

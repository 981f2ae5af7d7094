/*
 * Shows video on a SurfaceView and forwards its surface lifecycle to a VideoPlayerListener.
 * createView registers a SurfaceHolder.Callback that passes the holder on creation and nulls on
 * destruction. It then returns the first-frame ImageView. release unregisters that callback and
 * drops the target, so later surface events reach no one.
 */
package app.tv.video

import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.tencent.start.R
import app.log.Logger

class VideoViewNative
    @JvmOverloads
    constructor(
        private val context: Context,
        private var target: VideoPlayerListener?,
        private var videoSource: String? = "",
    ) : VideoRenderer {
        private var surfaceView: SurfaceView? = null
        private var autoPlay: Boolean = false
        private var surfaceCallback: SurfaceHolder.Callback? = null

        // Because root is passed as the parent, the layout is attached to root and the ids are
        // found inside it. A missing first-frame view throws.
        override fun createView(root: ViewGroup): ImageView {
            val view: View =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_start_video_view_s, root)
            surfaceView = view.findViewById(R.id.video_view)
            val firstFrame = view.findViewById<ImageView>(R.id.video_first_frame)!!
            surfaceView?.isFocusable = false
            surfaceView?.isFocusableInTouchMode = false

            surfaceCallback =
                object : SurfaceHolder.Callback {
                    // The texture argument is always null here. autoPlay triggers playVideo(false)
                    // for only one surface creation, because it is cleared straight after.
                    override fun surfaceCreated(holder: SurfaceHolder) {
                        Logger.debug("$videoSource surfaceCreated")
                        target?.onSurfaceChanged(null, holder)
                        if (autoPlay) {
                            target?.playVideo(false)
                        }
                        setAutoPlay(false)
                    }

                    override fun surfaceChanged(
                        holder: SurfaceHolder,
                        format: Int,
                        width: Int,
                        height: Int,
                    ) {
                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {
                        Logger.debug("$videoSource surfaceDestroyed")
                        target?.onSurfaceChanged(null, null)
                    }
                }

            surfaceCallback?.let {
                surfaceView?.holder?.addCallback(it)
            }

            return firstFrame
        }

        override fun setAutoPlay(isAutoPlay: Boolean) {
            autoPlay = isAutoPlay
        }

        // surfaceView is kept, and only the callback and target are dropped.
        override fun release() {
            surfaceCallback?.let {
                surfaceView?.holder?.removeCallback(it)
            }
            target = null
        }
    }

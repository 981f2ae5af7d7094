/*
 * Shows a cover image and, when built with a video player, plays a video source over it through a
 * proxy URL. The init block picks video or image mode from the ViewType attribute or a feature
 * check, and sets up a main-thread handler that owns the cover's visibility. setResource stores
 * the sources and loads the cover. startPlay and resume pass through checkCanPlay before the proxy
 * URL goes to VideoPlayer. The player reports back through onPlayStart and onPlayError, which
 * queue cover hide or show messages, while game status events block, restart, pause or resume
 * playback.
 */
package app.start.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import app.common.util.StrategyMatcher
import app.config.VideoCache
import app.config3.AppManager
import app.debugsettings.SplashActivity
import app.download.AppInfoUtils
import app.event.GameStatusEvent
import app.image.ImageCallback
import app.image.ImageLoader
import app.route2.VolumeFader
import app.storage.StorageManager
import app.tv.video.VideoPlayer
import app.tv.video.VideoPlayer.VideoPlayerCallback
import app.tv.video.VideoPlayerListener
import app.tv.video.VideoRenderer
import app.tv.video.VideoViewCustom
import app.tv.video.VideoViewNative
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import app.log.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.KoinComponent
import org.koin.core.get

open class StartVideoView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : StartVideoView(context, attrs, defStyleAttr), KoinComponent, VideoPlayerCallback, VideoPlayerListener {

    private var player: VideoPlayer? = null

    private var videoView: VideoRenderer? = null

    private var imageView: ImageView? = null

    /**
     * Set by game status 1 and cleared by status 2; while true, checkCanPlay refuses to play.
     */
    private var isGamePlaying: Boolean = false

    /**
     * Becomes true on the first startPlay that passes checkCanPlay. Until then resume,
     * onVideoShowChanged and status 5 do nothing.
     */
    var hasPlayed: Boolean = false

    /**
     * Holds either a path accepted by AppInfoUtils.isVideoFile or an empty string.
     */
    private var videoSource: String? = null

    // 视图类型，可在XML中通过ViewType属性配置
    private var viewType: Int = VIEW_TYPE_AUTO

    private var uiHandler: Handler? = null

    init {
        val a = this.context.obtainStyledAttributes(attrs, R.styleable.StartVideoView, defStyleAttr, 0)

        if (a.hasValue(R.styleable.StartVideoView_ViewType)) {
            viewType = a.getInt(R.styleable.StartVideoView_ViewType, viewType)
        }

        a.recycle()

        // Any value other than 1 or 2, including the default VIEW_TYPE_AUTO, leaves the choice to
        // StrategyMatcher.
        if (viewType == VIEW_TYPE_VIDEO) {
            createVideoView()
        } else if (viewType == VIEW_TYPE_IMAGE) {
            createImageView()
        } else if (StrategyMatcher.isFeatureSupported(context)) {
            createVideoView()
        } else {
            createImageView()
        }

        if (context is SplashActivity) {
            report = context.eventReporter
        }

        // 在主线程中根据消息切换封面图的可见性
        uiHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                // arg1 of 0 asks to hide the cover, but the cover is only hidden when a video
                // source is set, so a view without a video keeps its image visible.
                val cannotShow = msg.arg1 == 0 && !TextUtils.isEmpty(videoSource)
                Logger.info(logTag + " uiHandler cannotShow: " + cannotShow)

                if (cannotShow) {
                    imageView?.visibility = View.INVISIBLE
                } else {
                    imageView?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun checkCanPlay(): Boolean {
        // Every check first queues a cover show, so a refused or still-starting play leaves the
        // image up until onPlayStart hides it.
        showImageView(true, 0L)

        if (!hasVideoPlayer || isGamePlaying || TextUtils.isEmpty(videoSource)) {
            return false
        }

        var tempUrl = videoSource
        if (!videoShow) {
            Logger.info(logTag + " checkCanPlay page not show")
            return false
        }

        // The handler and player are driven from the main looper, so a call from another thread is
        // refused rather than run.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger.info(logTag + " checkCanPlay must in main looper.")
            return false
        }

        if (!AppManager.isActive()) {
            Logger.info(logTag + " checkCanPlay >>>>>sdk has not init.")
            return false
        }

        // Without a cache server the raw source is played directly; otherwise the cache server's
        // proxy URL for it is used.
        proxyUrl = tempUrl
        val cachedServer = VideoCache.getVideoCache(context)
        if (cachedServer != null) {
            proxyUrl = cachedServer.getProxyUrl(tempUrl)
        } else {
            Logger.info(logTag + " checkCanPlay CacheServer create fail")
        }

        Logger.info(logTag + " checkCanPlay proxy url: " + proxyUrl)

        return true
    }

    private fun createImageView() {
        imageView = LayoutInflater.from(context).inflate(R.layout.layout_start_image_view, this)
            .findViewById<ImageView>(R.id.iv_content)
        // With hasVideoPlayer false, setVideoResource ignores sources and checkCanPlay always
        // refuses.
        hasVideoPlayer = false
    }

    private fun createVideoView() {

        hasVideoPlayer = true
        //判断视频渲染模式
        val storageManager = get<StorageManager>()
        // The local setting wins; -1 means unset, which falls back to the cloud value.
        var videoViewType = storageManager.getInt("video_play_view_mode", -1)
        if (videoViewType == -1) {
            videoViewType = storageManager.getInt("cloud_video_play_view_mode", -1)
            Logger.info(logTag + " createVideoView cloudVideoViewType: " + videoViewType)
        }
        Logger.info(logTag + " createVideoView videoViewType: " + videoViewType)
        val playerType: Int
        // Only mode 2 selects VideoViewCustom with player type 0. Every other value, including -1
        // when both settings are unset, uses VideoViewNative with type 1.
        if (videoViewType == 2) {
            playerType = 0
            videoView = VideoViewCustom(context, this, logTag + " >")
        } else {
            playerType = 1
            videoView = VideoViewNative(context, this, logTag + " >")
        }

        // The cover ImageView comes from the renderer's own layout, so it sits in the same view
        // tree as the video surface.
        imageView = videoView?.createView(this)

        player = VideoPlayer(context, playerType, this, logTag + " >")

        // 仅在首次创建视频视图时调整音量
        if (!volumeAdjusted) {
            // volumeAdjusted lives in the companion object, so only the first video view created
            // in the process runs this fade.
            volumeAdjusted = true
            val volumeFader = VolumeFader(context)
            val currentSize = volumeFader.getVolumePercent()
            // Levels below 8 are left unchanged; otherwise fadeVolume is called with 4, the
            // current level and 5000L.
            if (currentSize >= 8) {
                Logger.info(logTag + " createVideoView volumeSize: " + currentSize)
                volumeFader.fadeVolume(4, currentSize, 5000L)
            }
        }
    }

    override fun resume() {
        super.resume()

        Logger.info(logTag + " resume hasPlayed: " + hasPlayed)
        if (!hasPlayed) {
            return
        }

        if (!checkCanPlay()) return

        // When the player reports false, the renderer is switched to auto-play instead.
        if (player?.startPlay(proxyUrl) == false) {
            videoView?.setAutoPlay(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventGameStatus(gameStatus: GameStatusEvent) {
        val status = gameStatus.status
        Logger.info(logTag + " onEventGameStatus status: " + status)
        // Status 1 blocks playback, 2 unblocks and restarts if visible, 3 acts as the view being
        // hidden, 4 resumes, and 5 restarts only if something has already played.
        if (status == 1) {
            isGamePlaying = true
        } else if (status == 2) {
            isGamePlaying = false
            if (videoShow) {
                startPlay()
            }
        } else if (status == 3) {
            onVideoShowChanged(false)
        } else if (status == 4) {
            if (videoShow) {
                resume()
            }
        } else if (status == 5) {
            if (videoShow && hasPlayed) {
                Logger.info(logTag + " onEventGameStatus play by sdk notify.")
                startPlay()
            }
        }
    }

    fun setVideoResource(videoSource: String?) {
        if (!hasVideoPlayer) {
            return
        }

        // Non-video sources are stored as an empty string, which makes checkCanPlay refuse them. A
        // null source is stored the same way.
        this.videoSource = if (videoSource != null && AppInfoUtils.isVideoFile(videoSource)) videoSource else ""
    }

    fun startPlay(restart: Boolean = false) {
        Logger.info(logTag + " startPlay isGamePlaying: " + isGamePlaying + " ,videoSource: " + videoSource)
        if (!checkCanPlay()) return
        try {
            // Set before the player call, so a later resume retries even if this start throws.
            hasPlayed = true
            if (player?.startPlay(proxyUrl, restart) == false) {
                videoView?.setAutoPlay(true)
            }
        } catch (e: Exception) {
            Logger.info(logTag + " startPlay: " + e.message)
        }
    }

    override fun onVideoShowChanged(show: Boolean) {
        super.onVideoShowChanged(show)
        Logger.info(logTag + " pause: " + show + " ,hasPlayed: " + hasPlayed)
        if (!hasPlayed) {
            return
        }

        // The cover is shown before pausing so it covers the stopped frame.
        showImageView(true, 0L)
        player?.pause(show)
    }

    override fun onPlayStart(delay: Long) {
        showImageView(false, delay)
    }

    fun showImageView(needShow: Boolean, delay: Long) {
        Logger.info(logTag + " showImgView needShow: " + needShow)
        // Only one MSG_SHOW_IMAGE is pending at a time, so the latest call wins. For example,
        // onPlayStart(300) queues a hide after 300; if onVideoShowChanged runs within that time,
        // the hide is dropped and a show is sent at once.
        uiHandler?.apply {
            if (hasMessages(MSG_SHOW_IMAGE)) {
                removeMessages(MSG_SHOW_IMAGE)
            }
            val message = this.obtainMessage()
            message.what = MSG_SHOW_IMAGE
            message.arg1 = if (needShow) 1 else 0
            this.sendMessageDelayed(message, delay)
        }
    }

    override fun release() {
        Logger.info(logTag + " destroy: " + this)
        // Pending cover messages are dropped so the handler does not change the image after
        // teardown.
        uiHandler?.removeCallbacksAndMessages(null)
        player?.destroy()
        player = null

        videoView?.release()
        videoView = null
        Logger.info(logTag + " destroy-End")
    }

    fun setResource(videoSource: String?, imageSource: String?) {
        if (hasVideoPlayer) {
            setVideoResource(videoSource)
        }
        if (!TextUtils.isEmpty(imageSource)) {
            // Stored so each load callback can tell whether it still matches the latest request.
            this.imageSource = imageSource
            showImageView(true, 0L)
            Logger.info(logTag + " setResource videoSource=" + videoSource + " ,imageSource= " + imageSource)
            ImageLoader.loadWithCallback(context, imageSource, null, object : ImageCallback.NoOpImageCallback() {
                override fun onImageLoaded(imageUrl: String?, view: View?, drawable: Drawable?) {
                    // A slower load for an earlier imageSource is ignored, so it cannot overwrite
                    // the newer cover.
                    if (this@StartVideoView2.imageSource == imageUrl) {
                        imageView?.setImageDrawable(drawable)
                    } else {
                        Logger.info(logTag + " setResource onSuccess not current callback: " + imageUrl)
                    }
                }

                override fun onImageFailed(imageUrl: String?, e: Exception?) {
                    Logger.info(logTag + " setResource Exception")
                    imageView?.let {
                        // On failure, older devices get a plain black cover and newer ones get the
                        // default drawable.
                        if (TvDeviceUtil.isLowThanAndroid5()) {
                            it.setImageResource(R.color.black)
                        } else {
                            ImageLoader.loadForeground(
                                context, it, R.drawable.ic_default_big, "ic_default_big"
                            )
                        }
                    }
                }
            })
        }
    }

    override fun onPlayError(delay: Long) {
        // On an error the cover is shown again after the given delay.
        showImageView(true, delay)
    }

    override fun playVideo(restart: Boolean) {
        startPlay(restart)
    }

    override fun onSurfaceChanged(surface: SurfaceTexture?, holder: SurfaceHolder?) {
        // The renderer hands its surface to the player whenever it changes; before the player
        // exists, or after release, the call does nothing.
        player?.setSurface(surface, holder)
    }


    /**
     * Maps resource IDs to found views for findCachedView; clearViewCache empties it but keeps the
     * map.
     */
    private var viewCache8: HashMap<Int, View?>? = null

    override fun findCachedView(resId: Int): View? {
        var v: View?
        if (viewCache8 == null) {
            viewCache8 = hashMapOf()
            v = findViewById(resId)
            viewCache8!![resId] = v

        } else {
            v = viewCache8!![resId]
            // A null result is stored too, but it is looked up again on every later call, so a
            // view added afterwards can still be found.
            if (v == null) {
                v = findViewById(resId)
                viewCache8!![resId] = v
            }
        }
        return v
    }

    override fun clearViewCache() {
        viewCache8?.clear()
    }

    companion object {

        private const val VIEW_TYPE_VIDEO: Int = 1
        private const val VIEW_TYPE_IMAGE: Int = 2
        const val VIEW_TYPE_AUTO: Int = 3
        private const val MSG_SHOW_IMAGE: Int = 0x1001

        /**
         * Shared by all instances, so the volume fade runs at most once per process.
         */
        private var volumeAdjusted: Boolean = false
    }

    /**
     * Written only by checkCanPlay; resume and startPlay read it right after a successful check.
     */
    private var proxyUrl: String? = ""

    private var imageSource: String? = ""
}

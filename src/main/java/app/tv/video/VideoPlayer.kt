/*
 * Plays one looping video source on a Surface built from a SurfaceTexture or on a SurfaceHolder,
 * running every player operation on a private HandlerThread. The public calls startPlay, restart,
 * pause and destroy only post messages, and handleMessage sends each one to its *Action method.
 * The prepared and error callbacks from MediaPlayer post MSG_PLAY or MSG_ERROR back into the same
 * queue. The state field moves from IDLE to PREPARING, then PLAYING and PAUSED, and back to IDLE
 * on release, with ERROR set when a step throws. Saved positions and durations sit in the
 * companion, keyed by source path, so every instance shares them.
 */
package app.tv.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.Surface
import android.view.SurfaceHolder
import app.thread.HandlerHolder
import app.log.Logger

/**
 * type chooses the output: TYPE_TEXTURE uses the texture passed to setSurface, and any other value
 * uses the holder. tag only prefixes log lines.
 */
class VideoPlayer @JvmOverloads constructor(
    private val context: Context,
    var type: Int = TYPE_TEXTURE,
    var listener: VideoPlayerCallback?,
    private var tag: String? = ""
) {
    private var mediaPlayer: MediaPlayer? = null
    private var surfaceHolder: SurfaceHolder? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var surface: Surface? = null
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null
    /**
     * This is the path of the latest start or restart request, and it is the key into
     * savedPositions and savedDurations.
     */
    private var currentVideoSource = ""
    /**
     * Only the *Action methods and resetPlayer change this field.
     */
    private var state = STATE_IDLE
    private var audioManager: AudioManager? = null

    /**
     * releaseAction clears the audio manager, and startAction fetches it again before requesting
     * focus.
     */
    init {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        }
    }

    /**
     * Playback starts in playAction, which acts only while state is still PREPARING. If a pause or
     * release is handled first, the MSG_PLAY posted here does nothing.
     */
    private val preparedListener: MediaPlayer.OnPreparedListener = MediaPlayer.OnPreparedListener {
        Logger.debug("$tag OnPreparedListener state: $state")
        val msg: Message? = obtainMessage(MSG_PLAY)
        msg?.let { handler?.sendMessage(it) }
    }

    private val errorListener: MediaPlayer.OnErrorListener = MediaPlayer.OnErrorListener { _, what, extra ->
        Logger.debug("$tag OnErrorListener state: $state ,what: $what ,extra: $extra")
        // The error is acted on only when neither code equals Int.MIN_VALUE. Returning true marks
        // it handled in either case.
        if (what != Int.MIN_VALUE && extra != Int.MIN_VALUE) {
            val msg: Message? = obtainMessage(MSG_ERROR)
            msg?.let { handler?.sendMessage(it) }
        }
        true
    }

    private val infoListener: MediaPlayer.OnInfoListener = MediaPlayer.OnInfoListener { _, what, extra ->
        if (what != 704) {
            Logger.debug("$tag OnInfoListener state: $state ,what: $what ,extra: $extra")
        }
        // The first rendered frame reports onPlayStart(0) and consumes the event. Because
        // playAction has already sent onPlayStart(300), a listener can receive both.
        if (state == STATE_PLAYING && what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            listener?.onPlayStart(0)
            return@OnInfoListener true
        }
        false
    }

    /**
     * The Surface is released before the texture it wraps, so the next texture-mode startAction
     * builds a fresh Surface.
     */
    private fun releaseSurface() {
        surface?.release()
        surface = null
        surfaceTexture?.release()
        surfaceTexture = null
    }

    private fun clearSurfaceHolder() {
        surfaceHolder = null
    }

    /**
     * After this runs, handler is null, so every public call posts nothing until startPlay calls
     * startThread again.
     */
    private fun releaseThread() {
        Logger.debug("$tag releaseThread")
        if (handlerThread != null) {
            handlerThread!!.quit()
            handlerThread = null
        }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        Logger.debug("$tag releaseThread-End")
    }

    /**
     * The MediaPlayer is reset but kept, not released. state ends as IDLE unless the reset itself
     * throws.
     */
    private fun resetPlayer() {
        Logger.debug("$tag resetAction state: $state")
        try {
            mediaPlayer?.reset()
            state = STATE_IDLE
        } catch (e: Exception) {
            state = STATE_ERROR
            Logger.error("$tag resetAction Exception: " + e.message)
        }
    }

    /**
     * This only queues the teardown. With no worker thread it does nothing.
     */
    fun destroy() {
        Logger.debug("$tag destroy state: $state")
        val msg: Message? = obtainMessage(MSG_DESTROY)
        msg?.let { handler?.sendMessage(it) }
    }

    /**
     * Clearing listener first means no further onPlayStart or onPlayError reaches the caller.
     * Cleanup of the surface and the thread then runs later, through the handler from
     * HandlerHolder.handlerOrInit().
     */
    private fun destroyAction() {
        Logger.debug("$tag destroyAction state: $state")
        listener = null
        releaseAction()
        try {
            HandlerHolder.handlerOrInit().post(object : Runnable {
                override fun run() {
                    releaseSurface()
                    clearSurfaceHolder()
                    releaseThread()
                }
            })
            Logger.debug("$tag destroyAction-End")
        } catch (e: Exception) {
            Logger.error("$tag destroyAction Exception: " + e.message)
        }
    }

    /**
     * This frees the player and reports onPlayError(0) without retrying. A new startPlay or
     * restart from IDLE is needed to play again.
     */
    private fun errorAction() {
        Logger.error("$tag errorAction state: $state")
        releaseAction()
        listener?.onPlayError(0)
    }

    /**
     * Returns 0 when nothing is saved or when the saved position exceeds a saved duration of at
     * least 1. For example, 5000 against 4000 gives 0, 3000 against 4000 gives 3000, and 5000
     * against a duration of 0 gives 5000.
     */
    private fun getSavedPosition(): Int {
        var currentPosition = 0
        val savedPosition: Int? = savedPositions[currentVideoSource]
        val savedDuration: Int? = savedDurations[currentVideoSource]
        if (savedPosition != null && savedDuration != null) {
            currentPosition = if (1 <= savedDuration && savedPosition > savedDuration) {
                0
            } else {
                savedPosition
            }
        }
        return currentPosition
    }

    /**
     * A second call keeps the existing thread and handler, so this is safe to repeat.
     */
    private fun startThread() {
        if (handlerThread != null) {
            return
        }
        val name = "tv-video-thread-" + VideoPlayer::class.java.simpleName
        handlerThread = HandlerThread(name).apply { start() }
        handler =
            object : Handler(handlerThread!!.looper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val what = msg.what
                    val obj = msg.obj
                    val arg1 = msg.arg1
                    Logger.debug("$tag handleMessage what: $what")
                    when (what) {
                        // obj carries the path and arg1 carries clearLastTime as 1 or 0. An obj
                        // that is not a String becomes an empty path.
                        MSG_START -> {
                            startAction(
                                if (obj is String) obj else "",
                                arg1 == 1
                            )
                        }

                        MSG_PLAY -> {
                            playAction()
                        }

                        MSG_RESTART -> {
                            restartAction(if (obj is String) obj else "")
                        }

                        MSG_PAUSE -> {
                            pauseAction()
                        }

                        MSG_ERROR -> {
                            errorAction()
                        }

                        // pause(true) sends MSG_RESUME, which releases the player instead of
                        // pausing it.
                        MSG_RESUME -> {
                            releaseAction()
                        }

                        MSG_DESTROY -> {
                            destroyAction()
                        }

                        else -> {
                        }
                    }
                }
            }
    }

    /**
     * Only the field for the current type counts, so in texture mode a holder alone returns false.
     */
    private fun hasSurface(): Boolean {
        return if (type == TYPE_TEXTURE) {
            surfaceTexture != null
        } else {
            surfaceHolder != null
        }
    }

    /**
     * While PREPARING, the reset leaves state IDLE, so a later MSG_PLAY does nothing. While
     * PLAYING, progress is saved for restartAction to seek back to. Any other state is left alone.
     */
    private fun pauseAction() {
        Logger.debug("$tag pauseAction state: $state")
        try {
            if (state == STATE_PREPARING) {
                resetPlayer()
            } else if (state == STATE_PLAYING) {
                savedPositions[currentVideoSource] = mediaPlayer?.currentPosition ?: 0
                savedDurations[currentVideoSource] = mediaPlayer?.duration ?: 0
                mediaPlayer?.pause()
                state = STATE_PAUSED
            }
        } catch (e: Exception) {
            state = STATE_ERROR
            Logger.error("$tag pauseAction Exception: " + e.message)
            resetPlayer()
        }
    }

    /**
     * Seeks only when the saved position is above 0, and reports onPlayStart(300) once playback
     * has started.
     */
    private fun playAction() {
        Logger.debug("$tag playAction state: $state")
        try {
            if (state == STATE_PREPARING) {
                val position: Int = getSavedPosition()
                if (position > 0) {
                    mediaPlayer?.seekTo(position)
                }
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
                state = STATE_PLAYING
                listener?.onPlayStart(300)
            }
        } catch (e: Exception) {
            state = STATE_ERROR
            Logger.error("$tag playAction Exception: " + e.message)
            resetPlayer()
        }
    }

    /**
     * Progress is saved only while PLAYING, so a paused player keeps the values pauseAction
     * stored. When there is no player, this only abandons focus and sets state to IDLE.
     */
    private fun releaseAction() {
        Logger.debug("$tag releaseAction state: $state")
        if (state == STATE_PLAYING) {
            try {
                savedPositions[currentVideoSource] = mediaPlayer?.currentPosition ?: 0
                savedDurations[currentVideoSource] = mediaPlayer?.duration ?: 0
            } catch (e: Exception) {
                Logger.error("$tag releaseAction1 Exception: " + e.message)
            }
        }
        try {
            audioManager?.abandonAudioFocus(null)
            audioManager = null
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer?.setOnPreparedListener(null)
            mediaPlayer?.setOnErrorListener(null)
            mediaPlayer?.setOnInfoListener(null)
            mediaPlayer = null
            state = STATE_IDLE
            Logger.debug("$tag releaseAction-End")
        } catch (e: Exception) {
            state = STATE_ERROR
            Logger.error("$tag releaseAction2 Exception: " + e.message)
        }
    }

    /**
     * Each start rebuilds the player from scratch and leaves state at PREPARING until
     * preparedListener posts MSG_PLAY. A clearLastTime of true drops the saved progress of every
     * source, not only this one.
     */
    private fun startAction(path: String, clearLastTime: Boolean) {
        Logger.debug("$tag startAction state: $state")
        currentVideoSource = path
        if (clearLastTime) {
            savedDurations.clear()
            savedPositions.clear()
        }
        try {
            releaseAction()

            if (audioManager == null) {
                audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
            }
            audioManager?.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )

            mediaPlayer = MediaPlayer().apply { isLooping = true }
            mediaPlayer?.setOnPreparedListener(preparedListener)
            mediaPlayer?.setOnErrorListener(errorListener)
            mediaPlayer?.setOnInfoListener(infoListener)
            mediaPlayer?.setDataSource(context.applicationContext, Uri.parse(path))
            if (type == TYPE_TEXTURE) {
                // The Surface wrapping the texture is built once and reused until setSurface with
                // a null or different texture, or destroy, releases it.
                if (surface == null) {
                    surface = Surface(surfaceTexture)
                }
                mediaPlayer?.setSurface(surface)
            } else {
                mediaPlayer?.setDisplay(surfaceHolder)
            }
            mediaPlayer?.prepareAsync()
            state = STATE_PREPARING
        } catch (e: Exception) {
            state = STATE_ERROR
            Logger.error("$tag startAction Exception: " + e.message)
            resetPlayer()
        }
    }

    /**
     * This runs on the caller's thread. The texture or holder is bound to a player only in
     * startAction.
     */
    fun setSurface(
        surfaceTexture: SurfaceTexture?,
        surfaceHolder: SurfaceHolder?,
    ) {
        Logger.debug("$tag setSurfaceTexture")
        // A null texture releases the current Surface and texture before the fields are replaced;
        // a different texture releases only the current Surface. A null holder is simply stored.
        if (surfaceTexture == null) {
            releaseSurface()
        } else if (surfaceTexture !== this.surfaceTexture) {
            surface?.release()
            surface = null
        }
        this.surfaceTexture = surfaceTexture
        this.surfaceHolder = surfaceHolder
    }

    /**
     * From IDLE this acts like startAction and keeps saved progress. From PAUSED it reuses the
     * player and prepares it synchronously before seeking, with no onPlayStart(300). In the other
     * states only currentVideoSource changes.
     */
    private fun restartAction(path: String) {
        Logger.debug("$tag restartAction state: $state")
        currentVideoSource = path
        try {
            if (state == STATE_IDLE) {
                startAction(path, false)
            } else if (state == STATE_PAUSED) {
                mediaPlayer?.reset()
                mediaPlayer?.setDataSource(context.applicationContext, Uri.parse(currentVideoSource))
                mediaPlayer?.isLooping = true
                mediaPlayer?.prepare()
                val position = getSavedPosition()
                if (position > 0) {
                    mediaPlayer?.seekTo(position)
                }
                mediaPlayer?.start()
                state = STATE_PLAYING
            }
        } catch (e: Exception) {
            state = STATE_ERROR
            Logger.error("$tag restartAction Exception: " + e.message)
            resetPlayer()
        }
    }

    /**
     * @param path 视频地址
     * @param clearLastTime 是否清空播放记录
     * @return 没有可用的 Surface 时返回 false
     */
    fun startPlay(path: String?, clearLastTime: Boolean = false): Boolean {
        if (!hasSurface()) {
            Logger.error("$tag startPlay is not valid")
            return false
        }
        Logger.debug("$tag startPlay state: $state ,resetTime: $clearLastTime ,videoSource: $path")
        // An empty path counts as success but queues nothing.
        if (path == null || path.isEmpty()) {
            return true
        }
        // startPlay is the only public call that creates the worker thread.
        startThread()
        val msg: Message? = obtainMessage(MSG_START)
        msg?.let {
            it.obj = path
            it.arg1 = if (clearLastTime) 1 else 0
            handler?.sendMessage(it)
        }
        return true
    }

    /**
     * Unlike startPlay, restart passes a null or empty path through. The worker turns a null obj
     * into an empty path.
     */
    fun restart(path: String?): Boolean {
        if (!hasSurface()) {
            Logger.error("$tag restart is not valid")
            return false
        }
        Logger.debug("$tag restart state: $state")
        val msg: Message? = obtainMessage(MSG_RESTART)
        msg?.let {
            it.obj = path
            handler?.sendMessage(it)
        }
        return true
    }

    /**
     * isReset true releases the player. false pauses it and keeps it for restart.
     */
    fun pause(isReset: Boolean) {
        if (!hasSurface()) {
            Logger.error("$tag pause is not valid")
            return
        }
        Logger.debug("$tag pause state: $state")
        val msg: Message? =
            if (isReset) {
                obtainMessage(MSG_RESUME)
            } else {
                obtainMessage(MSG_PAUSE)
            }
        msg?.let { handler?.sendMessage(it) }
    }

    /**
     * Any still-queued message with the same what is dropped, so two quick pause calls leave only
     * one MSG_PAUSE. Returns null when there is no handler.
     */
    private fun obtainMessage(what: Int): Message? {
        if (handler?.hasMessages(what) == true) {
            handler?.removeMessages(what)
        }
        return handler?.obtainMessage(what)?.apply { this.what = what }
    }

    companion object {
        /**
         * TYPE_SURFACE is the only public type, so callers pass it to use the holder and rely on
         * the default for texture mode.
         */
        private const val TYPE_TEXTURE = 0
        const val TYPE_SURFACE = 1

        private const val STATE_ERROR = -1
        private const val STATE_IDLE = 0
        private const val STATE_PREPARING = 1
        private const val STATE_PLAYING = 2
        private const val STATE_PAUSED = 3

        private const val MSG_START = 8193
        private const val MSG_PLAY = 8194
        private const val MSG_RESTART = 8195
        private const val MSG_PAUSE = 8196
        private const val MSG_ERROR = 8197
        private const val MSG_RESUME = 8198
        private const val MSG_DESTROY = 8199

        /**
         * These maps are keyed by source path and shared by every VideoPlayer.
         */
        private val savedPositions = HashMap<String, Int>()
        private val savedDurations = HashMap<String, Int>()
    }

    /**
     * Within this class, onPlayStart receives 300 or 0, and onPlayError always receives 0.
     */
    interface VideoPlayerCallback {
        // 此方法是异步回调，传递一个 delayTime 提供给调用端使用
        fun onPlayStart(delayTime: Long)

        fun onPlayError(type: Long)
    }
}

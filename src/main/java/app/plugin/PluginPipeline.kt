/*
 * Runs one plugin check, download and install pass, and sends its events to every listener that
 * asked for them while the pass ran. start moves the work onto the main thread, and an optional IO
 * lookup fills in a missing PluginInfo. The first caller sets working and launches the pass on
 * ChannelConfig.netScope; later callers only join the listeners list. The pass reports to a
 * PipelineListenerAdapter, which posts each event back to the main thread and replays it to every
 * stored listener. A final exit, error or complete event clears the list and resets working, so
 * the next start runs a fresh pass.
 */
package app.plugin

import android.content.Context
import android.os.Looper
import app.config.ChannelConfig
import app.config3.AppManager
import app.report2.StartReporter
import app.route2.PluginInstallReporter
import app.thread.HandlerHolder
import com.tencent.start.entry.CoreApplication
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent

object PluginPipeline: KoinComponent {
    // 错误码
    const val ERROR_LOAD_FAILED = -13
    /**
     * Negative codes passed to onError; PipelineCallback also forwards whatever type the
     * downloader reports, so listeners can see other values too.
     */
    const val ERROR_DOWNLOAD_FAILED = -14
    const val ERROR_VERIFY_FAILED = -15
    const val ERROR_INSTALL_CANCELLED = -16
    /** 安装插件失败 */
    const val ERROR_INSTALL_FAILED = -17
    /**
     * Progress pairs sit on a 0..1000 scale: (20,20) once a plugin is known, equal pairs between
     * 20 and 400 during download, (-1,950) at install and (1000,1000) at the end.
     */
    private const val START_PROGRESS = 20
    private const val DOWNLOAD_PROGRESS = 400
    private const val INSTALL_PROGRESS = 950
    private const val MAX_PROGRESS = 1000
    /**
     * Read and written only on the main thread: set in executeCheckDownloadAndInstall and cleared
     * by finishPipeline from a posted block; while true it stops a second pass from launching.
     */
    private var working = false
    private val startReporter: StartReporter = getKoin().rootScope.get()
    /**
     * True between the posted beforeInstallPlugin and onAfterInstall broadcasts, so a listener
     * that joins mid-install can be caught up.
     */
    private var showingUi = false
    /**
     * Every listener that joined the current pass; the adapter replays events to this list, and
     * finishPipeline empties it. Duplicates are skipped on add.
     */
    private var listeners: MutableList<PluginDownloadListener> = mutableListOf()

    /**
     * Overload with no known plugin, so the info is fetched through PluginDownloader.checkPlugin.
     */
    fun start(sourceFrom: Int, listener: PluginDownloadListener?) {
        start(sourceFrom, null, listener)
    }

    /**
     * Callable from any thread; off the main looper the call is wrapped in MainThreadRunnable and
     * posted, so executeWithMainThread runs on the main thread in both cases.
     */
    fun start(sourceFrom: Int, plugin: PluginInfo?, listener: PluginDownloadListener?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executeWithMainThread(sourceFrom, plugin, listener)
        } else {
            HandlerHolder.getOrCreateMainHandler().post(MainThreadRunnable(sourceFrom, plugin, listener))
        }
    }

    private fun executeWithMainThread(sourceFrom: Int, plugin: PluginInfo?, listener: PluginDownloadListener?) {
        // When upgrades are not allowed, only the caller's own listener hears onExit; working and
        // listeners stay untouched.
        if (!PluginTools.isUpgradeAllowed()) {
            Logger.info("PluginDownload executeWithMainThread  can't use plugin")
            listener?.onExit()
            return
        }
        Logger.info("PluginDownload executeWithMainThread sourceFrom: $sourceFrom")
        val context = AppManager.SHARED.context
        // A null listener or context ends the call with a log only, and the caller is sent no
        // callback at all.
        if (listener == null || context == null) {
            Logger.e("PluginDownload executeWithMainThread listener or context is null")
            return
        }
        listener.onStart()
        // With no plugin given, the lookup runs on Dispatchers.IO and the result is handed back on
        // Dispatchers.Main, so listeners and working are still touched only on the main thread.
        if (plugin == null) {
            GlobalScope.launch(Dispatchers.IO) {
                val pluginDownloader = PluginDownloader()
                val newPlugin = plugin ?: pluginDownloader.checkPlugin(sourceFrom, context)
                GlobalScope.launch(Dispatchers.Main) {
                    executeCheckDownloadAndInstall(context, newPlugin, listener)
                }
            }
        } else {
            // A given plugin skips the lookup and continues synchronously on the main thread.
            executeCheckDownloadAndInstall(context, plugin, listener)
        }
    }

    private fun executeCheckDownloadAndInstall(
        context: Context,
        plugin: PluginInfo,
        listener: PluginDownloadListener
    ) {
        Logger.info("PluginDownload executeCheckDownloadAndInstall, listenerSize: ${listeners.size}")
        // The caller's own listener gets the plugin info, the exit hint and the (20,20) start mark
        // directly, before it is registered and before the busy check, so even a caller joining a
        // running pass sees them.
        listener.onPluginInfo(plugin)
        listener.onNeedShowExit()
        listener.onProgress(START_PROGRESS, START_PROGRESS)

        // Registering before the working check lets a second caller receive the broadcast events
        // of the pass already in progress.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (working) {
            Logger.e("PluginDownload executeCheckDownloadAndInstall is working...")
            // If the running pass has already announced beforeInstallPlugin, the new listener is
            // sent the same (-1,950) install pair that it missed.
            if (showingUi) {
                listener.onProgress(-1, INSTALL_PROGRESS)
            }
            return
        }
        working = true
        // Work leaves the main thread here. An exception thrown out of the synchronous path
        // becomes a broadcast onExit, which also ends the pass.
        GlobalScope.launch(ChannelConfig.netScope) {
            val listenerAdapter = PipelineListenerAdapter()
            try {
                checkSourceAndSwitchThread(context, plugin, listenerAdapter)
            } catch (throwable: Throwable) {
                Logger.info("PluginDownload execute error: ${throwable.message}")
                listenerAdapter.onExit()
            }
        }
    }

    private fun checkSourceAndSwitchThread(
        context: Context,
        plugin: PluginInfo,
        listener: PluginDownloadListener
    ) {
        // The status from checkNeedDownload picks the branch. For example, status 0 with
        // forceUpdateValue 1 shows the UI first and then downloads in a new netScope coroutine;
        // status 0 with any other force value downloads on this thread.
        val status = PluginTools.checkNeedDownload(context, plugin)
        Logger.info("PluginDownload checkSourceAndSwitchThread status: $status")
        // Status 2 with a matching load result finishes at once with onComplete(true) and sends no
        // progress events. Status 2 with a mismatch falls through to executePipeline, which runs
        // the source check again.
        if (status == 2 && isSourceValid(plugin)) {
            listener.onComplete(true)
        } else {
            // Only statuses 0, 1 and 3 can force the UI; status 2 and unknown values never do.
            val needForceShowUI = when(status) {
                0,
                1,
                3 -> true
                else -> false
            }
            Logger.info("PluginDownload checkSourceAndSwitchThread needForceShowUI: $needForceShowUI")

            // runBlocking on Main holds this netScope thread only until onShowUI is posted and the
            // follow-up coroutine is launched. The pass runs in that GlobalScope launch, so
            // runBlocking does not wait for it.
            if (plugin.forceUpdateValue == 1 && needForceShowUI) {
                // 强制显示ui
                runBlocking(Dispatchers.Main) {
                    Logger.info("PluginDownload checkSourceAndSwitchThread checkMain")
                    listener.onShowUI()
                    GlobalScope.launch(ChannelConfig.netScope) {
                        try {
                            executePipeline(context, plugin, status, listener)
                        } catch (throwable: Throwable) {
                            Logger.info("PluginDownload execute error: ${throwable.message}")
                            listener.onError(ERROR_DOWNLOAD_FAILED)
                        }
                    }
                }
            } else {
                // 在子线程中走完流程
                executePipeline(context, plugin, status, listener)
            }
        }
    }

    /**
     * Maps status to work: 1 installs, 0 downloads then installs through PipelineCallback, 2
     * completes, 3 reports ERROR_INSTALL_CANCELLED, and anything else exits. Every branch except 0
     * and 1 first jumps progress to (1000,1000).
     */
    private fun executePipeline(
        context: Context,
        plugin: PluginInfo,
        status: Int,
        listener: PluginDownloadListener
    ) {
        Logger.info("PluginDownload executePipeline status: $status")
        when(status) {
            1 -> {
                // 直接安装
                executePluginInstall(plugin, listener)
            }
            0 -> {
                // task：下载，安装
                val pluginDownloader = PluginDownloader()
                val pipelineCallback = PipelineCallback(listener, plugin)
                // Downloads to the path that getPluginFilePath returns with true, with the plain
                // path as the second target. PipelineCallback rescales progress and starts the
                // install on success.
                pluginDownloader.downloadPlugin(plugin.urlText, plugin.md5Text,
                    PluginTools.getPluginFilePath(context, plugin, true),
                    PluginTools.getPluginFilePath(context, plugin),
                    pipelineCallback)
            }
            2 -> {
                listener.onProgress(MAX_PROGRESS, MAX_PROGRESS)
                listener.onComplete(isSourceValid(plugin))
            }
            3 -> {
                listener.onProgress(MAX_PROGRESS, MAX_PROGRESS)
                listener.onError(ERROR_INSTALL_CANCELLED)
            }
            else -> {
                listener.onProgress(MAX_PROGRESS, MAX_PROGRESS)
                listener.onExit()
            }
        }
    }

    /**
     * Announces the install, calls installPlugin when CoreApplication.INSTANCE exists, then reads
     * the result through checkAndUploadInstallResult. onAfterInstall is sent before the final
     * event, and posting both to the same main handler keeps that order for listeners.
     */
    private fun executePluginInstall(plugin: PluginInfo, listener: PluginDownloadListener) {
        Logger.info("PluginDownload executePluginInstall")
        listener.beforeInstallPlugin()
        listener.onProgress(-1, INSTALL_PROGRESS)
        val coreApplication = CoreApplication.INSTANCE
        coreApplication?.installPlugin()
        val installResult = PluginInstallReporter.checkAndUploadInstallResult(startReporter, "3")
        Logger.info("PluginDownload executePluginInstall installResult: $installResult")
        listener.onProgress(MAX_PROGRESS, MAX_PROGRESS)
        listener.onAfterInstall(installResult)

        // Example: result 5 gives ERROR_INSTALL_CANCELLED, result 0 completes with the source
        // check, and any other nonzero value gives ERROR_INSTALL_FAILED.
        if (installResult != 0) {
            if (installResult == 5) {
                listener.onError(ERROR_INSTALL_CANCELLED)
            } else {
                listener.onError(ERROR_INSTALL_FAILED)
            }
        } else {
            listener.onComplete(isSourceValid(plugin))
        }
    }

    /**
     * True only when the parsed load result has state 0 and its version equals
     * plugin.latestVersionText; a null CoreApplication.INSTANCE passes null to parseResultInfo.
     */
    private fun isSourceValid(plugin: PluginInfo): Boolean {
        val pluginResult = CoreApplication.INSTANCE?.loadResult
        val resultInfo = PluginInstallReporter.parseResultInfo(pluginResult)
        return resultInfo.state == 0 && resultInfo.version == plugin.latestVersionText
    }

    /**
     * Bridges downloader callbacks into the pipeline listener; on success the install runs on
     * whatever thread the downloader calls back on.
     */
    class PipelineCallback(private val listener: PluginDownloadListener, private val plugin: PluginInfo)
        : DownloadListener {
        override fun onSuccess() {
            // task1: 安装
            executePluginInstall(plugin, listener)
        }

        /**
         * A download failure jumps progress to (1000,1000) before passing the downloader's type
         * through unchanged.
         */
        override fun onError(type: Int) {
            listener.onProgress(MAX_PROGRESS, MAX_PROGRESS)
            listener.onError(type)
        }

        override fun onProgress(progress: Int) {
            // Clamps values above 1000 only, then rescales into 20..400 with integer math.
            // Progress 500 gives 500*380/1000+20 = 210, and 1200 clamps to 1000, giving 400.
            val tempProgress = if (progress > MAX_PROGRESS) MAX_PROGRESS else progress
            val calProgress = tempProgress * (DOWNLOAD_PROGRESS - START_PROGRESS) / MAX_PROGRESS + START_PROGRESS
            listener.onProgress(calProgress, calProgress)
        }
    }

    /**
     * Carries the start arguments across the post to the main handler.
     */
    class MainThreadRunnable(
        private val sourceFrom: Int,
        private val plugin: PluginInfo?,
        private val listener: PluginDownloadListener?) : Runnable {

        override fun run() {
            executeWithMainThread(sourceFrom, plugin, listener)
        }
    }

    /**
     * Serves as the pass's single listener: each event is posted to the main handler and replayed
     * to every entry in listeners, so listener calls and list changes stay on the main thread.
     * onStart and onPluginInfo stay empty because the caller gets those directly.
     */
    class PipelineListenerAdapter : PluginDownloadListener.EmptyListener() {
        override fun onProgress(progress: Int, total: Int) {
            HandlerHolder.getOrCreateMainHandler().post(ProgressRunnable(progress, total))
        }

        override fun onNeedShowExit() {
            Logger.info("PluginDownload >onNeedShowExit")
            HandlerHolder.getOrCreateMainHandler().post(NeedShowExitRunnable)
        }

        override fun onShowUI() {
            Logger.info("PluginDownload >onShowUI")
            HandlerHolder.getOrCreateMainHandler().post(ShowUiRunnable)
        }

        /**
         * Final events broadcast first and then call finishPipeline in the same posted block, so
         * the list is cleared only after every listener has been told.
         */
        override fun onExit() {
            Logger.info("PluginDownload >onExit")
            HandlerHolder.getOrCreateMainHandler().post {
                listeners.forEach {
                    it.onExit()
                }
                finishPipeline()
            }
        }

        override fun beforeInstallPlugin() {
            Logger.info("PluginDownload >beforeInstallPlugin")
            HandlerHolder.getOrCreateMainHandler().post(BeforeInstallRunnable)
        }

        override fun onAfterInstall(code: Int) {
            Logger.info("PluginDownload >afterInstallPlugin")
            HandlerHolder.getOrCreateMainHandler().post(AfterInstallRunnable(code))
        }

        override fun onError(type: Int) {
            Logger.info("PluginDownload >onError")
            HandlerHolder.getOrCreateMainHandler().post {
                listeners.forEach {
                    it.onError(type)
                }
                finishPipeline()
            }
        }

        override fun onComplete(hasLoadPlugin: Boolean) {
            Logger.info("PluginDownload >onComplete hasLoadPlugin: $hasLoadPlugin")
            HandlerHolder.getOrCreateMainHandler().post {
                listeners.forEach {
                    it.onComplete(hasLoadPlugin)
                }
                finishPipeline()
            }
        }

        private class AfterInstallRunnable(private val code: Int) : Runnable {
            override fun run() {
                // Cleared before broadcasting, so a caller joining after this point gets no
                // install progress catch-up.
                showingUi = false
                listeners.forEach {
                    it.onAfterInstall(code)
                }
            }
        }

        private object BeforeInstallRunnable : Runnable {
            override fun run() {
                showingUi = true
                listeners.forEach {
                    it.beforeInstallPlugin()
                }
            }
        }

        private object NeedShowExitRunnable : Runnable {
            override fun run() {
                listeners.forEach {
                    it.onNeedShowExit()
                }
            }
        }

        private object ShowUiRunnable : Runnable {
            override fun run() {
                listeners.forEach {
                    it.onShowUI()
                }
            }
        }

        /**
         * Empties listeners and resets working. It runs only from the posted blocks of final
         * events, after which the next start begins a fresh pass.
         */
        private fun finishPipeline() {
            Logger.info("PluginDownload >execute finishPipeline")
            listeners.clear()
            working = false
        }

        private class ProgressRunnable(private val progress: Int, private val total: Int) : Runnable {
            override fun run() {
                listeners.forEach {
                    it.onProgress(progress, total)
                }
            }
        }
    }
}

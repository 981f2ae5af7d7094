/*
 * Defines the callbacks that a caller of the plugin download pipeline receives. They run from
 * start and plugin info through the UI, install and progress steps, and end with exit, error or
 * complete. EmptyListener lets a caller pick only the events it needs.
 */
package app.plugin

interface PluginDownloadListener {
    /**
     * 检测开始
     */
    fun onStart()

    /**
     * 回调插件信息
     */
    fun onPluginInfo(pluginInfo: PluginInfo)

    /**
     * Sent right after onPluginInfo for every start that gets this far, even when another run is
     * already busy.
     */
    fun onNeedShowExit()

    /**
     * 开始显示界面
     */
    fun onShowUI()

    /**
     * 直接退出，之后恢复初始状态
     */
    fun onExit()

    /**
     * 安装插件前回调
     */
    fun beforeInstallPlugin()

    /**
     * 安装插件后回调安装结果
     */
    fun onAfterInstall(code: Int)

    /**
     * 更新进度
     */
    fun onProgress(progress: Int, total: Int)

    /**
     * 发生异常回调
     */
    fun onError(type: Int)

    /**
     * 完成回调
     */
    fun onComplete(hasLoadPlugin: Boolean)

    /**
     * No-op version of every callback, left open so subclasses override only the events they need.
     */
    open class EmptyListener: PluginDownloadListener {
        override fun onExit() {}
        override fun onComplete(hasLoadPlugin: Boolean) {}
        override fun onShowUI() {}
        override fun onNeedShowExit() {}
        override fun beforeInstallPlugin() {}
        override fun onAfterInstall(code: Int) {}
        override fun onProgress(progress: Int, total: Int) {}
        override fun onError(type: Int) {}
        override fun onStart() {}
        override fun onPluginInfo(pluginInfo: PluginInfo) {}
    }
}

/*
 * Contract to fetch plugin info and to download a plugin file to a path, with optional progress
 * reporting.
 */
package app.plugin

import android.content.Context

interface PluginService {
    fun checkPlugin(i: Int, context: Context): PluginInfo

    fun downloadPlugin(url: String, md5: String, version: String, path: String, downloadListener: DownloadListener?)
}

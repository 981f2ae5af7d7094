/*
 * Keeps four adapter test resource directories under the app files directory and fetches them
 * together as one zip archive. initPaths fills the four path fields from the files directory, and
 * isReady checks those fields, so initPaths must run first. download asks the remote config for an
 * md5 and a download url. It then either re-extracts an existing temp.zip, wipes the resource
 * directory, or goes straight to downloading. The download callback checks the md5 again and calls
 * unzip, which writes each entry through extractEntry.
 */
package app.config

import android.content.Context
import app.download.FileUtils
import app.download.Md5Util
import app.download.HttpUtil
import app.download.KeyInjector
import com.tencent.tgpa.lite.TGPAManager
import config.remote.RemoteConfigFetcher
import app.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import org.koin.core.get
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object AdapterRes : KoinComponent {
    const val H264_60_1080_DIR = "H264_60_1080"
    const val H265_60_1080_DIR = "H265_60_1080"
    const val H264_60_720_DIR = "H264_60_720"
    const val H265_60_720_DIR = "H265_60_720"
    /**
     * Shared subdirectory under filesDir; its leading and trailing slashes let it be concatenated
     * directly between the files path and a directory name or temp.zip.
     */
    const val ADAPTER_RES_DIR="/adapterres/"

    /**
     * Filled by initPaths and read by isReady.
     */
    var h264_60_1080Path: String = ""
    var h265_60_1080Path: String = ""
    var h264_60_720Path: String = ""
    var h265_60_720Path: String = ""

    /**
     * True only when all four path fields name existing files or directories, so it depends on
     * initPaths having filled them.
     */
    fun isReady(context: Context): Boolean {
        val h264_60_1080 = File(h264_60_1080Path).exists()
        val h265_60_1080 = File(h265_60_1080Path).exists()
        val h264_60_720 = File(h264_60_720Path).exists()
        val h265_60_720 = File(h265_60_720Path).exists()
        return h264_60_1080 && h265_60_1080 && h264_60_720 && h265_60_720
    }

    fun initPaths(context: Context) {
        // Recomputes all four only when at least one is still empty, so repeated calls keep
        // existing values; for example the last becomes <filesDir>/adapterres/H265_60_720.
        if (h264_60_1080Path.isEmpty() ||
            h265_60_1080Path.isEmpty() ||
            h264_60_720Path.isEmpty() ||
            h265_60_720Path.isEmpty()
        ) {
            h264_60_1080Path = context.filesDir.path + ADAPTER_RES_DIR+ H264_60_1080_DIR
            h265_60_1080Path = context.filesDir.path + ADAPTER_RES_DIR+ H265_60_1080_DIR

            h264_60_720Path = context.filesDir.path + ADAPTER_RES_DIR+ H264_60_720_DIR
            h265_60_720Path = context.filesDir.path + ADAPTER_RES_DIR+ H265_60_720_DIR
        }
    }

    fun download(context: Context, startTVURL: UrlConfig) {
        // Runs on the IO dispatcher in a fresh scope, so download returns at once and the work is
        // not cancelled with any caller's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val remoteConfigFetcher: RemoteConfigFetcher = this@AdapterRes.get()
            val response = remoteConfigFetcher.getCfgString(
                context.applicationContext,
                "android-tv-adaptertest-download", "", "", null,
                ChannelConfig.resolveSupplyId(),
                TGPAManager.getUniqueId()
            )
            // A null or empty config means nothing is downloaded or extracted.
            if (response.isNullOrEmpty()){
                return@launch
            }
            Logger.info("AdapterRes checkUpgrade. response=$response")
            var md5: String = ""
            var downloadUrl: String = ""
            // If either key is missing, the !! throws and the catch swallows it.
            try {
                val obj = Json.parseToJsonElement(response).jsonObject
                md5 = obj["md5"]!!.jsonPrimitive.content
                downloadUrl = obj["downloadurl"]!!.jsonPrimitive.content
            } catch (e: Throwable) {
                // An unparsable response leaves md5 and downloadUrl empty
            }

            val adapterResPath = context.filesDir.path + ADAPTER_RES_DIR
            val tempResPath=adapterResPath + "temp.zip"

            // Outcome 1 always ends inside its branch, so no download follows it: it returns at
            // once if all four directories exist, otherwise it re-extracts temp.zip and stops
            // whether or not that worked. Outcome 2 deletes the whole adapterres directory,
            // temp.zip included, before downloading. Any other value downloads without cleanup.
            when (Md5Util.checkMd5(tempResPath,md5)) {
                1 -> {
                    if (isReady(context)){
                        return@launch
                    }
                    // 重新解压zip包
                    unzip(tempResPath, adapterResPath)
                    // Re-checked because unzip skips some entries and can stop part way.
                    if (isReady(context)){
                        return@launch
                    }

                    Logger.info("AdapterRes extract fail")
                    return@launch
                }
                2 ->{
                    // 下载之前清理老的资源
                    val adapterResDir = File(context.filesDir.path + ADAPTER_RES_DIR)
                    if (adapterResDir.exists()){
                        try {
                            //如果有老资源，先删除
                            FileUtils.deleteDirectory(adapterResDir)
                        }catch (e: Exception){
                            // A failed delete is only logged; the download still proceeds.
                            Logger.info("AdapterRes Delete old res",e)
                        }
                    }
                }
                else ->{
                }
            }

            // The configured url passes through startTVURL.resolveStartUrl before the fetch, and
            // the archive is always written to temp.zip.
            HttpUtil
                .downloadAsync(startTVURL.resolveStartUrl(downloadUrl), tempResPath, object :
                    HttpUtil.DownloadListener {
                    override fun onComplete(path: String) {
                        Logger.info("AdapterRes download adapter res complete")
                        // The md5 is checked again on the finished file; only outcome 1 leads to
                        // extraction, and any other outcome leaves temp.zip unextracted.
                        val result = Md5Util.checkMd5(tempResPath,md5)
                        Logger.info("AdapterRes download adapter res complete $result")
                        if (result == 1) {
                            //完成后，解压
                            if (unzip(tempResPath, adapterResPath)) {
                                Logger.info("AdapterRes extract success")
                            } else {
                                Logger.info("AdapterRes extract fail")
                            }
                        }
                    }

                    override fun onProgress(progress: Int) {

                    }

                    // Errors are only logged; nothing here retries.
                    override fun onError(code: Int) {
                        Logger.info("AdapterRes download adapter res onError: $code")
                    }
                })
        }

    }

    /**
     * Returns true once every entry has been handled, even if some were skipped. Any exception
     * while opening or extracting is logged, abandons the remaining entries and gives false,
     * leaving already written files in place. The ZipFile is closed in every case.
     */
    private fun unzip(path: String, unzipDir: String): Boolean {
        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(path)
            val entries = zipFile.entries()
            var zipEntry: ZipEntry
            while (entries.hasMoreElements()) {
                zipEntry = entries.nextElement()
                val entryName = zipEntry.name

                // Sanity checks
                if (entryName.contains("../") || entryName.contains("./")) {
                    continue
                }

                // Extract file
                val targetFile = File(unzipDir, entryName)
                // Directory entries are created as directories; only file entries go to
                // saveStream.
                if (zipEntry.isDirectory) {
                    targetFile.mkdirs()
                    continue
                }
                extractEntry(zipFile, zipEntry, targetFile)
            }
            return true
        } catch (e: Exception) {
            Logger.info("AdapterRes catch extractDexFile", e)
        } finally {
            try {
                zipFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Copies one entry into file through FileUtils.saveStream and closes the stream in finally;
     * exceptions propagate to unzip, which turns them into a false result.
     */
    private fun extractEntry(zipFile: ZipFile, zipEntry: ZipEntry, file: File) {
        var input: InputStream? = null
        try {
            input = zipFile.getInputStream(zipEntry)

            FileUtils.saveStream(input!!, file)
            Logger.info("AdapterRes extractFile(): Success! fn=" + file.name)
        } finally {
            KeyInjector.closeQuietly(input!!)
        }
    }
}

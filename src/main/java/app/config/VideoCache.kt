/*
 * Lazily builds one shared HttpProxyCacheServer whose size limit depends on free storage, kept in
 * video_cache under the app's files directory.
 */
package app.config

import android.content.Context
import app.log.Logger
import com.danikula.videocache.HttpProxyCacheServer
import com.tencent.start.common.utils.TvDeviceUtil
import java.io.File

/**
 * 为视频拉流面板提供视频缓存
 */
public object VideoCache {

    private var videoCache: HttpProxyCacheServer?= null
    private const val BYTES_PER_MB = 1024 * 1024L
    /**
     * 取得拉流播放器的缓存
     */
    public fun getVideoCache(context: Context): HttpProxyCacheServer?{
        // Double-checked locking builds the server once; when the result is null, every later call
        // enters the lock and measures storage again.
        if(videoCache == null) {
            synchronized(this) {
                if (videoCache == null) {
                    val availableSize = TvDeviceUtil.getAvailableSize(false);
                    Logger.info("StartVideoView availableSize is $availableSize")
                    // A third of the free bytes decides the tier: 900 MB free gives 300 MB, so a
                    // 200 MB cache; 240 MB gives 80 MB, so 50 MB; 150 MB gives 50 MB, so no cache.
                    val videoCacheSize = availableSize / 3
                    val path = context.applicationContext.filesDir.absolutePath + "/video_cache"
                    videoCache = when {
                        videoCacheSize > 200 * BYTES_PER_MB -> //大于200MB: 设置缓存大小200MB
                            HttpProxyCacheServer
                                .Builder(context.applicationContext)
                                .maxCacheSize(200 * BYTES_PER_MB)
                                .cacheDirectory(File(path))
                                .build()
                        videoCacheSize > 60 * BYTES_PER_MB -> //大于60MB: 设置缓存大小50MB
                            HttpProxyCacheServer
                                .Builder(context.applicationContext)
                                .maxCacheSize(50 * BYTES_PER_MB)
                                .cacheDirectory(File(path))
                                .build()
                        else -> // 小于60MB，不使用缓存
                            null
                    }
                }
            }
        }
        return videoCache
    }
}

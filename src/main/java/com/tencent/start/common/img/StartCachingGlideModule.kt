/*
 * Configures Glide by giving it a disk cache in the app's internal cache directory and logging the
 * memory sizes Glide would compute by default; registerComponents adds nothing.
 */
package com.tencent.start.common.img

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.GlideModule
import app.log.Logger

class StartCachingGlideModule : GlideModule {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        if (context != null && builder != null) {
            // The calculator is only read for the log line and is never passed to the builder.
            val glideMemorySizeCalculator = MemorySizeCalculator.Builder(context).build()
            Logger.info("StartCachingGlideModule cacheSize: ${glideMemorySizeCalculator.memoryCacheSize} " +
                ",poolSize: ${glideMemorySizeCalculator.bitmapPoolSize}")

            // 100L * 1000 * 1000 is 100,000,000 bytes, passed as a Long size limit.
            builder.setDiskCache(InternalCacheDiskCacheFactory(context, 100L * 1000 * 1000))
        }
    }
}

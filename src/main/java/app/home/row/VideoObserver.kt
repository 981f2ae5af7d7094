package app.home.row

import androidx.lifecycle.Observer
import app.debugsettings.SplashActivity
import app.home.card.BaseRichView
import app.input.InitComponent
import app.input.LiveDataCache
import app.layer.config.LayoutItem
import g.e.b.o
import g.g.a.i_2

class VideoObserver(
    val item: LayoutItem,
    val row: VideoRow,
    val liveDataCache: LiveDataCache,
    val context: app.base.ComponentContext,
    private val initComponent: InitComponent
) : Observer<o> {

    override fun onChanged(urlObj: o?) {
        // Any failure while reading the keys or setting the video is logged instead of thrown, so
        // one bad update leaves the view as it was.
        urlObj?.runCatching {
            i_2.c("loadToContainer set video.")
            // Both lookups follow the same isUse1080p flag, so the url and referer always come
            // from the same quality.
            val url = a(if (initComponent.isUse1080p) BaseRichView.keyType1 else BaseRichView.CONTENT_720P).q()
            val referer = a(if (initComponent.isUse1080p) BaseRichView.keyReferer else BaseRichView.CONTENT_720P_FIRST).q()
            row.videoView.setVideo(
                url,
                referer
            )
            // true only when the row is shown on the splash page
            val isSplashNoLogin = context is SplashActivity && "SplashActivity" == context.getPageSnapshot()
            row.videoView.setVideoForSplash(url, isSplashNoLogin)
        }?.exceptionOrNull()?.let {
            i_2.c("loadToContainer: $it")
        }
    }

}

/*
 * Reacts to video address data that arrives through LiveData for a VideoRow. Each update picks the
 * 1080p or 720p entries according to InitComponent and hands them to the row's HomeVideoView. It
 * also passes the address on for splash-page playback.
 */
package app.home.row

import androidx.lifecycle.Observer
import app.debugsettings.SplashActivity
import f.a.a.r.card.GameCardView
import app.input.InitComponent
import app.input.LiveDataCache
import app.layer.config.LayoutItem
import com.google.gson.JsonObject
import app.log.Logger

class VideoObserver(
    val item: LayoutItem,
    val row: VideoRow,
    val liveDataCache: LiveDataCache,
    val context: app.base.ComponentContext,
    private val initComponent: InitComponent
) : Observer<JsonObject> {

    override fun onChanged(urlObj: JsonObject?) {
        // runCatching turns a missing key or a non-string value into a log line instead of a
        // crash, since get returns null and asString then throws; a null update does nothing.
        urlObj?.runCatching {
            Logger.info("loadToContainer set video.")
            val url = get(if (initComponent.isUse1080p) GameCardView.RESOLUTION_1080P else GameCardView.RESOLUTION_720P).asString
            val referer = get(if (initComponent.isUse1080p) GameCardView.FIRST_FRAME_1080P else GameCardView.FIRST_FRAME_720P).asString
            row.videoView.setVideo(
                url,
                referer
            )
            // true only when the row is shown on the splash page
            val isSplashNoLogin = context is SplashActivity && "SplashActivity" == context.pageSnapshot
            row.videoView.setVideoForSplash(url, isSplashNoLogin)
        }?.exceptionOrNull()?.let {
            Logger.info("loadToContainer: $it")
        }
    }

}

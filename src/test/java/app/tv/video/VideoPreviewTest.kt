/*
 * Builds a LaunchVideoView in a plain activity and gives it a local file. It then uses
 * Robolectric's media player shadow to capture every data source the player is handed. The test
 * checks that the only source is the VideoCache proxy URL for that file, not the file URI itself,
 * and that reading the proxy URL returns the file's bytes. The wait for the player runs through
 * idleUntil, because the view starts playing only after work on the main looper.
 */
package app.tv.video

import app.start.bridge.idleUntil
import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.view.SurfaceView
import com.tencent.start.R
import com.tencent.start.common.view.LaunchVideoView
import app.config.VideoCache
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** The launch screen's preview video plays its file through the caching proxy on this machine. */
@RunWith(RobolectricTestRunner::class)
class VideoPreviewTest {
    @Test
    fun thePreviewPlaysItsLocalFileThroughTheProxy() {
        // Room for the cache: the code keeps one only with more than 180 MB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Byte i of the file is i taken as a byte, so the values wrap every 256 bytes (byte 256 is
        // 0 again). A shifted or truncated proxy read would then differ from the file.
        val video = File(activity.filesDir, "preview.mp4").apply { writeBytes(ByteArray(50_000) { it.toByte() }) }
        val played = ArrayList<DataSource>()
        // The shadow asks this provider about every source a player is given, so played records
        // each source the view sets. Access is synchronized because the provider and the test may
        // run on different threads.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            synchronized(played) { played.add(source) }
            ShadowMediaPlayer.MediaInfo()
        }

        // As the launch screen shows a game's video: shown, its source, play; the surface comes after.
        val view = LaunchVideoView(activity)
        activity.setContentView(view)
        view.onVideoShowChanged(true)
        view.setResource(Uri.fromFile(video).toString(), "")
        view.startPlay()
        val surface = view.findViewById<SurfaceView>(R.id.video_view)!!
        // The fake surface holder's callbacks are called here by hand, to act as the surface being
        // created for the SurfaceView.
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }

        // The return value is not asserted, because an empty list fails the comparison two lines
        // down.
        idleUntil(5_000) { synchronized(played) { played.isNotEmpty() } }
        val url = VideoCache.getVideoCache(activity)!!.getProxyUrl(Uri.fromFile(video).toString())
        assertTrue(url, url.startsWith("http://127.0.0.1:"))
        // distinct() counts a source set more than once as one, so the check is that exactly one
        // distinct source was used and that it is the proxy URL.
        assertEquals(listOf(DataSource.toDataSource(url)), synchronized(played) { played.distinct() })
        // What the player reads there is the file.
        assertArrayEquals(video.readBytes(), URL(url).readBytes())
    }
}

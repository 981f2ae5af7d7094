/*
 * Provides a FrameLayout base for video views that follows its host Activity's lifecycle through a
 * headless fragment and listens on the EventBus while attached. When hasVideoPlayer is true,
 * attaching to a window finds or adds the fragment under TAG and sets a callback on it. The
 * fragment's onResume, onPause and onDestroy then update videoShow and call the open hooks resume,
 * onVideoShowChanged and release, which subclasses override. Detaching clears that callback and
 * unregisters from the EventBus, but leaves the fragment in the Activity. Both the view and the
 * fragment keep a cache of views looked up by id.
 */
package app.start.view

import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.report2.StartReporter
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

open class StartVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), KoinComponent {
    /**
     * Includes the host context's class name; for example, a host named MainActivity gives
     * "StartVideoView[MainActivity] ".
     */
    var logTag: String = "StartVideoView[${context::class.java.simpleName}] "

    interface LifecycleCallback {
        fun onResume2()

        fun onPause2()

        fun onCreate2(savedInstanceState: Bundle?)

        fun onDestroy()

        fun onStart()

        fun onStop()
    }

    companion object {
        /**
         * Every instance looks up the fragment under this one tag, so views in the same Activity
         * share one VideoFragment, and the last one attached owns its callback.
         */
        const val TAG = "StartVideoView"

    }

    var report: StartReporter? = null
    var videoShow: Boolean = true
    private var videoFragment: VideoFragment? = null
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Must be true before the view is attached. Otherwise attach and detach do nothing, including
     * EventBus registration.
     */
    var hasVideoPlayer: Boolean = false


    /**
     * Hooks up the fragment and registers with the EventBus only while attached; onDetachedFromWindow
     * undoes both, so the two methods must stay symmetric.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (hasVideoPlayer) {
            findActivity()?.also {
                attachFragment(it)
            }

            // Registers only if not registered yet, so a reattach never registers this view twice.
            EventBus.getDefault().takeIf { !it.isRegistered(this) }?.also {
                // EventBus throws for a subscriber class with no @Subscribe methods, so a subclass
                // that turns on hasVideoPlayer needs at least one.
                it.register(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (hasVideoPlayer) {
            findActivity()?.also {
                detachFragment(it)
            }

            EventBus.getDefault().unregister(this)
        }
    }


    private fun findActivity(): Activity? {
        // Only a context that is itself an Activity counts; a wrapping context yields null, and
        // then no fragment is attached.
        if (context !is Activity) {
            return null
        }
        return context as Activity
    }

    private fun attachFragment(activity: Activity) {
        var video: VideoFragment? = videoFragment
        // Lookup order is the cached field, then a fragment already in the manager under TAG, then
        // a new fragment. commitAllowingStateLoss does not throw if the Activity state is already
        // saved. The commit runs later, so a new fragment may not be found by tag until it does.
        video ?: kotlin.run {
            val fm: FragmentManager = activity.fragmentManager
            fm.findFragmentByTag(TAG)?.apply {
                if (this is VideoFragment) {
                    video = this
                    videoFragment = this
                }
            }

            video ?: kotlin.run {
                video = VideoFragment().also {
                    videoFragment = it
                }
                fm.beginTransaction().add(video, TAG).commitAllowingStateLoss()
            }
        }

        // The listener is set even on a reused fragment, replacing any callback left by another
        // view.
        video?.apply {
            setListener(lifecycleListener)
        }
    }

    /**
     * Runs on the fragment's lifecycle calls. VideoFragment never calls onCreate2, and onStart and
     * onStop do nothing here.
     */
    private val lifecycleListener = object : LifecycleCallback {
        override fun onPause2() {
            videoShow = false
            onVideoShowChanged(true)
        }

        override fun onCreate2(savedInstanceState: Bundle?) {
        }

        override fun onResume2() {
            videoShow = true
            resume()
        }

        override fun onDestroy() {
            videoShow = false
            release()
        }

        override fun onStart() {
        }

        override fun onStop() {
        }
    }

    /**
     * Only the callback is dropped; the fragment stays in the Activity, where the next attach can
     * find it by tag.
     */
    private fun detachFragment(activity: Activity) {
        videoFragment?.let {
            it.clearListener()
        }
        videoFragment = null
    }

    // Headless fragment that forwards the host activity's lifecycle to the view.
    class VideoFragment : Fragment() {

        /**
         * Cleared in onDestroyView, because the cached views belong to the view hierarchy being
         * destroyed.
         */
        private var viewCache: HashMap<Int, View>? = null

        override fun onDestroyView() {
            super.onDestroyView()
            clearViewCache()
        }

        override fun onDestroy() {
            super.onDestroy()
            listener?.onDestroy()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

        }

        override fun onStart() {
            super.onStart()
            listener?.onStart()
        }

        override fun onStop() {
            super.onStop()
            listener?.onStop()
        }

        override fun onPause() {
            super.onPause()
            listener?.onPause2()
        }

        override fun onResume() {
            super.onResume()
            listener?.onResume2()
        }

        private var listener: LifecycleCallback? = null

        fun setListener(callback: LifecycleCallback?) {
            listener = callback
        }

        fun clearListener() {
            listener = null
        }

        fun findCachedView(viewId: Int): View? {
            // The map is created on first use. A lookup while the fragment has no view returns
            // null and caches nothing.
            val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }

            var cacheView = cache[viewId]

            if (cacheView != null) {
                return cacheView
            }

            cacheView = view?.findViewById(viewId)
            if (cacheView != null) {
                cache[viewId] = cacheView
            }
            return cacheView
        }

        fun clearViewCache() {
            viewCache?.clear()
        }
    }

    /**
     * Empty hooks for subclasses, called from lifecycleListener when the fragment pauses, resumes
     * or is destroyed.
     */
    open fun onVideoShowChanged(show: Boolean) {

    }

    open fun release() {
    }

    open fun resume() {
    }

    open fun startPlay(url: String?, clearBitmap: Boolean = false) {
    }

    /**
     * Unlike the fragment's version, this stores a miss as null. A null entry still reads as a
     * miss, so the next call searches again; for example, an id not yet in the tree is cached once
     * it has been added.
     */
    open fun findCachedView(viewId: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }

        var cacheView = cache[viewId]

        if (cacheView != null) {
            return cacheView
        }

        cacheView = findViewById(viewId)

        cache[viewId] = cacheView

        return cacheView
    }

    /**
     * Cached views are returned without checking that they are still in the tree, so the cache
     * needs clearing after child views are replaced.
     */
    open fun clearViewCache() {
        viewCache?.clear()
    }
}

/*
 * Shows a page layer's rows in a vertical grid: the layer factory builds them, availableRows holds
 * them and a ContentAdapter displays them. Rows tied to a data key start disabled, and live data
 * from the shared LiveDataCache toggles them through RowStateObserver, which rebinds only that
 * row. Focus moves between rows drive each block's enter and exit actions, and the lifecycle hooks
 * pause or resume BaseSection children and switch the grid's window alignment.
 */
package app.page.layer.contentlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.BaseGridView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.debugsettings.SplashActivity
import app.detail.infoline.BaseSection
import app.home.row.Block
import app.input.LiveDataCache
import app.layer.config.LayerConfig
import app.page.layer.BaseLayer
import app.page.layer.LayerRefer
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.common.view.StartVerticalGridView
import app.log.Logger
import app.base.ComponentContext
import org.koin.core.KoinComponent
import java.util.LinkedList

open class ContentListLayer : BaseLayer(), KoinComponent {
    lateinit var verticalList: StartVerticalGridView
    private var adapter: ContentAdapter? = null
    /**
     * Focus gains minus losses reported through onRowFocusChanged; isFocusWithin reads any
     * positive count as focus inside.
     */
    private var focusDepth = 0

    private var hasReleased = false
    var focusRow = -1
        private set

    private val availableRows = LinkedList<Block>()
    /**
     * Key to type for each observed live data, so the next loadRows can detach these observers; a
     * key seen with two types keeps only the last.
     */
    private val observedKeys = HashMap<String, String>()

    val isFocusWithin: Boolean get() = focusDepth > 0

    override fun getView(): View {
        return verticalList
    }

    override fun loadRows(
        data: LayerConfig,
        context: ComponentContext,
        refer: LayerRefer
    ) {
        // Observers left from the previous load, plus the fixed "record"/"not_empty" entry, are
        // removed from this context before new rows register, so a reload leaves no old row
        // observed. Null items does nothing.
        val liveDataCache = getKoin().rootScope.get<LiveDataCache>()
        data.items?.let { items ->
            observedKeys.entries.forEach {
                val liveData = liveDataCache.getOrCreateMediatorLiveData<Any>(it.key, it.value)
                liveData.removeObservers(context)
            }

            val rows = layerFactory.buildBlocks(this, items, refer)

            observedKeys.clear()
            availableRows.clear()
            val liveData = liveDataCache.getOrCreateMediatorLiveData<Any>("record", "not_empty")
            liveData.removeObservers(context)

            availableRows.addAll(rows)
            adapter?.replaceItems(availableRows)

            rows.forEach {
                val dataKey = it.dataKey
                if (dataKey != null) {
                    // rows bound to a "type:key" data key stay disabled until their live data reports true
                    it.isEnabled = false
                    // The data key must contain a colon, or keys[1] throws; for "state:login" the
                    // type is "state" and the key is "login".
                    val keys = dataKey.split((":"))
                    val type = keys[0]
                    val key = keys[1]
                    observedKeys[key] = type

                    liveDataCache.getOrCreateMediatorLiveData<Boolean>(key, type).observe(
                        context,
                        RowStateObserver(it, rows, this, liveDataCache, context, refer)
                    )
                }
            }
        }
    }

    override fun load(
        data: LayerConfig,
        context: ComponentContext,
        refer: LayerRefer
    ) {
        super.load(data, context, refer)

        // The list is inflated before onPause sets its high-edge alignment, and rows are loaded
        // before the adapter is built around availableRows, so the first bind already sees them.
        verticalList =
            LayoutInflater.from(context).inflate(R.layout.vertical_list, null, false) as
                    StartVerticalGridView
        verticalList.addOnScrollListener(ScrollGlideListener(context))
        onPause()
        loadRows(data, context, refer)
        adapter = ContentAdapter(context, availableRows)
        verticalList.adapter = adapter
    }

    override fun onRowFocusChanged(v: View, adapterPosition: Int, hasFocus: Boolean) {
        super.onRowFocusChanged(v, adapterPosition, hasFocus)
        if (hasFocus) {
            // Moving down runs the enter actions of the row left behind; moving up runs the exit
            // actions of the row now focused. For example, 2 to 3 calls
            // blockAt(2).runEnterActions(), and 3 to 2 calls blockAt(2).runExitActions(). The
            // first focus, from -1, runs neither.
            if (focusRow < adapterPosition) {
                if (focusRow >= 0) {
                    layerFactory.blockAt(focusRow).runEnterActions()
                }
            } else if (focusRow > adapterPosition) {
                layerFactory.blockAt(adapterPosition).runExitActions()
            }

            focusRow = adapterPosition
            focusDepth++

        } else focusDepth--
    }

    override fun onShow() {
        val itemCount = availableRows.size
        Logger.info("ContentListLayer releaseResource itemCount: $itemCount ,currentFocusRow: $focusRow")
        // Acts only once a row has been focused and its index still fits the list; with zero rows,
        // 0..-1 is empty. It pauses BaseSection children that have a container and sets
        // hasReleased for onHide.
        if (focusRow in 0..itemCount - 1) {
            for (i in 0 until itemCount) {
                val componentAbsLayer = availableRows[i]
                if (componentAbsLayer is BaseSection) {
                    hasReleased = true
                    componentAbsLayer.let {
                        if (it.container != null) {
                            it.pauseChildren()
                        }
                    }
                }
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onHide() {
        Logger.info("ContentListLayer reloadPageData hasReleaseData: $hasReleased")
        // Resumes children only after onShow paused them, and clears the flag, so a second onHide
        // does nothing.
        if (!hasReleased) {
            return
        }
        hasReleased = false
        val itemCount = availableRows.size
        Logger.info("ContentListLayer reloadPageData itemCount: $itemCount ,currentFocusRow: $focusRow")
        if (focusRow in 0..itemCount - 1) {
            for (i in 0 until itemCount) {
                val componentAbsLayer = availableRows[i]
                if (componentAbsLayer is BaseSection) {
                    componentAbsLayer.let {
                        if (it.container != null) {
                            it.resumeChildren()
                        }

                    }
                }
            }

        }
    }

    /**
     * High-edge alignment at 1 % offset; onDestroy switches back to both-edge alignment at 15 %.
     */
    override fun onPause() {
        with(verticalList) {
            windowAlignment = BaseGridView.WINDOW_ALIGN_HIGH_EDGE
            windowAlignmentOffset = 0
            windowAlignmentOffsetPercent = 1f
            itemAlignmentOffsetPercent = 1f
        }
        // Below Android 5 the window background is left alone; otherwise it turns black only in a
        // SplashActivity whose pageSnapshot is "SplashActivity", and onDestroy restores
        // new_page_bg under the same test.
        if (!TvDeviceUtil.isLowThanAndroid5()) {
            if (verticalList.context is SplashActivity && (verticalList.context as SplashActivity).pageSnapshot == "SplashActivity") {
                (verticalList.context as SplashActivity).window.setBackgroundDrawableResource(
                    R.color.black
                )
            }
        }
    }

    override fun onDestroy() {
        with(verticalList) {
            windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
            windowAlignmentOffset = 0
            windowAlignmentOffsetPercent = 15f
            itemAlignmentOffsetPercent = 15f
        }

        if (!TvDeviceUtil.isLowThanAndroid5()) {
            if (verticalList.context is SplashActivity && (verticalList.context as SplashActivity).pageSnapshot == "SplashActivity") {
                (verticalList.context as SplashActivity).window.setBackgroundDrawableResource(R.drawable.new_page_bg)
            }
        }
    }

    class ScrollGlideListener(private val context: ComponentContext) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // An exception from Glide.with leaves requestManager null, and the change is ignored.
            // Requests resume at idle and pause in every other state; the isPaused checks skip
            // calls that change nothing.
            var requestManager: RequestManager? = null
            try {
                requestManager = Glide.with(context)
            } catch (e: Exception) {
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (requestManager != null && requestManager.isPaused) {
                    requestManager.resumeRequests()
                }
            } else {
                if (requestManager != null && !requestManager.isPaused) {
                    requestManager.pauseRequests()
                }
            }
        }
    }

    fun resetFocus() {
        // With focus inside, exit actions run for rows 0 up to focusRow before scrolling to the
        // top; focusRow -1 runs none. Without focus, it only requests focus.
        if (verticalList.hasFocus()) {
            for (i in 0 until focusRow) {
                val layer = layerFactory.blockAt(i)
                layer.runExitActions()
            }
            verticalList.smoothScrollToPosition(0)
        } else {
            verticalList.requestFocus()
        }
    }

    class RowStateObserver(
        private val block: Block,
        private val blocks: List<Block>,
        private val layer: ContentListLayer,
        private val liveDataCache: LiveDataCache,
        private val context: ComponentContext,
        private val refer: LayerRefer
    ) :
        Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            // Null counts as false. The update is posted to the list's queue, and the row is
            // located by its index in the rows built by the same load.
            val newEnabled = t == true
            block.isEnabled = newEnabled
            layer.verticalList. post {
                layer.adapter?.notifyItemChanged(blocks.indexOf(block))
            }
        }
    }
}

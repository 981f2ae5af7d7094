/*
 * Builds a row whose view is a HomeVideoView and feeds it video addresses that arrive later. In
 * bindData, each layout item's ref and background select cached LiveData, and a VideoObserver then
 * writes into videoView. bindView must run first, because the observer and rootView use the
 * lateinit videoView.
 */
package app.home.row

import android.content.Context
import android.view.View
import app.home.row.factory.RowFactory
import app.input.InitComponent
import app.input.LiveDataCache
import app.layer.config.LayoutItem
import com.tencent.start.common.view.HomeVideoView

class VideoRow: Block(){

    lateinit var videoView: HomeVideoView

    override fun getBlockType(): String {
        return "video"
    }

    override fun createItemView(blockType: String?, context: Context, item: LayoutItem?): View {
        return RowFactory.createView(this, context, getBlockType(), null, item)
    }

    override fun bindView(context: Context, videoView: View?) {
        // A supplied view is reused and must be a HomeVideoView or the cast throws; with null,
        // RowFactory builds one from its "video" class entry.
        this.videoView =  videoView?.let {
            videoView as HomeVideoView
        } ?: createItemView(null, context, null) as HomeVideoView
    }

    override val rootView: View
        get() = videoView

    override fun bindData(componentContext: app.base.ComponentContext, position: Int) {
        val liveDataCache = getKoin().rootScope.get<LiveDataCache>()
        val initComponent = getKoin().rootScope.get<InitComponent>()
        // Items without a ref get no observer, and a null itemList binds nothing.
        sourceData.itemList?.forEach { item ->
            item.ref?.let { ref ->
                val liveData = liveDataCache.getLiveData<com.google.gson.JsonObject>(ref, item.background)
                liveData.observe(componentContext, VideoObserver(item, this, liveDataCache, componentContext, initComponent))
            }
        }
    }

}

/*
 * Builds a horizontal row of info cards on a game detail page: description, image and video cards,
 * rebuilt from the repository's per-game config each time the "detail_select"/"game_id" live data
 * changes. bindData inflates a HorizontalGridView and gives it the private adapter, which reports
 * focus, focus changes and clicks to one listener object. On focus, a card's URLs are posted to
 * "detail_select"/"bg_url". Clicking a description card spreads the header and list layers and
 * opens a dialog. Clicking an image or video card shows a toast and hides the detail layers,
 * setting hideRequested so the next isCollapsible call restores them; dataList is shared by the
 * adapter and the observer.
 */
package app.detail.infoline

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.leanback.widget.HorizontalGridView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.alert.currentToast
import app.base.ComponentContext
import f.a.a.r.card.GameCardView
import app.config.ChannelConfig
import app.common.util.SizeFormatter
import app.common.util.StrategyMatcher
import app.common.util.ViewAnimator
import app.download.ScreenMetrics
import app.device.LiveDataUtils
import app.game.repo.GameRepository
import app.home.row.LinearBlock
import app.home.row.factory.RowFactory
import app.image.ImageLoader
import app.input.LiveDataCache
import app.input.LoginStatusViewModel
import app.log.Logger
import app.page.layer.BackgroundLayer
import app.popup.ToastBuilder
import app.recycler.BaseListAdapter
import app.recycler.BaseViewHolder
import app.thread.HandlerHolder
import com.google.gson.JsonObject
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.DialogGameInfoDescBinding
import com.tencent.start.ui.GameDetailActivity
import org.jetbrains.anko.backgroundColorResource
import org.koin.core.get
import org.koin.core.inject

class DetailInfoLine : LinearBlock() {

    /**
     * The KEY_ values are the JSON keys read from each config entry; the TYPE_ values are stored
     * in DetailInfo.type and switched on by both the listener and the adapter.
     */
    companion object {
        private const val KEY_DESC = "desc"
        private const val KEY_IMAGE = "img"
        private const val KEY_VIDEO = "video"

        private const val TYPE_DESC = 1
        private const val TYPE_IMAGE = 2
        private const val TYPE_VIDEO = 3
    }

    /**
     * Mutable card model whose default type 2 equals TYPE_IMAGE. An entry whose key matches none
     * of the KEY_ constants, or a video entry on a device where the feature check fails, is still
     * added as an image card with empty URLs.
     */
    class DetailInfo {
        var type: Int = 2
        var imageUrl: String = ""

        /**
         * For video cards, title, videoUrl, coverUrl and footer hold the RESOLUTION_1080P,
         * RESOLUTION_720P, FIRST_FRAME_1080P and FIRST_FRAME_720P values of the entry;
         * onItemPreview writes them back under the same keys.
         */
        var title: String = ""
        var videoUrl: String = ""
        var coverUrl: String = ""
        var footer: String = ""
    }

    /**
     * Implemented once, in bindData. The adapter calls onItemPreview when a card gains focus,
     * onFocusChange on every focus change, and onItemSelected on click.
     */
    interface DetailInfoListener {
        fun onItemSelected(detailInfo: DetailInfo)
        fun onItemPreview(detailInfo: DetailInfo)

        fun onFocusChange(view: View, hasFocus: Boolean)
    }

    /**
     * Returns true at most once after each image or video click: it consumes hideRequested and
     * brings the detail layers back. Otherwise it returns false and changes nothing.
     */
    override fun isCollapsible(): Boolean {
        if (hideRequested) {
            hideRequested = false
            setDetailVisibility(View.VISIBLE)
            return true
        }
        return false
    }

    /**
     * Set by onInfoClicked and cleared by isCollapsible; it records that the layers are currently
     * hidden by this block.
     */
    private var hideRequested = false

    /**
     * 控制详情页各层的显示隐藏
     */
    private fun setDetailVisibility(visibility: Int) {
        // The view model is fetched on every call and drives the OK and back hints together with
        // layer visibility.
        val service = get<LoginStatusViewModel>()
        layerRefer?.getLayer("detail_info")?.getView()?.visibility = visibility
        layerRefer?.getLayer("detail_first_header")?.getView()?.visibility = visibility
        layerRefer?.getLayer("detail_list")?.getView()?.visibility = visibility
        (layerRefer?.getLayer("background") as BackgroundLayer?)?.setCoverVisibility(visibility)
        if (visibility == View.VISIBLE) {
            layerRefer?.getLayer("detail_info")?.getView()?.visibility = View.INVISIBLE
            rootView?.requestFocus()
            service.showOkState(true)
            service.showBackState(true)
        } else {
            service.showOkState(false)
            service.showBackState(false)
        }
    }

    /**
     * 显示游戏介绍
     */
    private fun showGameInfoDialog(){
        // Both layers are shifted by 320 before the dialog opens; the dismiss listener calls
        // restrain on the same two layers to undo this.
        layerRefer?.getLayer("detail_first_header")?.let {
            it.spread(offset = 320.0f)
        }

        layerRefer?.getLayer("detail_list")?.let {
            it.spread(offset = 320.0f)
        }

        val service by inject<LoginStatusViewModel>()

        // The container's context must be the hosting Activity; the next lines additionally cast
        // it to GameDetailActivity, so the dialog fails with a cast error on any other host.
        val dialog = SimpleDialog(
            container?.context as Activity,
            R.style.TransBackgroundDialogStyle,
            R.layout.dialog_game_info_desc
        )
        // The binding gets the activity's view model, so the dialog text comes from that view
        // model rather than from the card's DetailInfo.
        val binding: DialogGameInfoDescBinding? = dialog.showDataBinding() as DialogGameInfoDescBinding?
        binding?.viewModel = (container?.context as GameDetailActivity).viewModel

        //恢复list
        dialog.setOnDismissListener {
            layerRefer?.getLayer("detail_first_header")?.let {
                it.restrain()
            }

            layerRefer?.getLayer("detail_list")?.let {
                it.restrain()
            }
            //ok显示
            service.showOkState(true)
        }
        // The OK hint is hidden while the dialog is up and shown again on dismiss; the back hint
        // is not touched here.
        service.showOkState(false)

    }

    override fun bindData(context: ComponentContext, index: Int) {
        Logger.info( "DetailInfoLine loadToContainer")

        // Row height is fixed at 92dp, and cards are spaced 15dp apart.
        val viewHeight: Int = SizeFormatter.dpToPx(context, 92.0f)
        val containerParams = LinearLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            viewHeight
        )
        val liveDataCache = get<LiveDataCache>()

        val list = LayoutInflater.from(context).inflate(R.layout.horizontal_list, null, false) as HorizontalGridView
        list.setHorizontalSpacing(
            SizeFormatter.dpToPx(context, 15.0f))
        // Only the last adapter position gets a 50dp right offset, so the final card can scroll
        // clear of the edge. With 4 items, position 3 gets 50dp and positions 0 to 2 get 0.
        list.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.right = ScreenMetrics.dpToPx(context, 50.0f)
                } else {
                    outRect.right = 0
                }
            }
        })
        // The same list instance is handed to the adapter and later cleared and refilled by the
        // observer, which then calls notifyDataSetChanged instead of replacing the list.
        val dataList = ArrayList<DetailInfo>()
        val adapter = DetailInfoAdapter(context, dataList)
        adapter.listener = object: DetailInfoListener {
            override fun onItemSelected(detailInfo: DetailInfo) {
                // Description cards open the dialog. Image and video cards share identical
                // handling: a long centred toast, then the layers are hidden via onInfoClicked.
                // Any other type does nothing.
                when(detailInfo.type){
                    TYPE_DESC -> {
                        showGameInfoDialog()
                    }
                    TYPE_IMAGE -> {
                        container?.context?.let {
                            val resId = R.string.start_cloud_game_detail_full_screen_tips
                            // The toast stored in currentToast is cancelled first, so repeated
                            // clicks replace the message instead of queueing toasts.
                            currentToast?.cancel()
                            // The toast layout depends on ChannelConfig.isKtcpChannel; the message
                            // resource is the same for both layouts.
                            val toastLayout = if (ChannelConfig.isKtcpChannel()) {
                                R.layout.ktcp_custom_toast
                            } else {
                                R.layout.layout_custom_toast
                            }
                            val builder = ToastBuilder(it.applicationContext, toastLayout, Toast.LENGTH_LONG, Gravity.CENTER)
                            builder.setMessageRes(resId)
                            currentToast = builder.build().createToast()
                        }
                        onInfoClicked(detailInfo)
                    }
                    TYPE_VIDEO -> {
                        container?.context?.let {
                            val resId = R.string.start_cloud_game_detail_full_screen_tips
                            currentToast?.cancel()
                            val toastLayout = if (ChannelConfig.isKtcpChannel()) {
                                R.layout.ktcp_custom_toast
                            } else {
                                R.layout.layout_custom_toast
                            }
                            val builder = ToastBuilder(it.applicationContext, toastLayout, Toast.LENGTH_LONG, Gravity.CENTER)
                            builder.setMessageRes(resId)
                            currentToast = builder.build().createToast()
                        }
                        onInfoClicked(detailInfo)
                    }
                }
            }

            // Rebuilds a JsonObject with the same four keys the observer parsed from, falling back
            // to imageUrl where needed, and posts it to "detail_select"/"bg_url" for whoever
            // observes that live data.
            override fun onItemPreview(detailInfo: DetailInfo) {
                val config = JsonObject()
                // For image and description cards, title and videoUrl stay empty, so these two
                // properties are posted as empty strings.
                config.addProperty(GameCardView.RESOLUTION_1080P, detailInfo.title)
                config.addProperty(GameCardView.RESOLUTION_720P, detailInfo.videoUrl)
                // A video's cover is used if present, otherwise the image URL; in the same way the
                // frame image in footer is preferred over the image URL for the next field. Image
                // cards have empty footer and cover fields, so they fall through to imageUrl.
                config.addProperty(
                    GameCardView.FIRST_FRAME_1080P,
                    if (detailInfo.coverUrl.length > 0) detailInfo.coverUrl else detailInfo.imageUrl
                )
                config.addProperty(
                    GameCardView.FIRST_FRAME_720P,
                    if (detailInfo.footer.length > 0) detailInfo.footer else detailInfo.imageUrl
                )
                LiveDataUtils.updateValue(liveDataCache.getLiveData("detail_select", "bg_url"), config)
            }

            // Forwards focus to currentBlock together with this block's position, so the enclosing
            // page can track which row holds focus.
            override fun onFocusChange(view: View, hasFocus: Boolean ) {
                currentBlock?.onRowFocusChanged(view, position, hasFocus)
            }

        }
        list.adapter = adapter

        container?.addView(list, containerParams)

        // Observed with the component context as lifecycle owner; each new game id rebuilds the
        // whole card list.
        liveDataCache.getLiveData<String>("detail_select", "game_id").observe(context, object: Observer<String> {
            override fun onChanged(t: String?) {//game_id
                Logger.info( "DetailInfoLine game change")
                val base = liveDataCache.getGameInfo(t)
                val repository = get<GameRepository>()
                // An id with no cached game info returns before the clear, so the cards of the
                // previous game stay visible.
                if(base == null)return
                dataList.clear()
                repository.run {
                    // Any exception inside, such as a missing section or an entry that is not an
                    // object, ends parsing and is only logged. Cards added before the failure are
                    // kept.
                    kotlin.runCatching {
                        // The prefix from the main page config is passed to RowFactory.resolveUrl
                        // together with each URL found in the entries.
                        val callToActionUrl =
                            getConfigString(GameCardView.PAGE_MAIN, GameCardView.KEY_EXTRA, GameCardView.KEY_URL_PREFIX)
                        val config = getConfigSection(
                            base.gameId,
                            GameCardView.TYPE_DETAIL_INFO
                        ).getAsJsonArray(GameCardView.TYPE_INFO)
                        config?.forEach { item ->
                            val key = item.asJsonObject.keySet().iterator().next()
                            val definition = DetailInfo()
                            when(key){
                                KEY_IMAGE -> {
                                    definition.type = TYPE_IMAGE
                                    definition.imageUrl = RowFactory.resolveUrl(callToActionUrl, item.asJsonObject[key]?.asString)
                                }
                                KEY_VIDEO -> {
                                    // When the feature check fails, the entry is still added below
                                    // as a default DetailInfo.
                                    if (StrategyMatcher.isFeatureSupported(context)){
                                        val obj = item.asJsonObject[key].asJsonObject
                                        definition.type = TYPE_VIDEO
                                        definition.title = RowFactory.resolveUrl(callToActionUrl, obj[GameCardView.RESOLUTION_1080P]?.asString)
                                        definition.videoUrl = RowFactory.resolveUrl(callToActionUrl, obj[GameCardView.RESOLUTION_720P]?.asString)
                                        definition.coverUrl = RowFactory.resolveUrl(callToActionUrl, obj[GameCardView.FIRST_FRAME_1080P]?.asString)
                                        definition.footer = RowFactory.resolveUrl(callToActionUrl, obj[GameCardView.FIRST_FRAME_720P]?.asString)
                                    }
                                }
                                KEY_DESC -> {
                                    definition.type = TYPE_DESC
                                    definition.imageUrl = RowFactory.resolveUrl(callToActionUrl, item.asJsonObject[key]?.asString)
                                }
                            }
                            dataList.add(definition)
                        }
                    }.onFailure {
                        Logger.info( "DetailInfoLine $it")
                    }
                    // If nothing was parsed, whether from an empty array or an early failure, one
                    // description card showing the game's base image is added, so the row always
                    // has a card after this point.
                    if(dataList.size <= 0){
                        val def = DetailInfo()
                        def.type = TYPE_DESC
                        def.imageUrl = base.image
                        dataList.add(def)
                    }

                }
                adapter.notifyDataSetChanged()
            }
        })


    }

    /**
     * 内容区点击，收起顶部
     */
    private fun onInfoClicked(detailInfo: DetailInfo?) {
        // The flag is set before hiding so that isCollapsible can later restore the layers;
        // detailInfo itself is not used.
        hideRequested = true
        setDetailVisibility(View.GONE)
    }

    /**
     * Identifier string for this block type.
     */
    override fun getBlockType(): String {
        return "detail_info_line"
    }

    private class DetailInfoAdapter(
        mContext: Context,
        dataList: MutableList<DetailInfo>? = null
    ): BaseListAdapter<DetailInfo, DetailInfoAdapter.DetailInfoViewHolder>(mContext, dataList){
        /**
         * Holds the position of the focused card, or -1 when none has focus; it is written only by
         * the focus listener.
         */
        var selectedPosition = -1
        var listener: DetailInfoListener? = null

        class DetailInfoViewHolder(
            parent: View
        ): BaseViewHolder(parent)

        /**
         * Cards are created non-focusable; onBindViewHolder makes them focusable 200ms later on
         * the main handler.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailInfoViewHolder {
            val cardView = LayoutInflater.from(mContext).inflate(
                R.layout.card_detail_info, parent, false
            )
            cardView.isFocusable = false
            return DetailInfoViewHolder(cardView)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(
            holder: DetailInfoViewHolder,
            position: Int,
        ) {
            // A fresh card cannot take focus during its first 200ms; rebound cards that are
            // already focusable skip the delay.
            if (!holder.parent.isFocusable) {
                HandlerHolder.getOrCreateMainHandler().postDelayed({ holder.parent.isFocusable = true }, 200)
            }
            val info = getItem(position)
            // A null item returns before any views or listeners are set, leaving whatever the
            // recycled holder last showed.
            info ?: return
            when(info.type){
                TYPE_DESC -> {
                    // The !! calls require card_detail_info to contain these ids. Only description
                    // cards show the button, and only video cards show the play icon.
                    holder.parent.findViewById<Button>(R.id.detail_info_btn)!!.visibility = View.VISIBLE
                    holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon)!!.visibility = View.GONE
                    ImageLoader.loadWithOptions(
                        mContext ,
                        info.imageUrl ,
                        holder.parent.findViewById<ImageView>(R.id.detail_info_img)!!,
                        null
                    )
                }
                TYPE_IMAGE -> {
                    holder.parent.findViewById<Button>(R.id.detail_info_btn)!!.visibility = View.GONE
                    holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon)!!.visibility = View.GONE
                    ImageLoader.loadWithOptions(
                        mContext ,
                        info.imageUrl ,
                        holder.parent.findViewById<ImageView>(R.id.detail_info_img)!!,
                        null
                    )
                }
                TYPE_VIDEO -> {
                    holder.parent.findViewById<Button>(R.id.detail_info_btn)!!.visibility = View.GONE
                    holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon)!!.visibility = View.VISIBLE
                    // Video cards use footer, the FIRST_FRAME_720P value, as their thumbnail,
                    // while the other types use imageUrl.
                    ImageLoader.loadWithOptions(
                        mContext ,
                        info.footer ,
                        holder.parent.findViewById<ImageView>(R.id.detail_info_img)!!,
                        null
                    )
                }
            }

            // The listener sits on detail_info_bg, not on the card root. The position captured
            // here is the bind-time position written to selectedPosition. Gaining focus zooms in,
            // swaps the button and icon backgrounds and posts the preview; losing focus reverses
            // the visuals.
            holder.parent.findViewById<FrameLayout>(R.id.detail_info_bg)!!
                .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

                    if (hasFocus) {
                        selectedPosition = position

                        ViewAnimator.zoomIn(v)

                        holder.parent.findViewById<Button>(R.id.detail_info_btn)!!
                            .setBackgroundResource(R.drawable.btn_detail_desc_focus)
                        holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon)!!.backgroundColorResource = R.color.transparent

                        listener?.onItemPreview(info)

                    } else {
                        selectedPosition = -1

                        ViewAnimator.zoomOut(v)

                        holder.parent.findViewById<Button>(R.id.detail_info_btn)!!
                            .setBackgroundResource(R.drawable.btn_detail_desc_un_focus)
                        holder.parent.findViewById<ImageView>(R.id.detail_info_video_icon)!!
                            .setBackgroundResource(R.drawable.ic_detail_info_video)
                    }
                    listener?.onFocusChange(v,hasFocus)
                }
            // A click passes the bound DetailInfo to onItemSelected, which dispatches on its type.
            holder.parent.findViewById<FrameLayout>(R.id.detail_info_bg)!!.setOnClickListener { listener?.onItemSelected(info) }

        }

    }
}

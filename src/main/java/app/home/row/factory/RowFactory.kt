/*
 * Creates and wires the views behind row blocks. createView turns a block type into a view, either
 * by reflectively constructing a class from viewClasses or by inflating a layout from layoutIds,
 * and bindView then attaches listeners. buildUrl and resolveUrl make image addresses complete
 * using a prefix from GameRepository configuration.
 */
package app.home.row.factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.game.repo.GameRepository
import f.a.a.r.card.GameCardView as BaseRichView
import app.home.row.Block
import app.layer.config.LayoutItem
import app.ui.announce.AnnounceBar
import com.tencent.start.R
import com.tencent.start.common.view.HomeVideoView
import org.koin.core.KoinComponent

object RowFactory : KoinComponent {

    /**
     * Resolved from Koin when the object is first touched, so Koin must already be started before
     * any RowFactory call.
     */
    private val config = getKoin().rootScope.get<GameRepository>()

    private val layoutIds = mapOf(
        "splitter" to R.layout.setting_splitter,
        "start_logo" to R.layout.setting_logo,
        "user_info" to R.layout.setting_user_info,
        "entry" to R.layout.setting_entry_item,
        "icon" to R.layout.setting_icon,
        "status" to R.layout.setting_status,
        "certify" to R.layout.setting_certify,
        "tips" to R.layout.tips_item,
        "tag" to R.layout.tag_text,

        "options" to R.layout.options_item,
        "server" to R.layout.server_item,
        "latest" to R.layout.latest_item,
        "anchor" to R.layout.anchor_item,
        "promote" to R.layout.promote_item,
        "browse" to R.layout.browse_item
    )

    private val viewClasses = mapOf(
        "summary" to TextView::class.java,
        "header" to TextView::class.java,
        "video_cover" to ImageView::class.java,  // 视频封面
        "image" to ImageView::class.java,
        "announce" to AnnounceBar::class.java,
        "video" to HomeVideoView::class.java,
        "general_btn" to Button::class.java
    )

    fun createView(
        rowContainer: Block,
        context: Context,
        blockType: String?,
        root: ViewGroup?,
        item: LayoutItem?
    ): View {
        // viewClasses is checked before layoutIds, and a null or unknown type falls back to a
        // plain View, so every call returns a view.
        val layout = if (viewClasses.containsKey(blockType)) {
            val viewClass = viewClasses[blockType]
            // Each listed class must offer a constructor taking only a Context; isAccessible lets
            // a non-public one be used.
            val constructor = viewClass!!.getDeclaredConstructor(Context::class.java)
            constructor.isAccessible = true
            constructor.newInstance(context)
        } else {
            if (layoutIds.containsKey(blockType)) {
                val layoutId = layoutIds[blockType]
                if (root == null) {
                    LayoutInflater.from(context).inflate(layoutId!!, null, false)
                } else {
                    LayoutInflater.from(context).inflate(layoutId!!, root, false)
                }
            } else {
                View(context)
            }
        }
        bindView(rowContainer, context, layout, item)
        return layout
    }

    fun bindView(rowContainer: Block, context: Context, view: View?, item: LayoutItem?) {
        // Only rich card views are bound to the block and item and given a key listener, which
        // RowKeyListener relies on when it casts the view; any view with an item gets a click
        // listener.
        if (view is BaseRichView) {
            view.bind(rowContainer, item)
            view.setOnKeyListener(RowKeyListener(view, item, rowContainer))
        }
        item?.let {
            view?.setOnClickListener(RowClickListener(view, rowContainer, item, context))
        }
    }

    fun buildUrl(url: String?): String {
        val baseUrl = config.getConfigString(BaseRichView.PAGE_MAIN, BaseRichView.KEY_EXTRA, BaseRichView.KEY_URL_PREFIX)
        return resolveUrl(baseUrl, url);
    }

    // absolute urls are used as they are, relative ones are joined to the base url
    fun resolveUrl(baseUrl: String?, actualUrl: String?): String {
        if (baseUrl.isNullOrEmpty()) {
            return if (actualUrl.isNullOrEmpty()) "" else actualUrl
        }
        if (actualUrl.isNullOrEmpty()) {
            return if (baseUrl.isNullOrEmpty()) "" else baseUrl
        }
        // An address counts as absolute when "http" appears anywhere in it, not just at the start.
        if (actualUrl.contains("https") || actualUrl.contains("http")) {
            return actualUrl
        }
        // Plain concatenation with no separator added: base "p/" with "a.png" gives "p/a.png",
        // while base "p" gives "pa.png".
        return baseUrl + actualUrl
    }
}

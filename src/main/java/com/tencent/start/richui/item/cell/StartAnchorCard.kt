/*
 * On bind, the card sets its title text and loads its icon from the layout item. It zooms in when
 * it gains focus and zooms out when it loses focus.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.start.R
import f.a.a.r.card.GameCardView
import app.home.row.Block
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem
import app.common.util.ViewAnimator
import org.koin.core.KoinComponent

/**
 * 显示标题和图标的卡片
 */
class StartAnchorCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GameCardView(context, attrs, defStyleAttr), KoinComponent {

    override fun bind(rowContainer: Block, item: LayoutItem?) {
        super.bind(rowContainer, item)
        // A null item leaves the title and icon as the base bind left them.
        item?.run {
            findViewById<TextView>(R.id.operation_card_title)!!.text = title
            findViewById<ImageView>(R.id.operation_card_icon).apply {
                // A missing icon is passed to the URL builder as an empty string.
                val url = RowFactory.buildUrl(icon ?: "")
                showImage(this, url)
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        if (hasFocus) {
            ViewAnimator.zoomIn(v)
        } else {
            ViewAnimator.zoomOut(v)
        }
    }
}

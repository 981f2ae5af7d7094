/*
 * The card's content depends on the item's target. For "detail" it looks up game info from the
 * injected cache and reads a config string from the game catalog, then shows the game's name, a
 * label and the game's icon. Any other target shows the item's own title, brief and thumbnail.
 * Both paths end by loading the chosen URL into the main image view.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.start.R
import app.input.LiveDataCache
import app.game.repo.GameRepository as GameCatalog
import f.a.a.r.card.GameCardView
import app.home.row.Block
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem
import app.common.util.ViewAnimator
import org.koin.core.KoinComponent

/**
 * 目标为 "detail" 时显示游戏信息，否则显示条目本身的标题和缩略图
 */
open class StartBrowseCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GameCardView(context, attrs, defStyleAttr), KoinComponent {

    override fun bind(rowContainer: Block, item: LayoutItem?) {
        super.bind(rowContainer, item)
        item?.run {
            val it = this
            val imageView = findViewById<ImageView>(R.id.operation_card_image)
            var url = ""
            if (target == "detail") {
                val liveDataCache = getKoin().rootScope.get<LiveDataCache>()
                val configDao = getKoin().rootScope.get<GameCatalog>()
                // If no game info is cached for the item's ref, the texts stay unchanged and url
                // stays empty, so showImage still receives an empty string.
                val gameInfo = liveDataCache.getGameInfo(it.ref)
                gameInfo?.run {
                    // This catalog config string for the game becomes the grey second line of the
                    // label.
                    val config =
                        configDao.getConfigString(
                            this.gameId,
                            GameCardView.FIRST_FRAME_720P,
                            GameCardView.STYLE_SINGLE_LINE
                        )
                    findViewById<TextView>(R.id.operation_card_title)!!.text = name
                    setLabelText(name, config)
                    url = buildIconUrl(this)
                }
            } else {
                findViewById<TextView>(R.id.operation_card_title)!!.text = title
                findViewById<ImageView>(R.id.operation_card_icon)?.setImageResource(R.drawable.ic_game_repo)
                setLabelText(it.title ?: "", brief)
                url = RowFactory.buildUrl(thumbnail)
            }
            showImage(imageView, url)
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        // Gaining focus scales the card to 1.12, fades the label in and slides the title out.
        // Losing focus fades the label out, pulses the card and slides the title back in.
        when {
            hasFocus -> {
                ViewAnimator.scaleTo(v, 1.12F)
                ViewAnimator.fadeIn(v.findViewById(R.id.operation_card_label))
                ViewAnimator.slideOut(
                    v.findViewById<TextView>(R.id.operation_card_title),
                    2
                )
            }
            else -> {
                ViewAnimator.fadeOut(v.findViewById(R.id.operation_card_label))
                ViewAnimator.pulse(v, 1.12F)
                ViewAnimator.slideIn(
                    v.findViewById<TextView>(R.id.operation_card_title),
                    3
                )
            }
        }
    }

    /**
     * Builds the label as HTML, with label in black. When desc is neither null nor empty, a line
     * break and desc in small grey text follow. For label "A" and desc "B" this shows a black A,
     * then a small grey B below it.
     */
    private fun setLabelText(label: String?, desc: String?) {
        findViewById<TextView>(R.id.operation_card_label)!!.apply {
            if (desc.isNullOrEmpty()) {
                text = Html.fromHtml("<font color='#000000'>${label}</font>")
            } else {
                text = Html.fromHtml("<font color='#000000'>${label}</font><br><small><font color='#808080'>${desc}</font></small>")
            }
        }
    }
}

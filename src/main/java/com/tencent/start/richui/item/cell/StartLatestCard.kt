/*
 * The card fills its title, label and image from "record" or "game" layout items. For a game it
 * stores the catalog's GameInfo as the game_store tag and shows the zone name or a maintenance
 * text, depending on realStatus. Each focus change re-runs that game-state binding from the tag,
 * then animates the card. getCardState reads the same tag to decide whether the label may fade.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.start.R
import app.game.repo.GameRepository as GameCatalog
import f.a.a.r.card.GameCardView
import app.home.row.Block
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem
import app.common.util.ViewAnimator
import app.db.game.GameInfo
import app.zone.ZoneStore
import app.storage.StorageManager
import org.koin.core.KoinComponent

/**
 * 显示游戏或记录条目的卡片，游戏会附带区服和维护状态
 */
class StartLatestCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GameCardView(context, attrs, defStyleAttr), KoinComponent {

    private fun getCardState(view: View): String {
        // With no tag, or with a tagged game whose realStatus is 1, this returns RESOLUTION_720P.
        // Any other tag, including one that is not a GameInfo, gives FIRST_FRAME_1080P.
        val ret = view.getTag(R.id.game_store) ?: return GameCardView.RESOLUTION_720P
        if (ret is GameInfo && ret.realStatus == 1) {
            return GameCardView.RESOLUTION_720P
        }
        return GameCardView.FIRST_FRAME_1080P
    }

    override val sizeType: String
        get() = GameCardView.TYPE_DETAIL_INFO

    private fun bindGameState(it: GameInfo) {
        val storageManager = getKoin().rootScope.get<StorageManager>()
        val zoneName = ZoneStore.getSelectZoneName(storageManager, it.gameId)
        // The zone row shows only when a zone name is stored for this game and realStatus is 1.
        if (zoneName.isNotEmpty() && it.realStatus == 1) {
            findViewById<LinearLayout>(R.id.operation_card_server)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.operation_card_server_name)!!.text = zoneName
        } else {
            findViewById<LinearLayout>(R.id.operation_card_server)!!.visibility = View.GONE
        }
        findViewById<TextView>(R.id.operation_card_maintain_text)!!.run {
            if (it.realStatus != 1) {
                // The text is set only when the view turns visible, so a card already showing it
                // keeps its old text. The label is made fully transparent in either case.
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                    text = buildMaintainText(it)
                }
                this@StartLatestCard.findViewById<TextView>(R.id.operation_card_label)!!.alpha = 0F
            } else {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        // The tag is cast to GameInfo here; record items clear the tag to null, so they skip this
        // step.
        v.getTag(R.id.game_store)?.run {
            bindGameState(this as GameInfo)
        }
        if (hasFocus) {
            ViewAnimator.scaleTo(v, 1.21F)
            ViewAnimator.slideOut(v.findViewById(R.id.operation_card_title))
            // The zone row moves up by the label's measured height, so a 40px label shifts it to
            // -40. Losing focus returns it to 0.
            val height =
                v.findViewById<TextView>(R.id.operation_card_label)!!.measuredHeight
            ViewAnimator.translateY(
                v.findViewById(R.id.operation_card_server),
                -height.toFloat()
            )
            if (getCardState(v) != GameCardView.FIRST_FRAME_1080P) {
                ViewAnimator.fadeIn(v.findViewById(R.id.operation_card_label))
            }
        } else {
            ViewAnimator.pulse(v, 1.21F)
            ViewAnimator.slideIn(v.findViewById(R.id.operation_card_title))
            ViewAnimator.translateY(v.findViewById(R.id.operation_card_server), 0F)
            // A game whose realStatus is not 1 has its label at alpha 0 and a 1080P state, so it
            // skips this fade-out.
            if (v.findViewById<TextView>(R.id.operation_card_label)!!.alpha > 0 || getCardState(v) != GameCardView.FIRST_FRAME_1080P) {
                ViewAnimator.fadeOut(v.findViewById(R.id.operation_card_label))
            }
        }
    }

    override fun bind(rowContainer: Block, item: LayoutItem?) {
        super.bind(rowContainer, item)
        item?.run {
            var url = ""
            val imageView = findViewById<ImageView>(R.id.operation_card_image)
            when {
                // Record items hide the zone and maintenance views and clear the tag, so later
                // focus changes treat them as having no game.
                target == "record" -> {
                    findViewById<TextView>(R.id.operation_card_maintain_text)!!.visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.operation_card_server)!!.visibility =
                        View.GONE
                    findViewById<TextView>(R.id.operation_card_title)!!.text = title
                    findViewById<TextView>(R.id.operation_card_label)!!.text = title
                    url = RowFactory.buildUrl(thumbnail)
                    setTag(R.id.game_store, null)
                }
                target == "game" -> {
                    findViewById<TextView>(R.id.operation_card_label)!!.text =
                        context.getText(R.string.fine_to_launch)
                    val gameInfoDao = getKoin().rootScope.get<GameCatalog>()
                    // ref must be non-null here. If the catalog returns null, the title, tag and
                    // game state are left as they were and the image gets an empty URL.
                    val gameInfo = gameInfoDao.getGame(ref!!)
                    if (gameInfo != null) {
                        setTag(R.id.game_store, gameInfo)
                        findViewById<TextView>(R.id.operation_card_title)!!.text = gameInfo.name
                        url = buildIconUrl(gameInfo)
                        bindGameState(gameInfo)
                    }
                }
            }
            showImage(imageView, url)
        }
    }
}

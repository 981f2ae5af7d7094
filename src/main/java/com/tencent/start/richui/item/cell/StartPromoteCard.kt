/*
 * Drives a focusable promote card in a home row. bind fills the title, tag badge, action label and
 * image from a LayoutItem, then records the bound data as view tags: a GameInfo under game_store,
 * or a background URL under url_store. Focus changes read only those tags: gaining focus scales
 * the card, may show the label overlay and publishes background URLs, brief, name and options into
 * the shared LiveDataCache under "promote"; losing focus hides the overlay, pulses the card and
 * stores the view id under "promote"/"focus". bind must therefore run before focus events carry
 * data, and a controller_status observer swaps the label tip drawable.
 */
package com.tencent.start.richui.item.cell

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.tencent.start.R
import app.base.ComponentContext as AndroidXBaseActivity
import app.device.postOrSetValue

import app.input.LiveDataCache
import app.game.repo.GameRepository
import app.home.row.SettingPanel
import app.home.row.Block as Container
import app.home.row.factory.RowFactory
import app.layer.config.LayoutItem
import app.db.game.GameInfo
import f.a.a.r.card.GameCardView
import app.common.util.SizeFormatter
import app.common.util.ViewAnimator

import com.google.gson.JsonObject
import app.log.Logger

import org.jetbrains.anko.AttemptResult
import org.jetbrains.anko.backgroundResource

import org.koin.core.KoinComponent

import kotlin.jvm.JvmOverloads

/**
 * Resolves LiveDataCache and GameRepository from the Koin root scope on each use rather than
 * holding them in fields.
 */
class StartPromoteCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : GameCardView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Any controller state other than SettingPanel.stateDefault picks ic_guide_ok_btn, and the
     * default state picks ic_btn_guide_a; the single instance is the one passed to observe on
     * every game bind.
     */
    private val labelObserver = Observer<Int> {
        findViewById<ImageView>(R.id.operation_card_label_tip)!!.backgroundResource = (if (it != SettingPanel.stateDefault) {
            R.drawable.ic_guide_ok_btn
        } else {
            R.drawable.ic_btn_guide_a
        })
    }

    /**
     * View elevation exists only from API 21, so older devices keep a flat card; 8dp is converted
     * to whole pixels first.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = SizeFormatter.dpToPx(context, 8F).toFloat()
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        super.onFocusChange(v, hasFocus)
        // Re-applies the maintenance text on every focus change, so a game's status read at that
        // moment decides whether the banner shows.
        v.getTag(R.id.game_store)?.let { updateMaintain(it as GameInfo) }
        if (hasFocus) {
            ViewAnimator.scaleTo(v, 1.12f)
            // Only the 720P state shows the overlay: every URL-backed card, every game with status
            // 1, and any card with no tag.
            if (getCardState(v) == STATUS_720P) {
                v.findViewById<ImageView>(R.id.operation_card_label_tip)!!.visibility = View.VISIBLE
                v.findViewById<TextView>(R.id.operation_card_label)!!.visibility = View.VISIBLE
                v.findViewById<View>(R.id.operation_card_label_shadow)!!.visibility = View.VISIBLE
            }
        } else {
            // Also hides the overlay when the label has any opacity, even for a 1080P card, so an
            // overlay left visible cannot linger after focus leaves.
            if (getCardState(v) == STATUS_720P || v.findViewById<TextView>(R.id.operation_card_label)!!.alpha > 0) {
                v.findViewById<ImageView>(R.id.operation_card_label_tip)!!.visibility = View.GONE
                v.findViewById<TextView>(R.id.operation_card_label)!!.visibility = View.GONE
                v.findViewById<View>(R.id.operation_card_label_shadow)!!.visibility = View.GONE
            }
            ViewAnimator.pulse(v, 1.12f)
        }

        val cache = getKoin().rootScope.get<LiveDataCache>()
        if (hasFocus) {
            publishPromote(v, cache)
        } else {
            // Losing focus records only this card's view id; values published on gain stay in the
            // cache until another card overwrites them.
            cache.putValue("promote", "focus", v.id)
        }
    }

    override fun bind(rowContainer: Container, item: LayoutItem?) {
        super.bind(rowContainer, item)
        if (item == null) {
            return
        }

        val imageView = findViewById<ImageView>(R.id.operation_card_image)
        // A fresh id per bind lets the "promote"/"focus" entry tell apart successive items shown
        // in the same recycled view.
        id = FrameLayout.generateViewId()
        // Both tags are cleared first so a recycled card never keeps the previous item's game or
        // URL; otherwise publishPromote and getCardState would read stale data.
        setTag(R.id.game_store, null)
        setTag(R.id.url_store, null)

        val rootScope = getKoin().rootScope
        val cache = rootScope.get<LiveDataCache>()
        // A game id missing from the cache yields an empty image URL and no game tag, and leaves
        // title and labels as they were.
        val imgUrl = if (item.target == "game") {
            cache.getGameInfo(item.ref)?.let { game ->
                var labelRes = R.color.transparent
                var label = ""
                // Badge precedence is free, then hot (showTagBit 0x04), then test; with none of
                // them the badge gets a transparent background and empty text. For example,
                // showTagBit 0x04 with no active free tag gives the hot badge.
                if (game.hasActiveFreeTagBit2()) {
                    labelRes = R.drawable.free_tag_bg
                    label = context.getString(R.string.tag_free)
                } else if ((game.showTagBit and 0x04) > 0) {
                    labelRes = R.drawable.hot_tag_bg
                    label = context.getString(R.string.tag_hot)
                } else if (game.hasActiveFreeTagBit1()) {
                    labelRes = R.drawable.test_tag_bg
                    label = context.getString(R.string.tag_test)
                }
                val tagView = findViewById<TextView>(R.id.operation_card_tag)!!
                tagView.backgroundResource = labelRes
                tagView.text = label
                findViewById<TextView>(R.id.operation_card_title)!!.text = game.name
                findViewById<TextView>(R.id.operation_card_label)!!.text = "$INDENT${context.getString(R.string.fine_to_launch)}"

                val iconUrl = buildIconUrl(game)

                // run and keep the outcome as a result object
                var observed: Unit? = null
                var observeError: Throwable? = null
                try {
                    // The cast requires the context to be an AndroidXBaseActivity; any failure,
                    // including that cast, is caught and handed to AttemptResult with the error
                    // instead of stopping the bind.
                    cache.getLiveData<Int>("controller_status", null).observe(context as AndroidXBaseActivity, labelObserver)
                    observed = Unit
                } catch (e: Throwable) {
                    observeError = e
                }
                AttemptResult(observed, observeError)

                updateMaintain(game)

                // The game tag is set only after the views are filled, so later focus handling
                // sees a fully bound card.
                setTag(R.id.game_store, game)
                iconUrl
            } ?: ""
        } else if (item.target == "evvivo" || item.target == "link") {
            findViewById<TextView>(R.id.operation_card_title)!!.text = item.title
            findViewById<TextView>(R.id.operation_card_label)!!.text = "$INDENT${context.getString(R.string.view_detail)}"
            item.background?.let {
                setTag(R.id.url_store, RowFactory.buildUrl(it))
            }
            RowFactory.buildUrl(item.thumbnail)
        } else {
            findViewById<TextView>(R.id.operation_card_title)!!.text = item.title
            findViewById<TextView>(R.id.operation_card_label)!!.text = "$INDENT${context.getString(R.string.view_detail)}"
            item.background?.let {
                setTag(R.id.url_store, RowFactory.buildUrl(it))
            }
            RowFactory.buildUrl(item.thumbnail)
        }
        // A card already focused when rebound gets no new focus event, so the new item is
        // published here directly.
        if (hasFocus()) {
            publishPromote(this, cache)
        }
        showImage(imageView, imgUrl)
    }

    /**
     * Any status other than 1 shows the maintenance text; the text is written only when the view
     * switches to visible, and status 1 hides it.
     */
    private fun updateMaintain(game: GameInfo) {
        val maintainView = findViewById<TextView>(R.id.operation_card_maintain_text)!!
        if (game.status != 1) {
            if (maintainView.visibility != View.VISIBLE) {
                maintainView.visibility = View.VISIBLE
                maintainView.text = buildMaintainText(game)
            }
        } else {
            if (maintainView.visibility != View.GONE) {
                maintainView.visibility = View.GONE
            }
        }
    }

    /**
     * At most one branch applies after bind, since bind sets either the game tag or the URL tag,
     * never both.
     */
    private fun publishPromote(view: View, cache: LiveDataCache) {
        cache.apply {
            view.getTag(R.id.game_store)?.let {
                val targetGame = it as GameInfo
                val repository = getKoin().rootScope.get<GameRepository>()
                var published: Unit? = null
                var publishError: Throwable? = null
                try {
                    // The config string is the prefix RowFactory.resolveUrl combines with each
                    // relative background path.
                    val config = repository.getConfigString(KEY_SECTION_KEY, KEY_ACTION_PULL_UP, KEY_ACTION_SPREAD)
                    val infoObj = repository.getConfigSection(targetGame.gameId, KEY_BG_FIRST720P)
                    // 大图
                    if (infoObj.has(KEY_BG_SIZE_LARGE)) {
                        // With the large image present all four background URLs are resolved; with
                        // only the extra key present, large and type are sent empty; with neither,
                        // bg_url is not posted and keeps its previous value.
                        getLiveData<JsonObject>("promote", "bg_url").postOrSetValue(JsonObject().apply {
                            addProperty(KEY_BG_SIZE_LARGE, RowFactory.resolveUrl(config, infoObj.get(KEY_BG_SIZE_LARGE)?.asString))
                            addProperty(KEY_BG_TYPE_GAME, RowFactory.resolveUrl(config, infoObj.get(KEY_BG_TYPE_GAME)?.asString))
                            addProperty(KEY_BG_KEY_EXTRA, RowFactory.resolveUrl(config, infoObj.get(KEY_BG_KEY_EXTRA)?.asString))
                            addProperty(KEY_BG_PAGE_MAIN, RowFactory.resolveUrl(config, infoObj.get(KEY_BG_PAGE_MAIN)?.asString))
                        })
                    } else if (infoObj.has(KEY_BG_KEY_EXTRA)) {
                        getLiveData<JsonObject>("promote", "bg_url").postOrSetValue(JsonObject().apply {
                            addProperty(KEY_BG_SIZE_LARGE, "")
                            addProperty(KEY_BG_TYPE_GAME, "")
                            addProperty(KEY_BG_KEY_EXTRA,
                                RowFactory.resolveUrl(config, infoObj.get(KEY_BG_KEY_EXTRA)?.asString))
                            addProperty(KEY_BG_PAGE_MAIN,
                                RowFactory.resolveUrl(config, infoObj.get(KEY_BG_PAGE_MAIN)?.asString))
                        })
                    }
                    // 简介
                    if (infoObj.has(DOUBLE_BRIEF)) {
                        // The brief is posted only when present, so a game without one leaves the
                        // earlier brief in place.
                        getLiveData<String>("promote", "brief").postOrSetValue(infoObj.get(DOUBLE_BRIEF).asString)
                    }
                    published = Unit
                } catch (e: Throwable) {
                    publishError = e
                }
                // Any config or parsing failure is caught and logged, and the name and options
                // below are still posted.
                Logger.info("onFocusChange: ${AttemptResult(published, publishError)}")
                // 标题
                getLiveData<String>("promote", "name").postOrSetValue(targetGame.name)
                // 去详情页
                getLiveData<String>("promote", "options").postOrSetValue(context.getString(R.string.view_detail))
            }
            // A URL card uses one URL for both the extra and page-main backgrounds and clears
            // brief, name and options so a previously focused game's text does not remain.
            view.getTag(R.id.url_store)?.let {
                val keyConfig = JsonObject()
                keyConfig.addProperty(KEY_BG_KEY_EXTRA, it as String)
                keyConfig.addProperty(KEY_BG_PAGE_MAIN, it)
                keyConfig.addProperty(KEY_BG_SIZE_LARGE, "")
                keyConfig.addProperty(KEY_BG_TYPE_GAME, "")
                getLiveData<JsonObject>("promote", "bg_url").postOrSetValue(keyConfig)
                getLiveData<String>("promote", "brief").postOrSetValue("")
                getLiveData<String>("promote", "name").postOrSetValue("")
                getLiveData<String>("promote", "options").postOrSetValue("")
            }
        }
    }

    /**
     * A URL tag gives 720P; a game with status other than 1 gives 1080P, and status 1 or no tag
     * gives 720P. For example, a game with status 0 returns STATUS_1080P.
     */
    private fun getCardState(view: View): String {
        if (view.getTag(R.id.url_store) != null) {
            return STATUS_720P
        }
        return view.getTag(R.id.game_store)?.let {
            val game = it as GameInfo
            return if (game.status != 1) {
                STATUS_1080P
            } else {
                STATUS_720P
            }
        } ?: STATUS_720P
    }

    companion object {
        /**
         * Six spaces placed before the action label text.
         */
        const val INDENT = "      "
        // Where the config keeps the URL prefix (as RowFactory reads it), the keys of a game's promote background
        // and the card's states, under GameCardView's names.
        val KEY_SECTION_KEY = GameCardView.PAGE_MAIN
        val KEY_ACTION_PULL_UP = GameCardView.KEY_EXTRA
        val KEY_ACTION_SPREAD = GameCardView.KEY_URL_PREFIX
        val KEY_BG_FIRST720P = GameCardView.FIRST_FRAME_720P
        val KEY_BG_SIZE_LARGE = GameCardView.SIZE_LARGE
        val KEY_BG_TYPE_GAME = GameCardView.TYPE_GAME
        val KEY_BG_KEY_EXTRA = GameCardView.KEY_EXTRA
        val KEY_BG_PAGE_MAIN = GameCardView.PAGE_MAIN
        val DOUBLE_BRIEF = GameCardView.STYLE_DOUBLE_LINE
        val STATUS_720P = GameCardView.RESOLUTION_720P
        val STATUS_1080P = GameCardView.RESOLUTION_1080P
    }
}

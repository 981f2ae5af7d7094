/*
 * Backs a focusable card in a home row: it remembers the Block it was bound to, builds a game icon
 * URL from the game's JSON icon set, loads and clears the card image, and handles START/MENU keys.
 * Focus reporting runs through shared state: on gaining focus the card stamps the current time
 * into ReportTool.startTimeMap, and on losing focus it reports the elapsed time. The map key is
 * the game id followed by the block type. After reporting, the change is forwarded to the row's
 * current block. showImage stores the URL it was given, so reloadImage can later repeat the load
 * into the same image view.
 */
package f.a.a.r.card

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.db.game.GameInfo
import app.home.row.Block
import app.image.ImageLoader
import app.image.ImageOptions
import app.layer.config.LayoutItem
import app.route2.JumpRouter
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import f.a.a.report.ReportEventCode
import f.a.a.report.ReportTool
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Subclasses override sizeType to pick a different icon size, and override bind to fill in their
 * views.
 */
open class GameCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener {

    /**
     * Set by bind and read by onFocusChange. While it is null, the focus key ends in the text
     * "null" and the row is not told about focus changes.
     */
    var rowContainer: Block? = null

    /**
     * Holds the last URL given to showImage, even when no view was found. reloadImage loads this
     * URL again.
     */
    var imageUrl: String? = ""

    /**
     * Key looked up in the game's iconSet JSON; the base card uses SIZE_LARGE, "408x230".
     */
    open val sizeType: String
        get() = SIZE_LARGE

    /**
     * The base version only stores the block. An override that skips super leaves rowContainer
     * null.
     */
    open fun bind(rowContainer: Block, layoutItem: LayoutItem?) {
        this.rowContainer = rowContainer
    }

    /**
     * Reads the iconSet entry under sizeType and builds "<imageBaseUrl>/icon/<gameId>/<entry>".
     * For example, iconSet {"408x230":"a.png"}, base B and gameId g1 give "B/icon/g1/a.png".
     * Invalid JSON, a non-object root or a non-primitive entry throws inside runCatching and gives
     * "". A missing key gives "" too.
     */
    fun buildIconUrl(game: GameInfo) = runCatching {
        val iconSetJson = Json.parseToJsonElement(game.iconSet)
        val icon = iconSetJson.jsonObject[sizeType]
        icon?.let { it.jsonPrimitive }?.content?.let {
            "${game.imageBaseUrl}/icon/${game.gameId}/$it"
        }
    }.getOrNull().orEmpty()

    /**
     * Looks for operation_card_image first and falls back to operation_card_icon, the same order
     * clearImage uses.
     */
    fun reloadImage() {
        showImage(
            findViewById(R.id.operation_card_image)
                ?: findViewById(R.id.operation_card_icon),
            imageUrl
        )
    }

    /**
     * The card sets these flags on every attach, so layouts need not declare them. Setting
     * onFocusChangeListener replaces any listener set earlier.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        onFocusChangeListener = this
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The game_store tag must hold a GameInfo, or the cast throws. With no tag, the game id is
        // empty.
        val gameId = v.getTag(R.id.game_store)?.let { (it as GameInfo).gameId }.orEmpty()
        // This casts the focused view to GameCardView, so this listener may only be attached to
        // cards. The key pairs game and block type so that the same game in different rows is
        // timed separately.
        val key = gameId + (v as GameCardView).rowContainer?.getBlockType()
        if (hasFocus) {
            ReportTool.startTimeMap[key] = System.currentTimeMillis()
            ReportTool.reportEvent(ReportEventCode.EVENT_27048, 0, extra = mapOf("game_id" to gameId))
        } else {
            val downTime = System.currentTimeMillis()
            // If focus is lost with no recorded gain, 0 is used as the start. The entry is never
            // removed; the next focus gain overwrites it.
            val startTime = ReportTool.startTimeMap[key] ?: 0
            val stay = (downTime - startTime).toString()
            ReportTool.reportEvent(
                ReportEventCode.EVENT_27098, 0,
                extra = mapOf("game_id" to gameId, "stay_duration" to stay)
            )
        }
        // The row's current block hears of the change only after the report has been sent.
        rowContainer?.apply {
            currentBlock?.onRowFocusChanged(v, position, hasFocus)
        }
    }

    /**
     * Builds bold white HTML: a fixed label, a line break, then onlineTime in smaller text. The
     * date pattern comes from the maintain_date_end_format string resource and uses the default
     * locale.
     */
    fun buildMaintainText(gameInfo: GameInfo): Spanned =
        Html.fromHtml(
            "<strong><font color='#FFFFFF'>维护中</font><br><small><font color='#FFFFFF'>" +
                    SimpleDateFormat(resources.getString(R.string.maintain_date_end_format),
                        Locale.getDefault()
                    )
                        .format(gameInfo.onlineTime) + "</font></small></strong>"
        )

    /**
     * Returns true, consuming the event, only when layoutItem is set and START or MENU is
     * released. A key press (ACTION_DOWN) returns false. Game targets open "detail" with the ref
     * and the block type; other targets open themselves with just the ref.
     */
    fun handleKeyEvent(
        keyCode: Int,
        event: KeyEvent,
        layoutItem: LayoutItem?,
        rowContainer: Block
    ): Boolean {
        when {
            layoutItem == null -> return false
            (keyCode == KeyEvent.KEYCODE_BUTTON_START || keyCode == KeyEvent.KEYCODE_MENU) and (event.action == KeyEvent.ACTION_UP) -> {
                if (layoutItem.target == TYPE_GAME) {
                    JumpRouter.jumpToTarget(
                        context, "detail", layoutItem.ref,
                        rowContainer.getBlockType()
                    )
                } else {
                    JumpRouter.jumpToTarget(context, layoutItem.target, layoutItem.ref)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * setImageResource(0) removes the drawable without loading a replacement.
     */
    fun clearImage() {
        (findViewById<ImageView>(R.id.operation_card_image)
            ?: findViewById(R.id.operation_card_icon))?.setImageResource(0)
    }

    /**
     * The URL is stored before the null check, so reloadImage works once a view exists.
     */
    fun showImage(view: ImageView?, url: String?) {
        imageUrl = url
        view?.let {
            // On devices below Android 5, no options and so no placeholder drawable are passed; on
            // newer devices, ic_default_small is shown while the image loads.
            val options = when (TvDeviceUtil.isLowThanAndroid5()) {
                true -> null
                else -> ImageOptions()
                    .builder()
                    .setPlaceholder(context.getDrawable(R.drawable.ic_default_small))
                    .build()
            }
            ImageLoader
                .loadWithPlaceholder(context, url, it, options)
        }
    }

    companion object {
        /**
         * The three SIZE_ values are the keys that buildIconUrl looks up in a game's iconSet JSON.
         */
        val SIZE_LARGE = "408x230"
        val SIZE_MEDIUM = "408x200"
        val SIZE_SMALL = "186x186"
        val RESOLUTION_1080P = "1080P"
        val RESOLUTION_720P = "720P"
        val FIRST_FRAME_1080P = "first_frame_1080P"
        val FIRST_FRAME_720P = "first_frame_720P"
        val ACTION_SPREAD = "spread"
        val ACTION_PULL_UP = "pull_up"
        val ALIGN_CENTER = "align_center"
        val KEY_EXTRA = "extra"
        /**
         * handleKeyEvent compares layoutItem.target with this to send game items to the detail
         * page.
         */
        val TYPE_GAME = "game"
        val KEY_URL_PREFIX = "url_prefix"
        val PAGE_MAIN = "main_page"
        val KEY_TARGET = "target"
        val KEY_REF = "ref"
        val KEY_THUMBNAIL = "thumbnail"
        val TYPE_INFO = "info"
        val TYPE_DETAIL_INFO = "detail_info"
        val STYLE_SINGLE_LINE = "single_line"
        val STYLE_DOUBLE_LINE = "double_line"
        val INDEX_NONE = 0
        val INDEX_FIRST = 1

        // The action kinds of a row's over_scroll entries ("<kind>:<layer>"): show/hide, start/stop
        // and resume/pause the named layer as the row is entered and left.
        @JvmStatic fun showHideType() = "show_hide"
        @JvmStatic fun startStopType() = "start_stop"
        @JvmStatic fun resumePauseType() = "resume_pause"
    }
}

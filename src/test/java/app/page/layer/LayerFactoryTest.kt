/*
 * Builds home-page rows from RowConfig JSON with LayerFactory inside a Reserve1Activity and checks
 * the views each block produces. The first test reads a header's TextView and a two-item grid of
 * GameCardView, then clicks a card and reads the started intent from Robolectric's application
 * shadow. The second attaches all blocks under the activity's content view. It then focuses the
 * promote card and idles the main looper, so the summary row's options item picks up the card's
 * options.
 */
package app.page.layer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import app.db.game.GameInfo
import app.layer.config.RowConfig
import com.tencent.start.R
import com.tencent.start.richui.item.cell.StartPromoteCard
import com.tencent.start.richui.item.view.StartPromoteOptions
import com.google.gson.Gson
import com.tencent.start.ui.GameDetailActivity
import com.tencent.start.ui.Reserve1Activity
import f.a.a.r.card.GameCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Home rows from their layout config: a header shows its title, a grid its game cards, and a card's OK opens the detail;
 * a promote card shows its game and, focused, puts its options on the summary row's options item.
 */
@RunWith(RobolectricTestRunner::class)
class LayerFactoryTest {
    @Test
    fun rowsRenderTheirItemsAndACardOpensTheGamesDetail() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(Reserve1Activity::class.java).setup().get()
        // The grid's two items differ only in ref and occupy. The second item, ref 1002, becomes
        // child 1 of the built GridLayout, and its ref comes back as the game_id extra of the
        // detail intent.
        val rows = Gson().fromJson("""[{"type": "header", "items": [{"title": "All games"}]},
            {"type": "grid", "grid": [1, 2], "items": [
              {"layout": "browse", "target": "detail", "ref": "1001", "occupy": [0, 0, 1, 1]},
              {"layout": "browse", "target": "detail", "ref": "1002", "occupy": [1, 0, 2, 1]}]}]""",
            Array<RowConfig>::class.java).toList()
        val blocks = LayerFactory().buildBlocks(rows, page)
        assertEquals("All games", (blocks[0].rootView as TextView).text.toString())
        val grid = blocks[1].rootView as GridLayout
        assertEquals(2, grid.childCount)
        assertTrue(grid.getChildAt(1) is GameCardView)
        grid.getChildAt(1).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1002", next.getStringExtra("game_id"))
    }

    @Test
    fun aPromoteCardShowsItsGameAndFocusedPutsItsOptionsOnTheSummary() {
        val page = Robolectric.buildActivity(Reserve1Activity::class.java).setup().get()
        val rows = Gson().fromJson("""[{"type": "promote", "abandon_limit": 1, "items": [{"layout": "promote", "target": "game", "ref": "1001"}]},
            {"type": "summary", "items": [{"layout": "options", "ref": "promote", "title": "options"}]}]""",
            Array<RowConfig>::class.java).toList()
        val blocks = LayerFactory().buildBlocks(rows, page)
        // The blocks come back detached. Placing them in one FrameLayout under the activity's
        // content view puts the card and the options item in one live view tree.
        val frame = FrameLayout(page).apply { blocks.forEach { addView(it.rootView) } }
        page.findViewById<ViewGroup>(android.R.id.content)!!.addView(frame)
        // The card is reached through its image child's parent, and the GameInfo it shows is
        // stored as a view tag under R.id.game_store.
        val card = frame.findViewById<View>(R.id.operation_card_image)!!.parent as StartPromoteCard
        val game = card.getTag(R.id.game_store) as GameInfo
        assertEquals(game.name, card.findViewById<TextView>(R.id.operation_card_title)!!.text.toString())
        val options = frame.findViewById<View>(R.id.options_guide_menu)!!.parent as StartPromoteOptions
        // Before any card is focused, the options header title is empty.
        assertEquals("", options.findViewById<TextView>(R.id.operation_header_title)!!.text.toString())
        card.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.getString(R.string.view_detail), options.findViewById<TextView>(R.id.operation_header_title)!!.text.toString())
    }
}

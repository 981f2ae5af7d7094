package app.page.layer

import android.widget.GridLayout
import android.widget.TextView
import app.layer.config.RowConfig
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

/** Home rows from their layout config: a header shows its title, a grid its game cards, and a card's OK opens the detail. */
@RunWith(RobolectricTestRunner::class)
class LayerFactoryTest {
    @Test
    fun rowsRenderTheirItemsAndACardOpensTheGamesDetail() {
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(Reserve1Activity::class.java).setup().get()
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
}

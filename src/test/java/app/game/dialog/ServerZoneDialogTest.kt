/*
 * Drives the zone picker end to end. The first test starts the SDK wrapper through initOnStandIn,
 * loads the game list on a worker thread, opens game 1001's detail page and picks a zone through
 * the dialog's columns. The second test feeds a three-level tree straight to game 1002's zone
 * component. Each column is a RecyclerView whose rows are read by their item-name text, and
 * focusing a row in one column fills the next.
 */
package app.game.dialog

import java.util.concurrent.atomic.AtomicBoolean
import app.start.bridge.idleUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.game.model.GameServerInfo
import app.game.repo.GameRepository
import app.input.GameServerViewModel
import app.start.bridge.StartSdkWrapper
import app.start.bridge.initOnStandIn
import app.zone.ZoneStore
import com.tencent.start.R
import com.tencent.start.databinding.KtcpActivityDetailBinding
import com.tencent.start.ui.GameDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The detail page's zone row opens the zone picker on the engine stand-in's zone tree; the zone picked there starts the game. */
@RunWith(RobolectricTestRunner::class)
class ServerZoneDialogTest {
    /**
     * Runs pending main-looper work; it is called after each click or focus so the dialog and its
     * lists catch up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Takes only the child views the list has created, so these are the laid-out rows rather than
     * every adapter item.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
    private fun name(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    @Test
    fun zonePickedOnTheDetailPageStartsTheGame() {
        val app = RuntimeEnvironment.getApplication()
        // Koin must already be running here, since GlobalContext.get() throws otherwise.
        val koin = GlobalContext.get().koin.rootScope
        assertTrue(koin.get<StartSdkWrapper>().initOnStandIn(app))
        val games = AtomicBoolean() // the game list the start fetches, with each game's zone service
        // The list is fetched on a worker thread, and both callbacks set the flag, so the test
        // only waits for the fetch to end.
        Thread {
            koin.get<GameRepository>().fetchAllGames(object : GameRepository.GameRepositoryCallback {
                override fun onSuccess() = games.set(true)
                override fun onError(module: Int, errorCode: Int, subCode: Int) = games.set(true)
            })
        }.start()
        assertTrue(idleUntil(5000) { games.get() })
        idle()
        // Opens the detail page the way its deep link would, for game 1001.
        val intent = Intent("start.cloud.game.detail", Uri.parse("startdetail://com.tencent.start?game_id=1001")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms, idling the main looper each time, until the zone list is visible or 5
        // s have passed.
        while (!activity.zoneComp.serverListVisible.get() && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        // Gets the data binding of the page's root layout, which is the first child of the content
        // view.
        val page = DataBindingUtil.getBinding<KtcpActivityDetailBinding>(activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        page.btnGameServerLl.performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        val first = dialog.requireViewById<RecyclerView>(R.id.first_game_server_list)
        val second = dialog.requireViewById<RecyclerView>(R.id.second_game_server_list)
        // The first column lists the top-level zones; focusing East loads its servers into the
        // second column.
        assertEquals(listOf("East", "West"), rows(first).map { name(it, R.id.server_item_name) })
        rows(first)[0].requestFocus()
        idle()
        assertEquals(listOf("East 1", "East 2"), rows(second).map { name(it, R.id.select_item_name) })
        // Clicking East 2 closes the dialog and shows that name on the detail page.
        rows(second)[1].performClick()
        idle()
        assertTrue(!dialog.isShowing)
        assertEquals("East 2", page.gameServerName.text.toString())

        activity.requireViewById<View>(R.id.guest_start).performClick()
        // Starting the game passes the picked zone's id, east-2, as the gameZoneId extra.
        assertEquals("east-2", shadowOf(activity).nextStartedActivity.getStringExtra("gameZoneId"))
    }

    @Test
    fun lastPlayedZoneLeadsAndAThirdLevelOpensTheThirdColumn() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("start.cloud.game.detail", Uri.parse("startdetail://com.tencent.start?game_id=1002")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup().get()
        val zone = activity.zoneComp
        // Builds one zone node as JSON and nests the given children inside it; status 1 and an
        // empty parent_id are the same for every node.
        fun node(id: String, name: String, vararg children: String) =
            """{"id":"$id","parent_id":"","status":1,"name":"$name","path":"$id","children":[${children.joinToString(",")}]}"""
        // Builds a tree three levels deep, wrapped in a code 0 response: G1 holds S1, which holds
        // Z1 and Z2.
        val tree = """{"code":0,"value":[${node("g1", "G1", node("s1", "S1", node("z1", "Z1"), node("z2", "Z2")))}]}"""
        // Storing z2 as the last played zone makes the dialog put a last-login row first.
        ZoneStore.savePlayZoneId(zone.storage, zone.gameId, "z2")
        zone.setGameServerInfo(null, tree, object : GameServerViewModel.ServerSelectListener {
            override fun onServerSelected(selected: GameServerInfo?) {}
        })
        ServerZoneDialog().showGameServer(activity, zone)
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        val first = dialog.requireViewById<RecyclerView>(R.id.first_game_server_list)
        val third = dialog.requireViewById<RecyclerView>(R.id.third_game_server_list)
        assertEquals(listOf("上次登录", "G1"), rows(first).map { name(it, R.id.server_item_name) })
        // A three-level tree makes the third column visible even before anything in it is filled.
        assertEquals(View.VISIBLE, third.visibility)
        // Index 1 is G1, because the last-login row takes index 0. Focusing S1 in the second
        // column then fills the third column with its zones.
        rows(first)[1].requestFocus()
        idle()
        rows(dialog.requireViewById(R.id.second_game_server_list))[0].requestFocus()
        idle()
        assertEquals(listOf("Z1", "Z2"), rows(third).map { name(it, R.id.select_item_name) })
    }
}

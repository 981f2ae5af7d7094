package app.game.dialog

import android.os.ConditionVariable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.game.model.GameServerInfo
import app.game.repo.GameRepository
import app.input.GameServerViewModel
import app.start.bridge.StartSdkWrapper
import app.start.bridge.initOnStandIn
import app.storage.StorageManager
import app.zone.ZoneStore
import com.tencent.start.R
import com.tencent.start.ui.GameDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The zone picker on the engine stand-in's zone tree: a group's zones show beside it, and a picked zone is kept for the game. */
@RunWith(RobolectricTestRunner::class)
class ServerZoneDialogTest {
    private val koin = GlobalContext.get().koin

    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
    private fun name(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    @Test
    fun picksAZoneOfTheFocusedGroup() {
        assertTrue(koin.get<StartSdkWrapper>().initOnStandIn(RuntimeEnvironment.getApplication()))
        val zones = ConditionVariable()
        var zoneList = ""
        koin.get<GameRepository>().getGameZone("svc-racer", true) { zoneList = it; zones.open() }
        assertTrue(zones.block(5000))
        val activity = Robolectric.buildActivity(GameDetailActivity::class.java).setup().get()
        val dialog = ServerZoneDialog()
        val zone = koin.get<GameServerViewModel>().apply { gameId = "1001" }
        zone.setGameServerInfo(activity, zoneList, object : GameServerViewModel.ServerSelectListener {
            override fun onServerSelected(selected: GameServerInfo?) = dialog.selectServer(selected)
        })

        dialog.showGameServer(activity, zone)
        ShadowLooper.idleMainLooper()
        val window = ShadowDialog.getLatestDialog()
        val first = window.requireViewById<RecyclerView>(R.id.first_game_server_list)
        val second = window.requireViewById<RecyclerView>(R.id.second_game_server_list)
        assertEquals(listOf("East", "West"), rows(first).map { name(it, R.id.server_item_name) })
        rows(first)[0].requestFocus()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("East 1", "East 2"), rows(second).map { name(it, R.id.select_item_name) })

        rows(second)[1].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("east-2", ZoneStore.getSelectZoneId(koin.get<StorageManager>(), "1001"))
        assertEquals("East 2", zone.serverTips.get())
        assertFalse(dialog.isDialogShowing())
    }
}

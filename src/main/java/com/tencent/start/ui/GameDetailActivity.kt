package com.tencent.start.ui

import androidx.databinding.DataBindingUtil
import app.debugsettings.SplashActivity
import app.game.dialog.ServerZoneDialog
import app.game.model.GameServerInfo
import app.input.GameServerViewModel
import app.input.InitComponent
import app.startdialog.StartDialogManager
import app.ui.click.GuardedClick
import app.viewmodel.GameDetailModel
import com.tencent.start.R
import com.tencent.start.databinding.KtcpActivityDetailBinding
import org.koin.android.ext.android.getKoin

/**
 * The game detail page, opened with "game_id" (and "game_launch_source") by JumpRouter and the
 * /game_detail route; its info lines read its view model.
 */
class GameDetailActivity : SplashActivity() {

    val viewModel: GameDetailModel by lazy { GameDetailViewModelProvider(this, null, null)() as GameDetailModel }

    /** The zone picker's state the detail bindings show (the picked zone's name and its row). */
    val zoneComp: GameServerViewModel by lazy { getKoin().rootScope.get<GameServerViewModel>() }

    override fun initViews() {
        val binding = DataBindingUtil.setContentView<KtcpActivityDetailBinding>(this, R.layout.ktcp_activity_detail)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.zoneComp = zoneComp
        binding.initComp = getKoin().rootScope.get<InitComponent>()
        viewModel.gameId = gameId
        // The zone row opens the zone picker over the zones of the game's service; the zone picked there is kept
        // for this game and the start buttons launch in it.
        val zoneDialog = ServerZoneDialog()
        zoneComp.gameId = gameId
        viewModel.clickServerCommand.set(GuardedClick { zoneDialog.showGameServer(this, zoneComp) })
        val zonePicked = object : GameServerViewModel.ServerSelectListener {
            override fun onServerSelected(selected: GameServerInfo?) = zoneDialog.selectServer(selected)
        }
        // The zones of the game's service as the game list gave it (a refresh of the game asks for ext_info alone).
        viewModel.gameRepository().getGame(gameId)?.let { game ->
            viewModel.gameRepository().getGameZone(game.serviceId, false) { zones ->
                runOnUiThread { zoneComp.setGameServerInfo(this, zones, zonePicked) }
            }
        }
        // Both start buttons (guest, or sign in first) go to the launch page of this game.
        viewModel.clickSubStartCommand.set(GuardedClick {
            getKoin().rootScope.get<StartDialogManager>().openGame(this, gameId, intent.getStringExtra("game_launch_source"), zoneComp.getSelectedServerName())
        })
        viewModel.gameRepository().onGameInfoResolve(gameId) { info ->
            info?.let {
                runOnUiThread {
                    viewModel.settleGameInfo(it)
                    // The start buttons show once the game is in; focus goes to the one that is enabled.
                    binding.executePendingBindings()
                    binding.btnWrapper.requestFocus()
                }
            }
        }
    }
}

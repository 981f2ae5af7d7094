package com.tencent.start.ui

import androidx.databinding.DataBindingUtil
import app.debugsettings.SplashActivity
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
        // Both start buttons (guest, or sign in first) go to the launch page of this game.
        viewModel.clickSubStartCommand.set(GuardedClick {
            getKoin().rootScope.get<StartDialogManager>().openGame(this, gameId, intent.getStringExtra("game_launch_source"))
        })
        viewModel.gameRepository().onGameInfoResolve(gameId) { info ->
            info?.let { runOnUiThread { viewModel.settleGameInfo(it) } }
        }
    }
}

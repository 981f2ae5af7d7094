package com.tencent.start.ui

import app.debugsettings.SplashActivity
import app.viewmodel.GameDetailModel

/**
 * The game detail page, opened with "game_id" (and "game_launch_source") by JumpRouter and the
 * /game_detail route; its info lines read its view model.
 */
class GameDetailActivity : SplashActivity() {

    val viewModel: GameDetailModel by lazy { GameDetailViewModelProvider(this, null, null)() as GameDetailModel }
}

package com.tencent.start.ui

import app.debugsettings.SplashActivity
import lib.cloud.device.common.interaction.UserActivityTracker

class Reserve1Activity : SplashActivity() {

    override fun onUserInteraction() {
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }
}

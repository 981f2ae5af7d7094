/*
 * Splash screen variant that records every user interaction with UserActivityTracker before the
 * default handling.
 */
package com.tencent.start.ui

import app.debugsettings.SplashActivity
import shared.kit.device.core.activity.UserActivityTracker

class Reserve1Activity : SplashActivity() {

    override fun onUserInteraction() {
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }
}

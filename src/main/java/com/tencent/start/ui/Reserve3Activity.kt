/*
 * Placeholder activity inheriting everything from SplashActivity, except that each user
 * interaction is first recorded with UserActivityTracker.
 */
package com.tencent.start.ui

import app.debugsettings.SplashActivity
import shared.kit.device.core.activity.UserActivityTracker

/**
 * Reserved placeholder activity.
 */
class Reserve3Activity : SplashActivity()  {

    override fun onUserInteraction() {
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }
}

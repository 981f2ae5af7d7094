/*
 * A share activity that reports each user interaction to UserActivityTracker before the base class
 * handles it.
 */
package com.tencent.start.common.share.qq

import shared.kit.device.core.activity.UserActivityTracker
import app.share.base.BaseShareActivity

/**
 * 分享到qq
 */
class QQActionActivity : BaseShareActivity() {

    override fun onUserInteraction() {
        UserActivityTracker.recordInteraction()
        super.onUserInteraction()
    }
}

/*
 * Posts a login-launch event, with its flag true, on the default EventBus.
 */
package com.tencent.start.ui

import app.event.EventLaunchLogin
import org.greenrobot.eventbus.EventBus

internal object EventPoster : () -> Unit {

    override operator fun invoke() {
        EventBus.getDefault().post(EventLaunchLogin(true))
    }
}

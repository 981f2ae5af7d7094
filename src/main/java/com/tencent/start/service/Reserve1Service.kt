/*
 * Bound clients get no interface: onBind returns null for every intent.
 */
package com.tencent.start.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class Reserve1Service : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

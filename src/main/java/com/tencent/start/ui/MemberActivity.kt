package com.tencent.start.ui

import android.net.Uri
import app.config.UrlConfig
import app.debugsettings.SplashActivity
import app.route2.PromoteHelper
import org.koin.android.ext.android.getKoin

/**
 * The member (VIP) page that start.cloud.game.member / startmember:// opens (the launch page's open-VIP and
 * time-run-out buttons, with from_scene and eventCode): it opens the VIP page on the web page with those
 * two and closes, so a caller waiting for its result (the launch page's 8787) hears back at once.
 */
class MemberActivity : SplashActivity() {

    override fun onInitialized() {
        val data = intent.data
        val url = Uri.parse(getKoin().rootScope.get<UrlConfig>().buildVipUrl()).buildUpon()
            .appendQueryParameter("from_scene", data?.getQueryParameter("from_scene").orEmpty())
            .appendQueryParameter("eventCode", data?.getQueryParameter("eventCode").orEmpty())
            .build().toString()
        PromoteHelper.openPromotePage(this, PromoteHelper.SOURCE_2, url)
        // Where the web page can't open, its no-support notice stays up over this page.
        if (PromoteHelper.isPromoteEnabled()) finish()
    }
}

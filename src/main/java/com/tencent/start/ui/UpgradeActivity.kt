package com.tencent.start.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.debugsettings.SplashActivity
import app.event.EventUpgradeUpdateUI
import app.upgrade.AutoUpgradeStrategy
import app.upgrade.BaseUpgradeStrategy
import com.tencent.start.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The upgrade page that start.cloud.game.upgrade / startupgrade:// opens with the upgrade check's bundle
 * (force_upgrade, current_version, latest_version, show_features, features_info, url, md5, tips): upgrading
 * hands url and md5 to the upgrade strategy (download, md5 and signature check, install); "later" answers
 * result 1 so the caller carries on, which a forced upgrade does not offer.
 */
class UpgradeActivity : SplashActivity() {

    // The page downloads and installs only; the business type names the check's config, in the tree's
    // "android-tv-..." config naming.
    private val strategy: BaseUpgradeStrategy = AutoUpgradeStrategy("android-tv-upgrade")

    override fun initViews() {
        setContentView(R.layout.activity_upgrade)
        val args = intent.extras ?: Bundle()
        findViewById<TextView>(R.id.upgrade_version)!!.text =
            getString(R.string.upgrade_version, args.getString("current_version"), args.getString("latest_version"))
        findViewById<TextView>(R.id.upgrade_features)!!.text =
            if (args.getBoolean("show_features")) args.getString("features_info") else args.getString("tips")
        strategy.onAttach(this)
        findViewById<Button>(R.id.upgrade_now)!!.setOnClickListener {
            it.isEnabled = false
            strategy.checkUpgrade(args.getString("url").orEmpty(), args.getString("md5").orEmpty())
        }
        findViewById<Button>(R.id.upgrade_later)!!.apply {
            visibility = if (args.getBoolean("force_upgrade")) View.GONE else View.VISIBLE
            setOnClickListener {
                setResult(1)
                finish()
            }
        }
    }

    /** Type 1 is the download's progress (extraData in tenths of a percent), 2 a failed download, check or install. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpgradeUpdate(event: EventUpgradeUpdateUI) {
        val progress = findViewById<ProgressBar>(R.id.upgrade_progress)!!
        val state = findViewById<TextView>(R.id.upgrade_state)!!
        if (event.type == 1) {
            progress.visibility = View.VISIBLE
            progress.progress = event.extraData
            state.text = getString(R.string.upgrade_progress, event.extraData / 10)
        } else if (event.type == 2) {
            state.text = getString(R.string.upgrade_failed)
            findViewById<Button>(R.id.upgrade_now)!!.isEnabled = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        strategy.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        strategy.onDestroy()
        super.onDestroy()
    }
}

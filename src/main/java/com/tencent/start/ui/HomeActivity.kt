package com.tencent.start.ui

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.debugsettings.SplashActivity
import app.game.repo.GameRepository
import app.layer.config.ContentStackLayers
import org.koin.android.ext.android.getKoin
import kotlin.concurrent.thread

/**
 * The home (game hall) that start.cloud.game / starttv:// and the /home route open: the stack of page layers
 * of the repo page that the remote configuration gives (the cached or bundled one first), a card's OK opening
 * the game's detail.
 */
class HomeActivity : SplashActivity() {

    val stackLayers by lazy { ContentStackLayers(this) }

    override fun initViews() {
        val root = FrameLayout(this)
        setContentView(root)
        val repository = getKoin().rootScope.get<GameRepository>()
        stackLayers.parseLayers(repository.getRepoPage(), this).forEach { root.addView(it.getView(), it.layerParams()) }
        // A newer page from the configuration server reloads the content list.
        repository.repoPageLiveData.observe(this, Observer { stackLayers.loadSource(it, this) })
        thread { repository.fetchRepoPage() }
    }

    /** BACK first brings the focus back to the content list's first row (ContentStackLayers); then it leaves. */
    override fun onBackPressed() {
        if (!stackLayers.isSuppressed()) super.onBackPressed()
    }
}

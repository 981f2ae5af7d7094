/*
 * A delegate that the application object calls into for its attach, create and memory callbacks.
 * attachBaseContext must run first, because it sets the lateinit application that every other
 * method reads; calling any of them earlier throws UninitializedPropertyAccessException. onCreate
 * starts the dependency graph before asking it for UrlConfig, SdkBridge and StartReporter. The two
 * init calls then use addresses taken from that one UrlConfig. The memory callbacks pass straight
 * through to Glide.
 */
package com.tencent.start.entry

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.config.ChannelConfig
import app.config.UrlConfig
import app.config3.AppManager
import app.input.SdkBridge
import app.process.StartWebProcessHelper
import app.report2.StartReporter
import com.bumptech.glide.Glide
import f.a.a.receiver.HomeKeyReceiver
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.koin.core.module.Module

/**
 * The application's own start, loaded by name from [CoreApplication], which looks each method up by
 * its exact parameter types. In the main process it starts Koin with the modules of the class that
 * [CoreApplication.getModules] names, keeps [AppManager] up to date, listens for the Home key and
 * starts reporting; the :start_web process only gets the application context.
 */
class StartApplicationProxy : KoinComponent {
    private lateinit var application: CoreApplication

    fun attachBaseContext(base: CoreApplication) {
        application = base
        // AppManager.AppContextHolder reads this; CoreApplication.INSTANCE is still null here.
        AppManager.appContext = base
    }

    fun onCreate() {
        // Everything below, including Koin, is skipped in the web process, so nothing running
        // there may rely on this graph or on the lifecycle tracking.
        if (StartWebProcessHelper.isStartWebProcess(application)) {
            return
        }
        application.registerActivityLifecycleCallbacks(ActivityTracker)
        application.registerReceiver(HomeKeyReceiver(), IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        // application.modules is a class name. That class needs an accessible no-argument
        // constructor and a public getModules returning one Koin Module, or reflection throws here
        // and onCreate fails.
        val modulesClass = Class.forName(application.modules)
        val modules = modulesClass.getMethod("getModules").invoke(modulesClass.newInstance()) as Module
        // A host that creates the Application again in one process (Robolectric does, once per test)
        // gets a new graph rather than the last one.
        stopKoin()
        startKoin {
            androidContext(application)
            modules(modules)
        }
        app.route3.StartRoute.registerActions(app.route.StartRoute().getRoutes())
        val urls = get<UrlConfig>()
        // Both inits read their server addresses from the same UrlConfig instance, so they use one
        // configuration.
        get<SdkBridge>().init(application, urls.buglyServerUrl, ChannelConfig.resolveSupplyId())
        get<StartReporter>().init(urls.beaconUploadHost, urls.beaconConfigHost, urls.qimeiDomain)
    }

    fun onLowMemory() {
        Glide.get(application).onLowMemory()
    }

    fun onTrimMemory(level: Int?) {
        // A null level returns before Glide is reached, so nothing is trimmed.
        Glide.get(application).onTrimMemory(level ?: return)
    }

    /** Keeps AppManager's activity stack, its count of started activities (status) and its active flag. */
    private object ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Each activity is held from create until onActivityDestroyed removes it.
            AppManager.activityStack.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // Paired with the decrement in onActivityStopped, so a value above 0 means some
            // activity is started; for example, A starts (1), B starts (2), A stops (1).
            AppManager.status++
        }

        override fun onActivityResumed(activity: Activity) {
            // Set on resume and cleared on pause, so it is true only while an activity is resumed;
            // when switching, the old activity's pause comes before the new one's resume.
            AppManager.active = true
        }

        override fun onActivityPaused(activity: Activity) {
            AppManager.active = false
        }

        override fun onActivityStopped(activity: Activity) {
            AppManager.status--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            AppManager.activityStack.remove(activity)
        }
    }
}

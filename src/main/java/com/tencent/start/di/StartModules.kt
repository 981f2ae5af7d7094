/*
 * Declares the Koin dependency graph that builds the app's shared services, repositories, UI
 * components and view models, with each constructor argument filled by type through get(). Plain
 * single entries are built on first lookup and then reused, createdAtStart entries are built as
 * soon as Koin starts, factory entries are built anew on every lookup, and viewModel entries are
 * tied to the Android ViewModel lifecycle. The Room database is one singleton, and the DAO binding
 * below reads from it.
 */
package com.tencent.start.di

import androidx.room.Room
import com.tencent.start.api.report.TGLogReportAPI
import com.tencent.start.certification.DeviceCertification
import com.tencent.start.component.DummyComponent
import com.tencent.start.db.StartTVDatabase
import com.tencent.start.viewmodel.LaunchViewModel
import app.account.AuthStore
import app.account.AuthStoreImpl
import app.config.ChannelConfig
import app.config.UrlConfig
import app.game.repo.GameRepository
import app.game.repo.GameStore
import app.game.repo.MyGameRepository
import app.game.repo.UserRepository
import app.game.repo.UserSource
import app.input.GameServerViewModel
import app.input.InitComponent
import app.input.InputComponent
import app.input.LiveDataCache
import app.input.LoginComponent
import app.input.LoginStatusViewModel
import app.input.SdkBridge
import app.plugin.PluginComponent
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.startdialog.PopupWindowManager
import app.startdialog.StartDialogManager
import app.startdialog.StrategyCenterServiceManager
import app.storage.StorageManager
import app.upgrade.check.UpgradeChecker
import app.viewmodel.BaseViewModel
import app.viewmodel.FeedbackViewModel
import app.viewmodel.GameDetailModel
import app.viewmodel.PlayViewModel
import app.viewmodel.SimpleUserViewModel
import config.remote.RemoteConfigFetcher
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import shared.kit.game.viewmodel.StartNativeDialogViewModel

class StartModules {

    val modules = module {
        single {
            UrlConfig()
        }
        single {
            DeviceCertification(get(), get())
        }
        // Main-thread queries are allowed, so DAO calls from the UI thread don't throw. Databases
        // still at version 1 or 2 are upgraded through the two migrations. A stored version with
        // no registered path makes Room fail to open, because no destructive fallback is set.
        single {
            Room.databaseBuilder(
                androidContext(),
                StartTVDatabase::class.java,
                "start_tv.db"
            ).allowMainThreadQueries()
                .addMigrations(
                    StartTVDatabase.migration1To2,
                    StartTVDatabase.migration2To3
                ).build()
        }
        // The DAO comes from the single database, so every consumer shares one database instance.
        single {
            get<StartTVDatabase>().getGameInfoDao()
        }
        // Built when Koin starts rather than on first lookup, so construction errors show up at
        // startup.
        single(createdAtStart = true) {
            StartSdkWrapper()
        }
        single { StorageManager(androidContext(), ChannelConfig.isOldAndroid()) }
        single { RemoteConfigFetcher() }
        // Any lookup of SdkBridge gets this DummyComponent singleton.
        single<SdkBridge> { DummyComponent() }
        // factory returns a fresh GameServerViewModel on each lookup, unlike the single entries
        // around it.
        factory { GameServerViewModel(get(), get(), get()) }
        single<AuthStore> { AuthStoreImpl(get()) }
        // Every get() needs a matching definition in a loaded module; if one is missing, Koin
        // throws when this singleton is first resolved.
        single<GameRepository> { GameRepository(androidContext(), get(), get(), get(), get(), get(), get(), get()) }
        single<UserSource>{ UserRepository() }
        single { LiveDataCache(get(), get(), get()) }
        single<GameStore> { MyGameRepository(get(), get()) }
        // supplyId is computed only once, when this singleton is created, so later lookups reuse
        // that value.
        single {
            StartReporter(
                get(),
                appId = "YOUR_REPORT_APP_KEY",
                supplyId = ChannelConfig.resolveSupplyId(false),
                debug = false
            )
        }
        // Created eagerly, so the dependency it resolves through get() is also built at startup.
        single(createdAtStart = true) { TGLogReportAPI(get()) }
        single { UpgradeChecker() }
        factory { LoginStatusViewModel(androidContext(),get(),get()) }
        single { InputComponent(androidContext(), get(), get(), get(), get(), get()) }
        single {
            InitComponent(
                androidContext(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        single { LoginComponent(androidContext(), get(), get(), get(), get(), get(), get()) }
        single { PluginComponent(androidContext()) }
        single { StartDialogManager(get(), get(), get()) }
        single { PopupWindowManager(get(), get()) }
        single { StrategyCenterServiceManager(get(), get()) }
        // Fifteen injected arguments follow the context, and their order must match the
        // InstanceCollection constructor.
        single { InstanceCollection(androidContext(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // viewModel entries survive configuration changes within their owner and are built again
        // for a new owner.
        viewModel {
            FeedbackViewModel(get())
        }
        viewModel {
            LaunchViewModel(get())
        }
        viewModel {
            PlayViewModel(get())
        }
        viewModel { GameDetailModel(get()) }
        viewModel { SimpleUserViewModel(get()) }
        // The explicit type argument selects the InstanceCollection singleton defined above.
        viewModel { BaseViewModel(get<InstanceCollection>()) }
        viewModel { StartNativeDialogViewModel(get()) }
    }
}

/*
 * Bundles the application context and the shared service, repository, component and dialog
 * instances into one value, so code can pass them all around through a single object.
 */
package com.tencent.start.di

import android.content.Context
import app.account.AuthStore
import app.game.repo.GameRepository
import app.game.repo.GameStore
import app.game.repo.UserSource
import app.input.InitComponent
import app.input.InputComponent
import app.input.LiveDataCache
import app.input.LoginComponent
import app.config.UrlConfig
import app.report2.StartReporter
import app.start.bridge.StartSdkWrapper
import app.startdialog.PopupWindowManager
import app.startdialog.StartDialogManager
import app.storage.StorageManager
import config.remote.RemoteConfigFetcher

/**
 * All sixteen properties are read-only and non-null, so every instance must be supplied when the
 * collection is built; as a data class, equals, hashCode and copy work over all sixteen together.
 */
data class InstanceCollection(
    val applicationContext: Context,
    val api: StartSdkWrapper,
    val storage: StorageManager,
    val report: StartReporter,
    val cloudAPI: RemoteConfigFetcher,
    val userRepository: AuthStore,
    val userTimeRepo: UserSource,
    val gameRepository: GameRepository,
    val gameHistoryRepo: GameStore,
    val initComponent: InitComponent,
    val loginComponent: LoginComponent,
    val inputComponent: InputComponent,
    val refComponent: LiveDataCache,
    val startUrl: UrlConfig,
    val commandManager: StartDialogManager,
    val popupWindowManager:PopupWindowManager
)

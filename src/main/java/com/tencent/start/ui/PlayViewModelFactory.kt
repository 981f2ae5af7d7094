/*
 * Deferred factory: each invoke asks ViewModelResolver for a PlayViewModel scoped to owner,
 * passing the optional Koin qualifier and parameters unchanged; nothing is cached here.
 */
package com.tencent.start.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.alert.ViewModelResolver
import app.viewmodel.PlayViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PlayViewModelFactory(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {

    override operator fun invoke(): ViewModel {
        return ViewModelResolver.resolveViewModel(owner, PlayViewModel::class, qualifier, parameters)
    }
}

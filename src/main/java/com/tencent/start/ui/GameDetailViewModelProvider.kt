/*
 * Defers resolving a GameDetailModel: each invoke passes the owner, qualifier and parameters
 * captured at construction to ViewModelResolver.resolveViewModel. This lets the object serve
 * wherever a () -> ViewModel factory is expected.
 */
package com.tencent.start.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.alert.ViewModelResolver
import app.viewmodel.GameDetailModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GameDetailViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel = ViewModelResolver.resolveViewModel(owner, GameDetailModel::class, qualifier, parameters)
}

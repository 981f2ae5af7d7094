/*
 * Wraps Koin's getViewModel extension in a plain function that takes a KClass.
 */
package app.alert

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Koin's view-model lookup: the view model of the given class that Koin's modules declare, kept in
 * the owner's ViewModelStore, so the same owner gets the same instance back.
 */
object ViewModelResolver {

    /**
     * The qualifier picks among several declarations of the same class; the parameters reach the
     * definition only when a new instance is created.
     */
    fun <T : ViewModel> resolveViewModel(
        owner: LifecycleOwner,
        clazz: KClass<T>,
        qualifier: Qualifier?,
        parameters: ParametersDefinition?
    ): T = owner.getViewModel(clazz, qualifier, parameters)
}

package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

/**
 * loading starts true, so the view shows progress until setLoading(false) is called.
 */
class WebPromoteViewModel: ViewModel() {
    val loading: ObservableBoolean = ObservableBoolean(true)

    fun setLoading(value: Boolean) {
        loading.set(value)
    }
}

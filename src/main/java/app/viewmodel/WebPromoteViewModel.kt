package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

/**
 * inLoading starts true, so the view shows progress until setLoading(false) is called.
 */
class WebPromoteViewModel: ViewModel() {
    val inLoading: ObservableBoolean = ObservableBoolean(true)

    fun setLoading(value: Boolean) {
        inLoading.set(value)
    }
}

/*
 * Holds observable loading state for a screen: flags for progress, busy, retry and cancel, plus
 * info text, an error message and a game.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.db.game.GameInfo
import com.tencent.start.di.InstanceCollection
import org.koin.core.KoinComponent

class LoadingViewModel constructor(instances: InstanceCollection) : BaseViewModel(instances), KoinComponent {
    val loading: ObservableBoolean = ObservableBoolean(true)
    val busy: ObservableBoolean = ObservableBoolean(true)
    val loadingInfo: ObservableField<String> = ObservableField()
    val retryVisible: ObservableBoolean = ObservableBoolean(false)
    val cancelVisible: ObservableBoolean = ObservableBoolean(false)

    val errorMessage: ObservableField<String> = ObservableField()

    val game: ObservableField<GameInfo> = ObservableField()

    /**
     * Returns every flag to its initial value and sets the info text; errorMessage and game are
     * left unchanged.
     */
    fun startLoading(loadingContentInfo: String) {
        loading.set(true)
        busy.set(true)
        loadingInfo.set(loadingContentInfo)
        retryVisible.set(false)
        cancelVisible.set(false)
    }
}

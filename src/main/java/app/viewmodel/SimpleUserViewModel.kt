package app.viewmodel

import androidx.databinding.ObservableField
import app.cloud.gaming.common.model.GameInfo
import com.tencent.start.di.InstanceCollection

/**
 * All fields start null; bound views must tolerate empty games and text until they are set.
 */
class SimpleUserViewModel(val instances: InstanceCollection) : BaseViewModel(instances) {
    val mainGame: ObservableField<GameInfo> = ObservableField()
    val subGame: ObservableField<GameInfo> = ObservableField()
    val historyGame: ObservableField<GameInfo> = ObservableField()

    val titleText: ObservableField<String> = ObservableField()
    val subtitleText: ObservableField<String> = ObservableField()
}

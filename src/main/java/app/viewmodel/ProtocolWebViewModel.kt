package app.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.cloud.gaming.common.model.GameInfo

class ProtocolWebViewModel : BaseViewModel() {
    /**
     * progress starts at 0; message and game stay null until set.
     */
    val progress: ObservableInt = ObservableInt(0)
    val message: ObservableField<String> = ObservableField()

    val game: ObservableField<GameInfo> = ObservableField()
}

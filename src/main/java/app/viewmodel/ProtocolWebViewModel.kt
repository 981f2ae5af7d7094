/*
 * Holds a confirm status, tip text and guarded confirm click as observable fields; the accessor
 * functions return those same objects.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.click.GuardedClick

class ProtocolWebViewModel : BaseViewModel() {
    /**
     * confirmStatus starts at 0; confirmTips and confirmCommand stay null until set.
     */
    val confirmStatus: ObservableInt = ObservableInt(0)
    val confirmTips: ObservableField<String> = ObservableField()

    /**
     * Stays null until a click handler is set on it.
     */
    val confirmCommand: ObservableField<GuardedClick> = ObservableField()

    fun confirmStatus() = confirmStatus
    fun confirmTips() = confirmTips
    fun confirmClick() = confirmCommand
}

/*
 * Gathers what a user screen binds: three guarded click commands and two text fields. Accessors
 * read the login component, profile, VIP info and login state straight from the
 * InstanceCollection. The accessor functions return the same field objects, so setting through
 * either name updates one binding.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.account.UserProfile
import app.account.VipInfo
import app.input.LoginComponent
import app.login.LoginType
import app.ui.click.GuardedClick
import com.tencent.start.di.InstanceCollection

/**
 * All fields start null; bound views must tolerate empty commands and text until they are set.
 */
class SimpleUserViewModel(val instances: InstanceCollection) : BaseViewModel(instances) {
    val clickHelpCommand: ObservableField<GuardedClick> = ObservableField()
    val clickReloginCommand: ObservableField<GuardedClick> = ObservableField()
    val clickQuitCommand: ObservableField<GuardedClick> = ObservableField()

    val nickName: ObservableField<String> = ObservableField()
    val remainTimeInfo: ObservableField<String> = ObservableField()

    // The names the user screen calls.
    fun feedbackClick() = clickHelpCommand
    fun loginClick() = clickReloginCommand
    fun logoutClick() = clickQuitCommand
    fun nickName() = nickName
    fun restPlayTime() = remainTimeInfo
    fun loginComponent(): LoginComponent = instances.loginComponent
    fun userProfile(): LiveData<UserProfile?> = instances.userRepository.infoLiveData
    fun vipInfo(): LiveData<VipInfo> = instances.userTimeRepo.userLiveData
    /**
     * A missing user and a missing platform both give null, so either counts as not logged in, as
     * does LoginType.NONE.
     */
    fun isNotLoggedIn(): Boolean = instances.userRepository.user.value?.platform.let { it == null || it == LoginType.NONE }
}

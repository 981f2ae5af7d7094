/*
 * Wraps BaseViewModel for the dialog screen and adds one check on the user state that the base
 * holds.
 */
package shared.kit.game.viewmodel

import app.login.LoginType
import app.viewmodel.BaseViewModel
import com.tencent.start.di.InstanceCollection

/**
 * The view model of StartNativeDialogActivity, the translucent screen that shows the QR sign-in dialog: the
 * base's user state, and whether anyone is signed in once the dialog is dismissed.
 */
class StartNativeDialogViewModel(instances: InstanceCollection) : BaseViewModel(instances) {
    /**
     * A missing user value, a null platform and LoginType.NONE all count as not logged in. let
     * runs even on null, so the null check sits inside it.
     */
    fun isNotLoggedIn(): Boolean = userData().value?.platform.let { it == null || it == LoginType.NONE }
}

/*
 * Subclasses implement the six abstract steps; the base only supplies shared objects. userSource
 * and reportKey resolve from Koin on every call, so Koin must be started before either is used.
 */
package app.upgrade

import android.content.Context
import android.content.Intent
import app.account.AuthStore
import app.report2.StartReporter
import com.tencent.start.event.EventUpgradeInfo
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * One way of upgrading the app: checks for a newer release, then fetches, verifies and installs it,
 * bound to the activity it is attached to.
 */
abstract class BaseUpgradeStrategy : KoinComponent {
    /** The signed-in user, whose id the check sends. */
    val userSource: AuthStore get() = get()

    /** The reporter the upgrade steps report through. */
    fun reportKey(): StartReporter = get()

    abstract fun getUpgradeInfo(): EventUpgradeInfo
    abstract fun checkUpgrade(url: String, md5: String)
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    abstract fun onAttach(context: Context)
    abstract fun isEnabled(): Boolean
    abstract fun onDestroy()
}

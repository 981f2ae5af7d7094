package app.client.android.base.frame.activity

import android.app.Activity

/** The base of the launcher's trampoline activity, which has no window of its own. */
open class BaseActivity : Activity()

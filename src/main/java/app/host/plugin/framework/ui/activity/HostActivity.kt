package app.host.plugin.framework.ui.activity

import android.app.Activity

/** The plain activity that the share relay screens stand on. */
open class HostActivity : Activity()

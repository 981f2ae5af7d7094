package app.host.plugin.framework.ui.activity

import android.app.Activity

/** The plain activity that screens opened for plugins (the share relays) stand on. */
open class HostActivity : Activity()

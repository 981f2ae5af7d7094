/*
 * A static pass-through to ClipboardManager.setPrimaryClip, which replaces the clipboard's current
 * clip.
 */
package app.common.system.service.clipboard

import android.content.ClipData
import android.content.ClipboardManager

/** Clipboard access under the name ClipboardUtil calls. */
object ClipboardHelper {
    @JvmStatic
    fun setPrimaryClip(clipboard: ClipboardManager, clip: ClipData) = clipboard.setPrimaryClip(clip)
}

/*
 * Puts a labelled plain-text clip on the system clipboard, handing the actual set to
 * ClipboardHelper. Returns true once the clip is handed over, and false if any argument is null or
 * no clipboard service is available.
 */
package app.download;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.common.system.service.clipboard.ClipboardHelper;

public class ClipboardUtil {

    public static boolean copyToClipboard(Context context, String label, String text) {
        if (context != null && label != null && text != null) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText(label, text);
                ClipboardHelper.setPrimaryClip(clipboard, clip);
                return true;
            }
        }
        return false;
    }

}

/*
 * Turns a file into a content URI through FileProvider, either returning the URI or sending it in
 * an ACTION_SEND intent to start a share activity.
 */
package app.device

import android.app.Activity
import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_STREAM
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * The authority must match a FileProvider declared for this app, and getUriForFile throws if the
 * file is outside its configured paths.
 */
fun Activity.getFileUri(authority: String, file: File): Uri {
    return FileProvider.getUriForFile(this, authority, file)
}

fun Activity.shareFile(authority: String, file: File, type: String) {
    val uri: Uri = FileProvider.getUriForFile(this, authority, file)
    startActivity(Intent(ACTION_SEND).apply {
        setType(type)
        putExtra(EXTRA_STREAM, uri)
    })
}

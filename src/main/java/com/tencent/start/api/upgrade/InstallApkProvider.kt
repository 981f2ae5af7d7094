/*
 * Adds only a helper that builds the content Uri for a file under this app's upgrade authority.
 */
package com.tencent.start.api.upgrade

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands the downloaded upgrade package to the system installer as a content Uri (declared in the
 * manifest under the authority "<package>.upgrade.provider", paths in res/xml/upgrade_paths.xml).
 */
class InstallApkProvider : FileProvider() {
    companion object {
        /**
         * The authority must match the manifest, and getUriForFile throws IllegalArgumentException
         * for a file outside the configured paths.
         */
        @JvmStatic
        fun getFileUri(context: Context, file: File): Uri =
            getUriForFile(context, context.packageName + ".upgrade.provider", file)
    }
}

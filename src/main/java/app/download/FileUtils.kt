/*
 * Static file helpers for checking an APK's signers against an installed package, deleting,
 * renaming and saving streams. Failures throw IOException, except verifySignature, which answers
 * false, and deleteByPath, which ignores them.
 */
package app.download

import android.content.Context
import android.content.pm.PackageManager
import java.io.File
import java.io.InputStream

object FileUtils {
    /**
     * True when the package file at apkPath is packageName and is signed with the same certificates
     * as the installed app.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun verifySignature(context: Context, apkPath: String, packageName: String): Boolean {
        return try {
            val pm = context.packageManager
            // An archive that can't be parsed gives null, so the answer is false.
            val archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES) ?: return false
            // This throws NameNotFoundException when packageName isn't installed, and the catch
            // turns that into false.
            val installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            // Certificates are compared as sets, so their order doesn't matter; an archive with no
            // signatures never matches.
            archive.packageName == packageName && !archive.signatures.isNullOrEmpty() &&
                archive.signatures!!.toSet() == installed.signatures?.toSet()
        } catch (e: Exception) {
            false
        }
    }

    /** Deletes the directory with everything in it. */
    @JvmStatic
    fun deleteDirectory(dir: File) {
        if (!dir.deleteRecursively()) throw java.io.IOException("could not delete $dir")
    }

    /** Moves the file at [from] to [to], replacing it; throws when it can't. */
    @JvmStatic
    fun renameFile(from: String, to: String) {
        val target = File(to)
        // The old target is removed first because renameTo can fail when the destination exists;
        // the delete's own result is not checked.
        if (target.exists()) target.delete()
        if (!File(from).renameTo(target)) throw java.io.IOException("could not rename $from to $to")
    }

    /** Deletes the file or directory at [path], if there is one. */
    @JvmStatic
    fun deleteByPath(path: String) {
        File(path).deleteRecursively()
    }

    /** Writes the stream's bytes to the file, making its parent directories first. */
    @JvmStatic
    fun saveStream(input: InputStream, file: File) {
        // The result of mkdirs is ignored; if the directories are still missing, opening the
        // output throws instead.
        file.parentFile?.mkdirs()
        // use closes the output even when copying fails; the input stream is left open for the
        // caller.
        file.outputStream().use { input.copyTo(it) }
    }
}

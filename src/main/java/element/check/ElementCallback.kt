/*
 * Supplies report details to the checker and receives the mapped check result.
 */
package element.check

import android.graphics.Bitmap

interface ElementCallback {
    fun onCheckResult(checkResult: Int)

    fun getElementName(): String

    fun getPreview(): Bitmap

    fun shouldReport(): Boolean
}

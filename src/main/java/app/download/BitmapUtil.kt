/*
 * Encodes text as a QR matrix with ZXing and turns each module into a black or white ARGB pixel.
 */
package app.download

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR codes for the login, child-protect and feedback dialogs, drawn with ZXing.
 */
object BitmapUtil {

    /** A black-on-white QR code of text, width x height pixels with margin modules of quiet zone; null when text can't be encoded. */
    @JvmStatic
    fun createQrCode(text: String?, width: Int, height: Int, margin: Int): Bitmap? {
        // Null or empty text and a size that isn't positive return null without encoding.
        if (text.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return runCatching {
            // ZXing is asked for a width x height matrix in UTF-8 with the given quiet-zone
            // margin; runCatching turns any encoding error into null.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height,
                mapOf(EncodeHintType.MARGIN to margin, EncodeHintType.CHARACTER_SET to "UTF-8"))
            // Index i maps to column i % width and row i / width, the row-major order that
            // createBitmap reads.
            val pixels = IntArray(width * height) { if (matrix.get(it % width, it / width)) Color.BLACK else Color.WHITE }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }.getOrNull()
    }

    /**
     * An alias of createQrCode.
     */
    @JvmStatic
    fun encodeQrCode(text: String?, width: Int, height: Int, margin: Int): Bitmap? = createQrCode(text, width, height, margin)
}

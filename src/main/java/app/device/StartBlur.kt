/*
 * Draws a view into a scaled-down ARGB bitmap and blurs it with a separable box blur: a pass over
 * the rows, then the same pass over the transposed pixels to blur the columns, then a transpose
 * back. The bitmap gets the given density, so it scales like a resource of that density.
 */
package app.device

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Blurs a view's picture: the view is drawn into a bitmap of the builder's size divided by its
 * sample size, then box-blurred with its radius (in pixels of that smaller bitmap).
 */
object StartBlur {

    class Builder {
        var width = 0
        var height = 0
        var radius = 10
        var sampleSize = 1
    }

    fun of(view: View, builder: Builder, densityDpi: Int): Bitmap {
        // Sample size and both sides are clamped to at least 1, so a zero size still gives a 1x1
        // bitmap; for example width 960 with sample 4 gives 240.
        val sample = builder.sampleSize.coerceAtLeast(1)
        val width = (builder.width / sample).coerceAtLeast(1)
        val height = (builder.height / sample).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (view.width > 0 && view.height > 0) {
            // The canvas is scaled so the whole view fits the bitmap; a view with no size yet is
            // drawn without scaling.
            canvas.scale(width.toFloat() / view.width, height.toFloat() / view.height)
        }
        view.draw(canvas)
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, builder.radius)
        // After a transpose the columns are rows, so the row pass blurs vertically with width and
        // height swapped, and the second transpose restores the layout.
        boxBlur(transpose(pixels, width, height), height, width, builder.radius).let {
            bitmap.setPixels(transpose(it, height, width), 0, width, 0, 0, width, height)
        }
        bitmap.density = densityDpi
        return bitmap
    }

    /** Averages each row's pixels over a window of 2 * radius + 1, channel by channel, in place. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int): IntArray {
        // A radius of zero or less leaves the pixels unblurred.
        if (radius <= 0) return pixels
        val row = IntArray(width)
        for (y in 0 until height) {
            // Averages are taken from a copy of the row, so they use the original values and not
            // ones already written in this pass.
            System.arraycopy(pixels, y * width, row, 0, width)
            for (x in 0 until width) {
                var a = 0; var r = 0; var g = 0; var b = 0
                // The window is clipped at the row's edges and averaged over only the pixels
                // inside it; for example radius 2 at x=0 averages pixels 0..2 with n=3, so edges
                // don't darken.
                val from = maxOf(0, x - radius)
                val to = minOf(width - 1, x + radius)
                for (i in from..to) {
                    val c = row[i]
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                pixels[y * width + x] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        return pixels
    }

    private fun transpose(pixels: IntArray, width: Int, height: Int): IntArray {
        val out = IntArray(pixels.size)
        // Pixel (x, y) of the width-wide image goes to row x, column y of the height-wide result.
        for (y in 0 until height) for (x in 0 until width) out[x * height + y] = pixels[y * width + x]
        return out
    }
}

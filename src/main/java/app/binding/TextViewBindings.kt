/*
 * Turns string and colour values into TextView state: HTML into spanned text, a strike-through
 * flag or a hidden view, a coloured prefix of up to two characters, and colours given as resource
 * ids or as colour ints. Most adapters do nothing on null input and leave the previous text or
 * colour in place.
 */
package app.binding

import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Registers a TextView data binding attributes
 */
object TextViewBindings {

    @JvmStatic
    @BindingAdapter(value = ["spannedText"])
    fun setSpannedText(view: TextView, text: String?) {
        text?.let {
            // Html.fromHtml parses the string as HTML, so tags in it become styling instead of
            // literal text.
            view.text = Html.fromHtml(it)
        }
    }

    /** The same as spannedText, under the name the remote-input dialogs use. */
    @JvmStatic
    fun bindText(view: TextView, text: String?) = setSpannedText(view, text)

    /** Plain text; null shows nothing. */
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        view.text = text
    }

    @JvmStatic
    @BindingAdapter(value = ["strike"])
    fun setStrike(view: TextView, value: String?) {
        value?.let {
            // Only the exact string "0.0" hides the view, and it keeps its layout space. Any other
            // value replaces all paint flags with strike-through plus anti-aliasing and does not
            // make the view visible again.
            if (it == "0.0") {
                view.visibility = View.INVISIBLE
            } else {
                val paint = view.paint
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["richText", "richType"])
    fun setRichText(view: TextView, text: String?, richType: Boolean) {
        // A null text becomes empty. end caps the span at two characters, so "abcdef" colours two,
        // "a" colours one, and empty text is set without a span.
        val richText = SpannableString(text ?: "")
        val end = minOf(2, richText.length)
        if (end == 0) {
            view.text = richText
            return
        }
        if (richType) {
            // richType only chooses which of two fixed ARGB colours the span uses.
            val recordingRichType = ForegroundColorSpan(0xffff0000.toInt())
            // The span covers at most the first two characters.
            richText.setSpan(recordingRichType, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val notRecordingRichType = ForegroundColorSpan(0xff0000ff.toInt())
            richText.setSpan(notRecordingRichType, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = richText
    }

    @JvmStatic
    @BindingAdapter(value = ["textColorId"])
    fun setTextColorId(view: TextView, colorId: Int?) {
        colorId?.let {
            // colorId is a colour resource id resolved against the view's context, whereas
            // setTextColor below takes a ready colour int.
            view.setTextColor(ContextCompat.getColor(view.context, it))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textColor"])
    fun setTextColor(view: TextView, colorId: Int?) {
        colorId?.let {
            view.setTextColor(it)
        }
    }

    /** The same as textColorId: the value is a colour resource id. */
    @JvmStatic
    fun bindTextColor(view: TextView, colorId: Int?) = setTextColorId(view, colorId)
}

// Stand-in for Anko's view resource properties (org.jetbrains.anko, anko-sdk; Anko is not served).
package org.jetbrains.anko

import android.view.View
import android.widget.ImageView

/** Sets the view's background from a drawable resource; there is nothing to read back. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource has no getter")
    set(value) = setBackgroundResource(value)

/** Sets the image from a drawable resource; there is nothing to read back. */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource has no getter")
    set(value) = setImageResource(value)

/** Sets the text colour from a colour resource; there is nothing to read back. */
var android.widget.TextView.textColorResource: Int
    get() = throw UnsupportedOperationException("textColorResource has no getter")
    set(value) = setTextColor(context.getColor(value))

/** Sets the background colour from a colour resource; there is nothing to read back. */
var View.backgroundColorResource: Int
    get() = throw UnsupportedOperationException("backgroundColorResource has no getter")
    set(value) = setBackgroundColor(context.getColor(value))

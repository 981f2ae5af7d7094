/*
 * Browse section under the "anchor" block type whose item views are 38dp high.
 */
package app.detail.infoline

import android.content.Context
import app.common.util.SizeFormatter

class AnchorSection: BrowseSection() {

    override fun getBlockType(): String = "anchor"


    override fun getPaddingPx(context: Context): Int = SizeFormatter.dpToPx(context, 38f)

}

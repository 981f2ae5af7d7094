/*
 * Shows a row's background picture: bindView builds an ImageView through RowFactory as type
 * "video_cover", and bindData loads rowBg into it once it is resolved against the configured
 * prefix. bindView must run first, because bindData and rootView both read the lateinit
 * viewContainer.
 */
package app.home.row

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.home.row.factory.RowFactory
import app.image.ImageLoader
import app.layer.config.LayoutItem

class CoverRow: Block(){

    lateinit var viewContainer: ImageView

    override fun getBlockType(): String {
        return "video_cover"
    }

    override fun createItemView(blockType: String?, context: Context, item: LayoutItem?): View {
        return RowFactory.createView(this, context, getBlockType(), null, item)
    }

    override val rootView: View
        get() = viewContainer

    override fun bindView(context: Context, view: View?) {
        viewContainer = createItemView(null, context) as ImageView
    }

    override fun bindData(componentContext: app.base.ComponentContext, position: Int) {
        val url = sourceData.rowBg
        // A null or empty rowBg skips loading entirely and leaves the view untouched.
        if (!url.isNullOrEmpty()) {
            val finalUrl = RowFactory.buildUrl(sourceData.rowBg)
            ImageLoader.loadWithPlaceholder(componentContext, finalUrl, viewContainer, null)
        }
    }

}

/*
 * Shows an image for a row. bindView reuses the given ImageView or has RowFactory build one of
 * type "image". bindData observes a cached live URL for each item and loads it into that single
 * view.
 */
package app.home.row

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.home.row.factory.RowFactory
import app.image.ImageLoader
import app.input.LiveDataCache
import app.layer.config.LayoutItem
import app.base.ComponentContext
import org.koin.core.get

class ImageBlock : Block() {
    override fun getBlockType() = "image"
    lateinit var image: ImageView

    override val rootView: View
        get() = image

    override fun bindView(context: Context, row: View?) {
        image = row as ImageView? ?: createItemView(getBlockType(), context) as ImageView
    }

    override fun bindData(context: ComponentContext, position: Int) {
        val liveDataCache: LiveDataCache = get()
        sourceData.itemList?.forEach {
            // Every item with a ref observes into the same image, so whichever emits last is
            // shown. Null URLs are skipped, and each observation is bound to context as its
            // lifecycle owner.
            it.ref?.let { itemRef ->
                liveDataCache.getLiveData<String>(itemRef, it.background).observe(context, androidx.lifecycle.Observer { url ->
                    url?.run {
                        ImageLoader.loadWithOptions(context, this, image, null)
                    }
                })
            }
        }
    }

    override fun createItemView(dataType: String?, context: Context, layoutItem: LayoutItem?): View {
        return RowFactory.createView(this, context, getBlockType(), null, layoutItem)
    }
}

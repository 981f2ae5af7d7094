/*
 * Builds the detail-page layer. load wraps the content in a FocusAwareFrameLayout, which reports
 * child focus gains and losses to the LayerRefer through selectLayer. When the context is a
 * GameDetailActivity, it inflates the detail info layout with data binding and gives it the
 * activity's lifecycle, view model and zoneComp. After a delay it posts BindingRunnable to focus
 * the main start button. refresh and resumeVideos slide by half the measured height instead of the
 * base slide.
 */
package app.page.layer

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.util.ViewAnimator
import app.base.ComponentContext
import app.layer.config.LayerConfig
import app.start.view.FocusAwareFrameLayout
import app.thread.HandlerHolder
import com.tencent.start.R
import com.tencent.start.databinding.GameDetailInfoBinding
import com.tencent.start.ui.GameDetailActivity

class DetailInfoLayer: BaseLayer() {

    lateinit var detailInfoLayer: FocusAwareFrameLayout

    override fun getView(): View {
        return detailInfoLayer
    }

    override fun refresh() {
        ViewAnimator.slideOutBy(getView(), 2, getView().measuredHeight / 2f)
    }

    override fun resumeVideos() {
        ViewAnimator.slideInBy(getView(), 3, getView().measuredHeight / 2f)
    }

    override fun load(data: LayerConfig, context: ComponentContext, refer: LayerRefer) {
        super.load(data, context, refer)

        detailInfoLayer = FocusAwareFrameLayout(context)
        detailInfoLayer.setOnChildViewFocusChange(object :
            FocusAwareFrameLayout.OnChildFocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                // The qualified this passes the layer, not the anonymous listener.
                nodeRefer.selectLayer(this@DetailInfoLayer, hasFocus)
            }
        })

        if (context is GameDetailActivity) {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the inflated layout is added straight into detailInfoLayer.
            val binding = DataBindingUtil.inflate<GameDetailInfoBinding>(inflater, R.layout.game_detail_info, detailInfoLayer, true)

            binding.lifecycleOwner = context
            binding.viewModel = context.viewModel
            binding.zoneComp = context.zoneComp
            // older platform versions wait longer before the start button takes focus
            val delayTime =
                if (Build.VERSION.SDK_INT > 23) {
                    300L
                } else {
                    if (Build.VERSION.SDK_INT > 19) {
                        600L
                    } else {
                        800L
                    }
                }

            HandlerHolder.mainHandler().postDelayed(BindingRunnable(binding), delayTime)
        }
    }

    /**
     * Holds the binding until the delayed post runs; the button is made focusable first so that
     * requestFocus can take effect.
     */
    internal class BindingRunnable(private val binding: GameDetailInfoBinding) :
        Runnable {
        override fun run() {
            binding.btnMainStart.isFocusable = true
            binding.btnMainStart.requestFocus()
        }
    }
}

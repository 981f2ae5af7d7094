/*
 * Times how long detail_info stays current and keeps focus inside its view. onLayerStart zeroes
 * the total and starts the clock. Moving from detail_info to detail_list adds the open span and
 * runs the list's first-block enter actions. Moving back restarts the clock and runs exit actions.
 * takeBrowseDuration closes any open span, returns the total and clears it. isSuppressed pulls
 * focus to the detail info view when none of its children hold it.
 */
package app.layer.config

import android.view.View
import android.view.ViewGroup
import app.debugsettings.SplashActivity
import app.page.layer.BaseLayer
import app.page.layer.DetailInfoLayer
import com.tencent.start.richui.stack.StackLayers
import app.log.Logger

class DetailStackLayers(activity: SplashActivity) : StackLayers(activity)
{
    override fun parseLayers(source: String, context: app.base.ComponentContext): List<BaseLayer>
    {
        // 图层解析完毕后将 currentLayer 设为 DetailInfo 层
        return super.parseLayers(source, context).also { setCurrentLayer(getLayer("detail_info")) }
    }

    /**
     * This returns false only when no layer suppresses and some child of the detail info view
     * already has focus. Otherwise that view requests focus and true is returned.
     */
    override fun isSuppressed(): Boolean
        = layers.any { it.value.isSuppressed() }                          // 任意图层返回 true 则直接返回
            || (getLayer("detail_info") as DetailInfoLayer).getView()          // 把焦点匹配到 detailInfo 区域
            .let { if (hasFocusWithin(it)) false else { it.requestFocus(); true } }

    override fun selectLayer(layer: BaseLayer?, shouldSelect: Boolean)
    {
        Logger.info("onLayerFocusChange focus = $shouldSelect, layer = $layer")

        if (shouldSelect)
        {
            // The current layer is read before super.selectLayer is called. So this branch fires
            // only on a switch from detail_info to detail_list, and the else branch only on the
            // reverse.
            if (layer == getLayer("detail_list") && getCurrentLayer() == getLayer("detail_info"))
            {
                getLayer("detail_list")?.layerFactory?.blockAt(0)?.runEnterActions()

                // 计算浏览详情时长
                accumulateElapsed()
            }
            else if (layer == getLayer("detail_info") && getCurrentLayer() == getLayer("detail_list"))
            {
                // The info view is made visible again before the list's exit actions run.
                getLayer("detail_info")?.getView()?.apply { visibility = View.VISIBLE }
                getLayer("detail_list")?.layerFactory?.blockAt(0)?.runExitActions()

                // 记录详情页浏览开始时间
                focusStartTime = System.currentTimeMillis()
            }
        }

        super.selectLayer(layer, shouldSelect)
    }

    private fun hasFocusWithin(view: View): Boolean
    {
        // 递归检查子 View 是否持有焦点
        return if (view is ViewGroup)
        {
            (0 until view.childCount).any {
                 view.getChildAt(it).run { if (hasFocus()) true else (this is ViewGroup && hasFocusWithin(this)) }
            }
        }
        else
        {
            view.hasFocus()
        }
    }

    override fun onLayerStart()
    {
        super.onLayerStart()

        // 记录详情页浏览时长
        accumulatedTime = 0
        focusStartTime = System.currentTimeMillis()
    }

    // 取出详情页浏览时长并重置
    fun takeBrowseDuration(): Long
    {
        // While detail_info is current, the span since focusStartTime is still open, so it is
        // added first. For example, a total of 3000 plus an open span of 2000 returns 5000, then
        // resets to 0.
        if (getCurrentLayer() == getLayer("detail_info")) accumulateElapsed()
        return accumulatedTime.also { accumulatedTime = 0 }
    }

    // 累加当前详情页浏览时间
    private fun accumulateElapsed()
    {
        // Example: start at 1000, leave at 4000, so 3000 ms is added. The start time then moves to
        // now, so the same span is never counted twice.
        val now = System.currentTimeMillis()
        accumulatedTime += now - focusStartTime
        focusStartTime = now
    }

    private var focusStartTime = 0L   // 记录详情页浏览开始时间
    private var accumulatedTime = 0L  // 记录详情页浏览累积时长
}

/*
 * Makes the layer stack report suppression while the content list layer is unfocused or focused
 * off row 0, and resets its focus.
 */
package app.layer.config

import app.debugsettings.SplashActivity
import app.page.layer.contentlist.ContentListLayer
import com.tencent.start.richui.stack.StackLayers

class ContentStackLayers(activity: SplashActivity) : StackLayers(activity)
{
    override fun isSuppressed(): Boolean
    {
        // 内容列表未聚焦或不在首行时重置焦点
        return getLayer("content_list").let {
            // Returns false when no layer has that name or it is another type.
            if (it is ContentListLayer && (!it.isFocusWithin || it.focusRow != 0)) {
                it.resetFocus()
                true
            } else {
                false
            }
        }
    }
}

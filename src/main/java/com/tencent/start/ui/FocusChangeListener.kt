/*
 * Mirrors a view's focus state onto the marquee description found under root; nothing happens when
 * root lacks that view.
 */
package com.tencent.start.ui

import android.view.View
import com.tencent.start.R
import com.tencent.start.common.view.MarqueTextView

internal class FocusChangeListener(private val root: View) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // 焦点改变同步变更自定义焦点控件
        root.findViewById<MarqueTextView>(R.id.game_mode_marquee_desc)?.setFocusState(hasFocus)
    }
}

/*
 * An AnimationView subclass offering the three standard view constructors, so it can be built in
 * code or inflated from XML. play, stop and reset only call the base class, so animation behaves
 * exactly as in AnimationView.
 */
package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import shared.animation.view.AnimationView

class StartAnimView : AnimationView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun play() {
        super.play()
    }

    override fun stop() {
        super.stop()
    }

    override fun reset() {
        super.reset()
    }
}

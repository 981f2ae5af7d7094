/*
 * A TextureView with no added behavior. @JvmOverloads generates the one- and two-argument
 * constructors used by code and XML inflation.
 */
package com.tencent.start.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class StartTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs) {

}

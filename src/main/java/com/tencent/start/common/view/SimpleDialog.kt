/*
 * A Dialog tied to an activity, theme and layout. It can be shown with a data binding through
 * showDataBinding or with a plain inflated view through showLayout. Both refuse to show while the
 * activity is finishing. Key down and up events go through InputComponent.mapKeyCode, fetched from
 * Koin. A non-zero mapped code is injected through KeyInjector and the original key is consumed.
 * Zero falls back to the default handling. On API 28, dispatchKeyEvent forces a private
 * window-focus flag by reflection before dispatching.
 */
package com.tencent.start.common.view

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.input.InputComponent
import app.input2.KeyInjector
import app.log.Logger
import java.lang.reflect.Field
import org.koin.core.KoinComponent

/** 公共dialog
 */
open class SimpleDialog(private val activity: Activity,
                        private val themeId: Int,
                        private val layoutId: Int) : Dialog(activity, themeId), KoinComponent {

    /**
     * These getters are open, and CommonDialog overrides them with its own copies of the same
     * values.
     */
    open fun getActivity(): Activity {
        return activity
    }

    open fun getLayoutId(): Int {
        return layoutId
    }

    open fun getThemeId(): Int {
        return themeId
    }

    /** API 28 上通过反射将 mHasWindowFocus 置为 true，再分发按键事件
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                // The decor view's parent holds mAttachInfo. A null window throws here, but the
                // catch below swallows it.
                val viewParent = this.window!!.decorView.parent
                val attachInfoField: Field = viewParent.javaClass.getDeclaredField("mAttachInfo")
                attachInfoField.isAccessible = true
                val attachInfo = attachInfoField[viewParent]
                val hasWindowFocusField = attachInfo.javaClass.getDeclaredField("mHasWindowFocus")
                hasWindowFocusField.isAccessible = true
                // Marks the attach info as window-focused so key events are handled as if the
                // dialog had focus.
                hasWindowFocusField[attachInfo] = true
            } catch (e: Exception) {
            }
        }
        // Dispatch goes ahead even when the reflection failed, because the catch is empty.
        return super.dispatchKeyEvent(event)
    }

    /**
     * Returns null without showing while the activity is finishing. The cast to T is unchecked.
     */
    open fun <T : ViewDataBinding?> showDataBinding(): T? {
        return if (getActivity().isFinishing) {
            Logger.warn("SimpleDialog showDialog2 activity is finish and return")
            null
        } else {
            // No parent and attachToRoot false: the root is attached only by setContentView.
            val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(getActivity()), getLayoutId(), null, false)
            setContentView(dataBinding.root)
            this.show()
            dataBinding as T
        }
    }

    /**
     * Same flow as showDataBinding, but inflates without data binding and returns nothing.
     */
    fun showLayout() {
        if (getActivity().isFinishing) {
            Logger.warn("SimpleDialog showDialog1 activity is finish and return")
        } else {
            val view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null, false)
            setContentView(view)
            this.show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // InputComponent is looked up from Koin on every key event rather than cached.
        val inputComponent = getKoin().get<InputComponent>()
        val injectKeyCode = inputComponent.mapKeyCode(keyCode, event.deviceId)
        // 0 means the key has no mapping. For example, a non-zero result is injected as
        // ACTION_DOWN with the mapped code, and the original key stops here.
        return if (0 != injectKeyCode) {
            KeyInjector.injectKeyEvent(KeyEvent.ACTION_DOWN, injectKeyCode)
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        val inputComponent = getKoin().get<InputComponent>()
        val injectKeyCode = inputComponent.mapKeyCode(keyCode, event.deviceId)
        // Mirrors onKeyDown so that each injected ACTION_DOWN gets a matching ACTION_UP with the
        // same mapped code.
        if (0 != injectKeyCode) {
            KeyInjector.injectKeyEvent(KeyEvent.ACTION_UP, injectKeyCode)
        } else {
            return super.onKeyUp(keyCode, event)
        }
        return true
}

}

/*
 * Contract for a toast that a scheduler can show inside a root view, dismiss, order by priority,
 * time, and tag with a sequence id.
 */
package app.toast

import android.content.Context
import android.view.ViewGroup

interface ToastTask {

    fun show(rootView: ViewGroup, context: Context)

    fun canShow(): Boolean

    fun dismiss()

    fun setShowListener(listener: ShowListener)

    fun setDismissListener(listener: DismissListener)

    /**
     * 提示显示时长 默认3500ms
     */
    fun getShowDuration(): Int

    fun getPriority(): Int

    fun getSequenceId(): Int

    fun setSequenceId(sequenceId: Int)
}

/*
 * Declares a single factory method that turns a data item of type T into a View for the given
 * context.
 */
package app.popup

import android.content.Context
import android.view.View

interface ViewCreator<T> {

    fun createView(context: Context, data: T): View

}

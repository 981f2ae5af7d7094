/*
 * Delivers LiveData values on the main thread by posting a runnable that calls setValue to a
 * main-looper Handler, created on first use.
 */
package app.device

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

internal object MainThreadPoster {
    private var mainHandler: Handler? = null

    fun <T> postValue(mld: MutableLiveData<T>, value: T) {
        if (mainHandler == null) {
            mainHandler = Handler(Looper.getMainLooper())
        }
        mainHandler!!.post(PostValueRunnable.create(mld, value))
    }

    /**
     * Each runnable captures its own value, so every posted value is set in turn, in post order.
     */
    class PostValueRunnable<T>(private val liveData: MutableLiveData<T>, private val value: T) : Runnable {
        override fun run() = liveData.setValue(value)

        companion object {
            fun <T> create(liveData: MutableLiveData<T>, value: T) = PostValueRunnable(liveData, value)
        }
    }
}

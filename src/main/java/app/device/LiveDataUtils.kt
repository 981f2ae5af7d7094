/*
 * Sets a LiveData value at once on the main thread and otherwise passes it to MainThreadPoster,
 * which sets it later on the main looper. The holder object offers the same call under three names
 * for Java callers.
 */
package app.device

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.postOrSetValue(value: T) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        setValue(value)
    } else {
        MainThreadPoster.postValue(this, value)
    }
}

/** The same, for callers that name the holder. */
object LiveDataUtils {
    @JvmStatic fun <T> postOrSetValue(liveData: MutableLiveData<T>, value: T) = liveData.postOrSetValue(value)
    @JvmStatic fun <T> update(liveData: MutableLiveData<T>, value: T) = liveData.postOrSetValue(value)
    @JvmStatic fun <T> updateValue(liveData: MutableLiveData<T>, value: T) = liveData.postOrSetValue(value)
}

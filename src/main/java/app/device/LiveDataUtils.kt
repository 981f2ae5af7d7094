package app.device

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * On the main thread the value is set at once; from other threads it is posted to the main looper
 * and applied later.
 */
fun <T> MutableLiveData<T>.setValueAuto(value: T) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        setValue(value)
    } else {
        MainThreadPoster.postValue(this, value)
    }
}

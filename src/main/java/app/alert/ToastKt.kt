/*
 * Shows the app's custom toasts through ToastBuilder, using the Ktcp layout when
 * ChannelConfig.isKtcpChannel() is true and the default layout otherwise. Before building, each
 * variant cancels the toast held in the file-wide currentToast. All variants except
 * startCustomDurationBtnTips then store the new toast there, so cancelToast can dismiss it. Most
 * variants pin the toast to the top with offsets 0 and 33. The overloads differ in message type,
 * duration, gravity or layout.
 */
package app.alert

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.widget.Toast
import app.config.ChannelConfig
import app.popup.FloatingToast
import app.popup.ToastBuilder
import com.tencent.start.R

/**
 * Shared by every Context receiver. It is null until the first toast is built, and each new toast
 * replaces it rather than clearing it.
 */
var currentToast: Toast? = null
fun Context.startToast(message: String) {
    currentToast?.cancel()
    val layoutId =
        if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
    val builder = ToastBuilder(applicationContext, layoutId, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
    builder.setMessage(message)
    currentToast = builder.build().createToast()
}

/**
 * The passed context is used, not the receiver. The FloatingToast is never stored in currentToast,
 * so cancelToast does not reach it. Any exception while building or showing it ends the call
 * quietly.
 */
fun Context.startCustomDurationBtnTips(layoutId: Int, context: Context, duration: Int) {
    currentToast?.cancel()
    try {
        val toast = FloatingToast(context, layoutId, duration)
        toast.show()
    }catch (e: Exception){
        return
    }
}

fun Context.startToast(message: String, duration: Int) {
    currentToast?.cancel()
    val layoutId =
        if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
    val builder = ToastBuilder(applicationContext, layoutId, duration, Gravity.TOP, 0, 33)
    builder.setMessage(message)
    currentToast = builder.build().createToast()
}

fun Context.startToast(messageRes: Int) {
    currentToast?.cancel()
    val layoutId =
        if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
    val builder = ToastBuilder(applicationContext, layoutId, Toast.LENGTH_LONG, Gravity.TOP, 0, 33)
    builder.setMessageRes(messageRes)
    currentToast = builder.build().createToast()
}

/**
 * Here ToastBuilder is given no x or y offset, unlike the other variants.
 */
fun Context.startToast(messageRes: Int, duration: Int, gravity: Int) {
    currentToast?.cancel()
    val layoutId =
        if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
    val builder = ToastBuilder(applicationContext, layoutId, duration, gravity)
    builder.setMessageRes(messageRes)
    currentToast = builder.build().createToast()
}

/**
 * The caller supplies the layout, so the Ktcp channel check is skipped.
 */
fun Context.startToastWithLayout(layoutId: Int, msg: String, duration: Int = Toast.LENGTH_LONG) {
    currentToast?.cancel()
    val builder = ToastBuilder(applicationContext, layoutId, duration, Gravity.TOP, 0, 33)
    builder.setMessage(msg)
    currentToast = builder.build().createToast()
}

/**
 * Uses the multi_toast layout pair; gravity defaults to top.
 */
fun Context.startMultiToast(message: String, gravity: Int = Gravity.TOP) {
    currentToast?.cancel()
    val layoutId =
        if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_multi_toast else R.layout.layout_multi_toast
    val builder = ToastBuilder(
        applicationContext,
        layoutId,
        Toast.LENGTH_LONG,
        gravity,
        0,
        33
    )
    builder.setMessage(message)
    currentToast = builder.build().createToast()
}

fun Context.startRichToast(spanned: Spanned) {
    currentToast?.cancel()
    val layoutId =
        if (ChannelConfig.isKtcpChannel()) R.layout.ktcp_custom_toast else R.layout.layout_custom_toast
    val builder = ToastBuilder(
        applicationContext,
        layoutId,
        Toast.LENGTH_LONG,
        Gravity.TOP,
        0,
        33
    )
    // The plain message is set before the styled text.
    builder.setMessage("")
    builder.setSpanned(spanned)
    currentToast = builder.build().createToast()
}

/**
 * Returns null when no toast has been tracked yet; otherwise it cancels the last one, which stays
 * in currentToast.
 */
fun Context.cancelToast(): Unit? = currentToast?.cancel()

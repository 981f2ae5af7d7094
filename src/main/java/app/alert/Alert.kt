/*
 * Builds and immediately shows a CustomAlert through AlertBuilder, offered as Context extension
 * functions. Most overloads pick the dialog layout from ChannelConfig.isKtcpChannel(). The image,
 * OK/Cancel and child-protect variants always use their own fixed layout. Every function follows
 * the same order: create the builder, set the message and button texts (as String, Spanned or
 * resource id), run the optional caller block, then build and show. The overloads differ only in
 * which texts they set and in defaults such as R.string.ok for a lone first button.
 */
package app.alert

import android.content.Context
import android.text.Spanned
import app.config.ChannelConfig
import app.start.view.AlertBuilder
import app.start.view.CustomAlert
import com.tencent.start.R

/**
 * Two-button alert with every text passed as a plain string. The layout is chosen at call time
 * from the channel check, so the same call can render differently per channel.
 */
fun Context.startAlert(
    message: String,
    first: String,
    second: String,
    block: ((AlertBuilder) -> Unit)? = null
): CustomAlert {
    // Only the layout differs between the branches. The style and the two trailing -1 arguments
    // are identical in both.
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessage(message)
    builder.setFirstText(first)
    builder.setSecondText(second)
    // The caller's block runs after the defaults above and before build, so any builder change it
    // makes is already in place when the dialog is created.
    block?.invoke(builder)
    // apply returns the same alert after show(), so callers get a dialog that is already visible
    // and need not show it again.
    return builder.build().apply { show() }
}

/**
 * Same flow as the string version, but every text is a resource id handed to the builder's Res
 * setters.
 */
fun Context.startAlert(
    messageRes: Int,
    firstTextRes: Int,
    secondTextRes: Int,
    block: ((AlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessageRes(messageRes)
    builder.setFirstTextRes(firstTextRes)
    builder.setSecondTextRes(secondTextRes)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * Mixed form with a literal message and resource-id buttons. Kotlin picks the overload by argument
 * types, so startAlert("x", a, b) lands here while startAlert(1, a, b) lands in the all-resource
 * version.
 */
fun Context.startAlert(message: String, firstTextRes: Int, secondTextRes: Int, block: ((AlertBuilder) -> Unit)? = null): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessage(message)
    builder.setFirstTextRes(firstTextRes)
    builder.setSecondTextRes(secondTextRes)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * Uses the image layout regardless of channel. attachToContent defaults to false and both dismiss
 * flags default to true. Pass false for dismissOnFirst to keep the dialog open after the first
 * button.
 */
fun Context.startAlertWithImage(
    iconRes: Int,
    messageRes: Int,
    firstTextRes: Int,
    secondTextRes: Int,
    attachToContent: Boolean = false,
    dismissOnFirst: Boolean = true,
    dismissOnSecond: Boolean = true,
    block: ((AlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = AlertBuilder(this, R.layout.layout_custom_alert_tv_with_image, R.style.AlertDialog, -1, -1)
    builder.setIconRes(iconRes)
    builder.setMessageRes(messageRes)
    builder.setFirstTextRes(firstTextRes)
    builder.setSecondTextRes(secondTextRes)
    builder.setAttachToContent(attachToContent)
    builder.setDismissOnFirst(dismissOnFirst)
    builder.setDismissOnSecond(dismissOnSecond)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * Single-button variants set only the first button text; no second text is set here.
 */
fun Context.startAlert(message: String, firstTextRes: Int, block: ((AlertBuilder) -> Unit)? = null): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessage(message)
    builder.setFirstTextRes(firstTextRes)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

fun Context.startAlert(message: String, first: String, block: ((AlertBuilder) -> Unit)? = null): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessage(message)
    builder.setFirstText(first)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

fun Context.startAlert(messageRes: Int, firstTextRes: Int, block: ((AlertBuilder) -> Unit)? = null): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessageRes(messageRes)
    builder.setFirstTextRes(firstTextRes)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * A String argument cannot bind to subMessage because String is not Spanned, which keeps this
 * apart from the (String, String) overload. The only button is R.string.ok.
 */
fun Context.startAlert(
    message: String,
    subMessage: Spanned,
    block: ((AlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessage(message)
    builder.setSubMessage(subMessage)
    builder.setFirstTextRes(R.string.ok)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * These message-only forms default the single button to R.string.ok and differ only in the message
 * type: String, Spanned or resource id.
 */
fun Context.startAlert(message: String, block: ((AlertBuilder) -> Unit)? = null): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessage(message)
    builder.setFirstTextRes(R.string.ok)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

fun Context.startAlert(message: Spanned, block: ((AlertBuilder) -> Unit)? = null): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessage(message)
    builder.setFirstTextRes(R.string.ok)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * An Int as the only argument selects this resource-id form rather than the String one.
 */
fun Context.startAlert(messageRes: Int, block: ((AlertBuilder) -> Unit)? = null): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessageRes(messageRes)
    builder.setFirstTextRes(R.string.ok)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * Fixed OK/Cancel layout with no channel check: the first button is R.string.ok and the second is
 * R.string.cancel.
 */
fun Context.startAlertOkCancel(message: String, block: ((AlertBuilder) -> Unit)? = null): CustomAlert {
    val builder = AlertBuilder(this, R.layout.layout_custom_alert_tv_ok_cancel, R.style.AlertDialog, -1, -1)
    builder.setMessage(message)
    builder.setFirstTextRes(R.string.ok)
    builder.setSecondTextRes(R.string.cancel)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * Error alert whose first button is feedback and whose second is ok.
 */
fun Context.startAlertError(
    message: String,
    module: Int,
    code: Int,
    subCode: Int,
    block: ((AlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = if (ChannelConfig.isKtcpChannel()) {
        AlertBuilder(this, R.layout.ktcp_custom_alert_dialog, R.style.AlertDialog, -1, -1)
    } else {
        AlertBuilder(this, R.layout.layout_custom_alert_tv, R.style.AlertDialog, -1, -1)
    }
    builder.setMessage(message)
    // The three numbers fill the alert_error_code format in the order module, code, subCode. For
    // example, module 2, code 7 and subCode 0 reach getString as 2, 7, 0.
    builder.setSubMessage(getString(R.string.alert_error_code, module, code, subCode))
    builder.setFirstTextRes(R.string.feedback)
    builder.setSecondTextRes(R.string.ok)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

/**
 * Fixed child-protect layout with a single R.string.ok button and no channel check.
 */
fun Context.startChildProtectAlert(
    message: String,
    block: ((AlertBuilder) -> Unit)? = null
): CustomAlert {
    val builder = AlertBuilder(this, R.layout.layout_custom_alert_tv_child_protect, R.style.AlertDialog, -1, -1)
    builder.setMessage(message)
    builder.setFirstTextRes(R.string.ok)
    block?.invoke(builder)
    return builder.build().apply { show() }
}

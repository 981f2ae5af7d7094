/*
 * Shows promotional popups, one at a time, through the single shared `currentDialog` slot.
 * `showOperatingDialog` picks a layout-specific builder from the item's type string. Each builder
 * first closes whatever dialog is tracked, then creates a cancelable dialog and routes its
 * dismissal to `onConfirm`. It then fills the bound layout, with the first button calling
 * `onDismiss` and the second calling `onShow`. `applyButtonStyle` sets each button's label and
 * focus, while `isDialogShowing` and `closeOperatingDialog` read and clear the shared slot.
 */
package app.alert

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.Button
import app.game.model.PopupWindowButton
import app.game.model.PopupWindowItem
import app.log.Logger
import com.bumptech.glide.Glide
import com.tencent.start.R
import com.tencent.start.common.view.SimpleDialog
import com.tencent.start.databinding.TipsImageAdsBinding
import com.tencent.start.databinding.TipsNewUserFreeTimeBinding
import com.tencent.start.databinding.TipsOldUserFreeTimeBinding
import com.tencent.start.databinding.TipsOldVipAddTimeBinding
import com.tencent.start.databinding.TipsTxtAdsBinding
import com.tencent.start.databinding.TipsWeekFreeTimeBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Process-wide slot for the dialog most recently opened by these builders. Every builder
 * overwrites it, so only one operating dialog is tracked at a time, and the dialog it holds keeps
 * a reference to the Activity that created it.
 */
@SuppressLint("StaticFieldLeak")
var currentDialog: SimpleDialog? = null

/**
 * Builds the two-button free-time dialog. Both button configs are required here, unlike the vip,
 * text and image variants, where the second button can be left out.
 */
fun Activity.showOldUserFreeTimeDialog(
    freeTime: String,
    btnFirstData: PopupWindowButton,
    btnSecondData: PopupWindowButton,
    listener: AlertListener? = null
) {
    // Dismisses and forgets any earlier dialog before the slot is reassigned, so no shown dialog
    // is left untracked.
    closeOperatingDialog()
    currentDialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_old_user_free_time
    ).apply {
        setCancelable(true)
    }
    // Any dismissal reports `onConfirm`, including a cancel. The button clicks only report
    // `onDismiss` or `onShow` and never close the dialog themselves in this code.
    currentDialog?.setOnDismissListener {
        listener?.onConfirm()
    }
    // When no binding comes back, the dialog keeps its bare layout and no text or click handlers
    // are set.
    val binding = currentDialog?.showDataBinding<TipsOldUserFreeTimeBinding>()
    binding?.let {
        it.tvFreeTime.text = freeTime
        it.btnFirst.applyButtonStyle(btnFirstData)
        it.btnSecond.applyButtonStyle(btnSecondData)
        it.btnFirst.onClick { listener?.onDismiss() }
        it.btnSecond.onClick { listener?.onShow() }
    }
}

/**
 * Same flow as the old-user dialog, but inflates the weekly layout and binding.
 */
fun Activity.showWeekFreeTimeDialog(
    freeTime: String,
    btnFirstData: PopupWindowButton,
    btnSecondData: PopupWindowButton,
    listener: AlertListener? = null
) {
    closeOperatingDialog()
    currentDialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_week_free_time
    ).apply {
        setCancelable(true)
    }
    currentDialog?.setOnDismissListener {
        listener?.onConfirm()
    }
    val binding = currentDialog?.showDataBinding<TipsWeekFreeTimeBinding>()
    binding?.let {
        it.tvFreeTime.text = freeTime
        it.btnFirst.applyButtonStyle(btnFirstData)
        it.btnSecond.applyButtonStyle(btnSecondData)
        it.btnFirst.onClick { listener?.onDismiss() }
        it.btnSecond.onClick { listener?.onShow() }
    }
}

/**
 * Single-button variant: only the first button is styled and wired, to `onDismiss`.
 */
fun Activity.showNewUserFreeTimeDialog(
    freeTime: String,
    btnFirstData: PopupWindowButton,
    listener: AlertListener? = null
) {
    closeOperatingDialog()
    currentDialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_new_user_free_time
    ).apply {
        setCancelable(true)
    }
    currentDialog?.setOnDismissListener {
        listener?.onConfirm()
    }
    val binding = currentDialog?.showDataBinding<TipsNewUserFreeTimeBinding>()
    binding?.let {
        it.tvFreeTime.text = freeTime
        it.btnFirst.applyButtonStyle(btnFirstData)
        it.btnFirst.onClick { listener?.onDismiss() }
    }
}

/**
 * Returns true only when a tracked dialog exists and reports itself as showing. A dialog that was
 * dismissed but is still in the slot returns false.
 */
fun Activity.isDialogShowing(): Boolean {
    currentDialog?.let {
        if (it.isShowing) {
            return true
        }
    }
    return false
}

/**
 * With no first config, the first button keeps its layout text but still reports `onDismiss` on
 * click.
 */
fun Activity.showOldVipAddTimeDialog(
    firstBtn: PopupWindowButton? = null,
    secondBtn: PopupWindowButton? = null,
    listener: AlertListener? = null
) {
    closeOperatingDialog()
    currentDialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_old_vip_add_time
    ).apply {
        setCancelable(true)
    }
    currentDialog?.setOnDismissListener {
        listener?.onConfirm()
    }
    val binding = currentDialog?.showDataBinding<TipsOldVipAddTimeBinding>()
    binding?.let {
        firstBtn?.let { btn -> it.btnFirst.applyButtonStyle(btn) }
        it.btnFirst.onClick { listener?.onDismiss() }
        // The second button appears only when its config is present. For example, with `secondBtn`
        // null it is set to GONE and gets no click handler.
        secondBtn?.let { btn ->
            it.btnSecond.applyButtonStyle(btn)
            it.btnSecond.onClick { listener?.onShow() }
        } ?: run {
            it.btnSecond.visibility = View.GONE
        }
    }
}

fun Activity.showCommonImageDialog(
    url: String,
    firstBtn: PopupWindowButton? = null,
    secondBtn: PopupWindowButton? = null,
    listener: AlertListener? = null
) {
    closeOperatingDialog()
    currentDialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_image_ads
    ).apply {
        setCancelable(true)
    }
    currentDialog?.setOnDismissListener {
        listener?.onConfirm()
    }

    val binding = currentDialog?.showDataBinding<TipsImageAdsBinding>()
    binding?.let {
        // Loads the remote image into the background view, tied to this Activity's lifecycle.
        Glide.with(this).load(url).into(it.viewBackground)
        firstBtn?.let { btn -> it.btnFirst.applyButtonStyle(btn) }
        it.btnFirst.onClick { listener?.onDismiss() }
        secondBtn?.let { btn ->
            it.btnSecond.applyButtonStyle(btn)
            it.btnSecond.onClick { listener?.onShow() }
        } ?: run {
            it.btnSecond.visibility = View.GONE
        }
    }
}

fun Activity.showCommonTextDialog(
    title: String,
    content: String,
    isShowX: Boolean = false,
    firstBtn: PopupWindowButton? = null,
    secondBtn: PopupWindowButton? = null,
    listener: AlertListener? = null
) {
    closeOperatingDialog()
    currentDialog = SimpleDialog(
        this, R.style.Background60PercentDialogTheme, R.layout.tips_txt_ads
    ).apply {
        setCancelable(true)
    }
    currentDialog?.setOnDismissListener {
        listener?.onConfirm()
    }

    val binding = currentDialog?.showDataBinding<TipsTxtAdsBinding>()
    binding?.let {
        // An empty title hides the title view rather than showing a blank line.
        if (title.isNotEmpty()) {
            it.tvTitle.text = title
        } else {
            it.tvTitle.visibility = View.GONE
        }
        // Content is read as HTML, so markup in the string is rendered as formatted text.
        it.tvContent.text = Html.fromHtml(content)
        firstBtn?.let { btn -> it.btnFirst.applyButtonStyle(btn) }
        it.btnFirst.onClick { listener?.onDismiss() }

        secondBtn?.let { btn ->
            it.btnSecond.applyButtonStyle(btn)
            it.btnSecond.onClick { listener?.onShow() }
        } ?: run {
            it.btnSecond.visibility = View.GONE
        }
    }
}

/**
 * Entry point for configured popups. A type that matches no branch shows nothing and calls no
 * listener method. For example, "old-user" with `secondButton` null sets `error`, logs it, and
 * calls `onConfirm` without showing anything.
 */
fun Activity.showOperatingDialog(
    popupWindowItem: PopupWindowItem, listener: AlertListener
) {
    Logger.info("showOperatingDialog type = ${popupWindowItem.type}")
    // Set only by the new-user, old-user and weekly-gift branches. The vip, txt and img branches
    // accept missing buttons and never set it.
    var error = false
    popupWindowItem.let {
        when (it.type) {
            "new-user" -> {
                if (it.firstButton != null) {
                    showNewUserFreeTimeDialog(it.content, it.firstButton, listener)
                } else {
                    error = true
                }
            }
            "old-user" -> {
                if (it.firstButton != null && it.secondButton != null) {
                    showOldUserFreeTimeDialog(it.content, it.firstButton, it.secondButton, listener)
                } else {
                    error = true
                }
            }
            "weekly-gift" -> {
                if (it.firstButton != null && it.secondButton != null) {
                    showWeekFreeTimeDialog(it.content, it.firstButton, it.secondButton, listener)
                } else {
                    error = true
                }
            }
            "vip" -> {
                // Shows no content text; only the button configs are passed.
                showOldVipAddTimeDialog(it.firstButton, it.secondButton, listener)
            }
            "txt" -> {
                showCommonTextDialog(it.title, it.content, it.hasX, it.firstButton, it.secondButton, listener)
            }
            "img" -> {
                showCommonImageDialog(it.imgUrl, it.firstButton, it.secondButton, listener)
            }
        }
    }
    // Required button data missing: report through the same callback as a dismissed dialog
    if (error) {
        Logger.error("showOperatingDialog config button data error!!!")
        listener.onConfirm()
    }
}

/**
 * Safe to call when nothing is showing. Clearing the slot afterwards makes `isDialogShowing`
 * report false.
 */
fun Activity.closeOperatingDialog() {
    currentDialog?.dismiss()
    currentDialog = null
}

/**
 * Sets the label from the config and gives focus only to buttons whose style is exactly
 * "highlight". Other styles leave focus unchanged.
 */
fun Button.applyButtonStyle(popupWindowButton: PopupWindowButton) {
    text = popupWindowButton.name
    if (popupWindowButton.style == "highlight") {
        requestFocus()
    }
}

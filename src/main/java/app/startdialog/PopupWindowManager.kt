/*
 * Holds startup popup dialogs and shows them one at a time on an Activity. Items enter through
 * enqueue, which drops any whose popupId was already reported, is on screen, or is already queued.
 * showNext takes the head of the queue, records its id as showingId and shows it. Each listener
 * callback reports the choice through reportDialogExecute, sends a stats event through
 * reportEvent, and then navigates or closes. dismissAndClose closes the dialog and calls showNext,
 * so the queue drains one dialog after another. Queue, visited ids and showingId are changed only
 * inside methods that hold the instance lock.
 */
package app.startdialog

import android.app.Activity
import app.account.AuthStore
import app.alert.AlertListener
import app.alert.closeOperatingDialog
import app.alert.isDialogShowing
import app.alert.showOperatingDialog
import app.game.model.PopupWindowItem
import app.log.Logger
import app.report2.StartReporter
import app.route3.StartRoute
import app.start.bridge.StartSdkWrapper
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.HashSet
import java.util.LinkedList

class PopupWindowManager(
    val api: StartSdkWrapper,
    val userRepository: AuthStore
) : KoinComponent {

    /**
     * First-in, first-out list of items not yet shown; showNext takes items from the head.
     */
    private val queue = LinkedList<PopupWindowItem>()
    /**
     * Popup ids already reported; they stay here until clear, so a later pull cannot queue the
     * same id again.
     */
    private val visitedIds = HashSet<String>()
    /**
     * Id of the dialog on screen; set before it is shown and cleared when one of its callbacks
     * reports it.
     */
    private var showingId: String? = null
    private val statsService: StartReporter by inject()

    @Synchronized
    private fun pollNextItem(): PopupWindowItem? {
        return queue.poll()
    }

    @Synchronized
    fun hasPendingItems(): Boolean {
        return !queue.isEmpty()
    }

    @Synchronized
    fun isShowingOrPending(): Boolean {
        return showingId != null || queue.isNotEmpty()
    }

    @Synchronized
    fun updateShowingId(id: String?) {
        showingId = id
    }

    @Synchronized
    fun enqueue(popupWindowItem: PopupWindowItem) {
        val popupId = popupWindowItem.popupId
        // An id counts as seen when it has been reported, is showing or is already queued; for
        // example, if "a" is showing and the server list returns "a" again, the second copy is
        // dropped.
        val visited = visitedIds.contains(popupId) || showingId == popupId || queue.indexOfFirst { it.popupId == popupId } >= 0
        if (!visited) {
            queue.offer(popupWindowItem)
        } else {
            Logger.warn("processStartDialog popup window has visit, ignore it")
        }
    }

    /**
     * Maps a popup type to the category number sent with routes and stats; any type not listed,
     * including an empty one, gives -1.
     */
    fun typeToCode(type: String): Int {
        return when (type) {
            "img" -> 4
            "txt" -> 5
            "old-user" -> 2
            "new-user" -> 3
            "weekly-gift" -> 1
            "vip" -> 6
            else -> -1
        }
    }

    /**
     * Shows at most one dialog per call; if the activity already has a dialog up, the queue is
     * left as it is and a later call must try again.
     */
    fun showNext(activity: Activity) {
        Logger.info("showPopupWindow activity = $activity, queue size = ${queue.size}")
        if (activity.isDialogShowing()) {
            Logger.info("showPopupWindow isDialogShowing = true, ignore show dialog")
            return
        }
        pollNextItem()?.let { item ->
            Logger.info("showPopupWindow popupWindowItem = $item")
            // The id is recorded before the dialog appears, so enqueue rejects copies while it is
            // on screen.
            updateShowingId(item.popupId)
            activity.showOperatingDialog(item, object : AlertListener {
                // Reports button index 0, closes the dialog and moves to the next item, and logs
                // event index 0 with no target.
                override fun onConfirm() {
                    reportDialogExecute(item.popupId, item.startDialogTicket, 0)
                    dismissAndClose(activity)
                    reportEvent(item.type, item.popupId, item.content, 0, "")
                }

                // Reports the item's own index, follows the item-level urlType and url, and logs
                // event index -1 with that url.
                override fun onCancel() {
                    reportDialogExecute(item.popupId, item.startDialogTicket, item.index)
                    navigate(activity, item.urlType, item.url, item.type)
                    reportEvent(item.type, item.popupId, item.content, -1, item.url)
                }

                // Follows the second button when there is one, reporting its index and target, and
                // logs event index 2; without a second button only the stats event is sent, with
                // an empty target.
                override fun onShow() {
                    var target = ""
                    item.secondButton?.let {
                        reportDialogExecute(item.popupId, item.startDialogTicket, it.index)
                        navigate(activity, it.type, it.target, item.type)
                        target = it.target
                    }
                    reportEvent(item.type, item.popupId, item.content, 2, target)
                }

                // Same path for the first button, logged as event index 1.
                override fun onDismiss() {
                    var target = ""
                    item.firstButton?.let {
                        reportDialogExecute(item.popupId, item.startDialogTicket, it.index)
                        navigate(activity, it.type, it.target, item.type)
                        target = it.target
                    }
                    reportEvent(item.type, item.popupId, item.content, 1, target)
                }

            })
        }
    }

    @Synchronized
    fun markVisited(id: String) {
        visitedIds.add(id)
    }

    /**
     * Empties the queue, the visited ids and the showing id, so ids seen before can be queued
     * again.
     */
    @Synchronized
    fun clear() {
        queue.clear()
        visitedIds.clear()
        updateShowingId(null)
    }

    /**
     * Marks the id visited and clears showingId on the calling thread before the network call, so
     * deduplication holds even if the report fails. The report itself runs in the background with
     * an empty token when no user is loaded, and failures are only logged.
     */
    private fun reportDialogExecute(popupId: String, startDialogTicket: String, index: Int) {
        markVisited(popupId)
        updateShowingId(null)
        val token = userRepository.userLiveData.value?.token ?: ""
        doAsync {
            runCatching {
                api.reportUserDialogExecute(
                    token,
                    startDialogTicket,
                    index,
                    popupId
                )
            }.onFailure { err ->
                Logger.exception(err, "reportUserDialogExecute error: ${err.message}")
            }
        }
    }

    /**
     * "click" and any unknown urlType close the dialog and advance the queue; "activity" and "url"
     * open a target and close only when routing fails.
     */
    fun navigate(activity: Activity, urlType: String, target: String, type: String) {
        Logger.info("PopupWindowManager navigate urlType = $urlType")
        when (urlType) {
            "activity" -> openActivity(activity, target, type)
            "url" -> openUrl(activity, target, type)
            "click" -> {
                dismissAndClose(activity)
            }
            else -> dismissAndClose(activity)
        }
    }

    fun openActivity(activity: Activity, url: String, type: String) {
        val categoryType = typeToCode(type)
        val res = StartRoute.navigateUri(activity, url, categoryType);
        // A resultCode of 0 is taken as failure, so the dialog is closed and the next item is
        // shown.
        if (res.resultCode == 0) {
            Logger.warn("PopupWindowManager gotoActivity failed")
            dismissAndClose(activity)
        }
    }

    fun openUrl(activity: Activity, url: String, type: String) {
        val categoryType = typeToCode(type)
        val params = HashMap<String, String>()
        params["url"] = url
        // source carries the category from typeToCode as text; for example, "vip" gives "6".
        params["source"] = "$categoryType"
        val res = StartRoute.navigatePath(activity, "/h5", params);
        if (res.resultCode == 0) {
            Logger.warn("PopupWindowManager openUrl failed")
            dismissAndClose(activity)
        }
    }


    /**
     * Closing and then calling showNext chains the queue: each close shows the next item until the
     * queue is empty.
     */
    fun dismissAndClose(activity: Activity) {
        activity.closeOperatingDialog()
        showNext(activity)
    }

    fun reportEvent(type: String, id: String, content: String, index: Int, target: String) {
        val categoryType = typeToCode(type)
        // Only the three user-timed types send content as the time value; every other type sends
        // an empty string.
        val time = when (type) {
            "weekly-gift",
            "old-user",
            "new-user" -> content

            else -> ""
        }
        val paramMap = hashMapOf(
            "time" to time,
            "dialog_id" to id,
            "index" to index.toString(),
            "target" to target
        )
        statsService.reportResult(29300, categoryType, paramMap);
    }

}

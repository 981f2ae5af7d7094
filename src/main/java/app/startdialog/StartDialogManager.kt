/*
 * Turns commands from the connection service into popup work. A pull command fetches the user's
 * dialog list through the SDK wrapper, and parseDialogs reads the returned JSON into
 * PopupWindowItem objects that all share the list's start_dialog_ticket. Each item goes to
 * PopupWindowManager.enqueue, which filters duplicates. When items are waiting afterwards,
 * popupChangeNotify is posted so an observer can start showing them. A user-time command refreshes
 * user info through LoginComponent instead.
 */
package app.startdialog

import androidx.lifecycle.MutableLiveData
import app.account.AuthStore
import app.device.postOrSetValue
import app.game.model.PopupWindowButton
import app.game.model.PopupWindowItem
import app.input.LoginComponent
import android.content.Context
import app.log.Logger
import app.route3.StartRoute
import app.start.bridge.StartSdkWrapper
import com.tencent.start.sdk.listener.CGStartUserDialogListListener
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.KoinComponent
import org.koin.core.get

class StartDialogManager(
    val userRepository: AuthStore,
    val popupWindowManager: PopupWindowManager,
    val api: StartSdkWrapper
) : KoinComponent {

    /**
     * Change signal for pending popups; its value carries no meaning, and each batch posts it
     * again, which LiveData still delivers to active observers.
     */
    val popupChangeNotify = MutableLiveData<Int>()

    /** Opens the launch page of a game that a popup's "game" target names, through the /game_launch route (in zoneId when one is given). */
    fun openGame(context: Context, gameId: String, source: String?, zoneId: String = "") {
        Logger.info("openGame gameId = $gameId, source = $source")
        StartRoute.navigatePath(context, "/game_launch", mapOf("gameId" to gameId, "zoneId" to zoneId))
    }

    /**
     * Only the two keys below trigger any work; every other key is ignored.
     */
    fun handleCommand(seq: Int, key: String, data: String?) {
        when (key) {
            "start_dialog_pull_request" -> {
                requestStartDialogs()
            }

            "start_user_time_change" -> {
                onUserTimeChange()
            }
        }
    }

    private fun requestStartDialogs() {
        // Falls back to an empty token when no user is loaded, and the request is still sent.
        val token = userRepository.userLiveData.value?.token ?: ""
        Logger.info("processStartDialogPullRequest hasToken = ${token.isNotEmpty()}")
        api.getUserDialogList(token, object : CGStartUserDialogListListener {
            override fun onError(module: Int, errorCode: Int, subCode: Int) {
                Logger.error("processStartDialogPullRequest onError module = $module, errorCode = $errorCode, subCode = $subCode")
            }

            // Parsing runs inside this callback, so items are queued only after a successful
            // response.
            override fun onSuccess(dialogList: String) {
                Logger.info("processStartDialogPullRequest onSuccess dialogList = $dialogList")
                parseDialogs(dialogList)
            }
        })
    }

    private fun onUserTimeChange() {
        Logger.info("processUserTimeChange")
        // Resolves LoginComponent from Koin at call time instead of holding it as a field.
        get<LoginComponent>().refreshUserInfo()
    }

    /**
     * Expects an object with a "data" array and a string "start_dialog_ticket". Every field read
     * with !! is required: a missing one throws, runCatching logs the error and the rest of the
     * batch is skipped, while items already enqueued stay queued without a notify.
     */
    private fun parseDialogs(s: String) {
        runCatching {
            val je = Json.parseToJsonElement(s).jsonObject
            val list = je["data"]!!.jsonArray
            val startDialogTicket = je["start_dialog_ticket"]!!.jsonPrimitive.content
            for (item in list) {
                Logger.debug(item.toString())
                val type = item.jsonObject["type"]!!.jsonPrimitive.content
                val bgImgUrl = item.jsonObject["bg_img_url"]!!.jsonPrimitive.content
                val hasX = item.jsonObject["has_x"]!!.jsonPrimitive.boolean
                val id = item.jsonObject["id"]!!.jsonPrimitive.content
                val imgUrl = item.jsonObject["img_url"]!!.jsonPrimitive.content
                val level = item.jsonObject["level"]!!.jsonPrimitive.int
                val title = item.jsonObject["title"]!!.jsonPrimitive.content
                val url = item.jsonObject["url"]!!.jsonPrimitive.content
                val urlType = item.jsonObject["url_type"]!!.jsonPrimitive.content
                val content = item.jsonObject["content"]!!.jsonPrimitive.content
                val index = item.jsonObject["index"]!!.jsonPrimitive.int
                // "buttons" is optional; only its first two entries are read, becoming firstButton
                // and secondButton, and any further entries are ignored.
                val buttons = item.jsonObject["buttons"]?.jsonArray
                var firstButton: PopupWindowButton? = null
                var secondButton: PopupWindowButton? = null
                buttons?.let { buttonsArray ->
                    if (buttonsArray.size > 0) {
                        val buttonItem = buttonsArray[0]
                        val name = buttonItem.jsonObject["name"]!!.jsonPrimitive.content
                        val buttonType = buttonItem.jsonObject["type"]!!.jsonPrimitive.content
                        val buttonTarget = buttonItem.jsonObject["target"]!!.jsonPrimitive.content
                        val buttonIndex = buttonItem.jsonObject["index"]!!.jsonPrimitive.int
                        val buttonStyle = buttonItem.jsonObject["style"]!!.jsonPrimitive.content
                        firstButton =
                            PopupWindowButton(name, buttonType, buttonTarget, buttonIndex, buttonStyle)
                    }
                    // A one-button array yields only firstButton, and secondButton stays null.
                    if (buttonsArray.size > 1) {
                        val buttonItem = buttonsArray[1]
                        val name = buttonItem.jsonObject["name"]!!.jsonPrimitive.content
                        val buttonType = buttonItem.jsonObject["type"]!!.jsonPrimitive.content
                        val buttonTarget = buttonItem.jsonObject["target"]!!.jsonPrimitive.content
                        val buttonIndex = buttonItem.jsonObject["index"]!!.jsonPrimitive.int
                        val buttonStyle = buttonItem.jsonObject["style"]!!.jsonPrimitive.content
                        secondButton =
                            PopupWindowButton(name, buttonType, buttonTarget, buttonIndex, buttonStyle)
                    }
                }
                val popupWindowItem = PopupWindowItem(
                    id,
                    index,
                    title,
                    content,
                    type,
                    imgUrl,
                    urlType,
                    url,
                    bgImgUrl,
                    hasX,
                    level,
                    firstButton,
                    secondButton,
                    startDialogTicket
                )
                // Enqueue skips ids already reported, showing or queued, so a repeated pull does
                // not show the same popup twice.
                popupWindowManager.enqueue(popupWindowItem)
            }
            // Checks the whole queue, so items left over from an earlier batch also trigger a
            // notify.
            if (popupWindowManager.hasPendingItems()) {
                Logger.info("processStartDialog notify show popup window")
                // Posts the current value again, or 1 when none has been set yet.
                val value = popupChangeNotify.value ?: 1
                popupChangeNotify.postOrSetValue(value)
            }
        }.onFailure {
            Logger.exception(it, "processStartDialog error")
        }
    }

}

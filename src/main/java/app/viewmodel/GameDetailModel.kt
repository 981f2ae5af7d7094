/*
 * Holds the observable state that the game detail layout binds to, filled from a GameInfo by
 * settleGameInfo. settleGameInfo first resets the buttons to a plain start state, then applies the
 * first matching tag or subscription branch, marks the page loaded, and finally asks the start SDK
 * on the IO dispatcher whether the game and launch services are up. If either is down, the
 * callback rewrites a button to maintenance text and shows the maintenance start time. Click
 * commands are installed from outside through setPrimaryCommand and setPurchaseCommand. onStop
 * clears them, and onStart rebuilds only the focus listener, so callers must install them again
 * after each start.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.click.GuardedClick
import app.ui.click.GuardedClickWithArg
import app.device.postOrSetValue
import com.tencent.start.R
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.listener.CGServiceStatusListener
import app.common.util.SizeFormatter
import app.db.game.GameInfo
import app.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class GameDetailModel(val instances: InstanceCollection) : BaseViewModel(instances) {

    val loadingVisible = ObservableBoolean()
    val installed = ObservableBoolean(false)
    val declareWordingVisible = ObservableBoolean(false)
    val gamePublishTime = ObservableField<String>(); // 上线日期
    val gameDevCompany = ObservableField<String>()
    val gameOperatorCompany = ObservableField<String>()
    val gameCategory = ObservableField<String>() // 分类
    val gameDesc = ObservableField<String>() // 介绍
    val errorTipsVisible = ObservableBoolean()
    val errorTipsContent = ObservableField<String>()
    /**
     * Written by focusListener whenever the description view gains or loses focus.
     */
    val gameDescFocused = ObservableField<Boolean>()
    val gameSupportDouble = ObservableBoolean()
    val gameSupportRemote = ObservableBoolean()
    val gameSupportDpad = ObservableBoolean()
    // 需登录后开始 (the game allows no guest start), icon, background, loaded flag and promote entry of the page
    val gameQQLoginTip = ObservableBoolean()
    val icon = ObservableField<String>()
    val fullBackground = ObservableField<String>()
    val gameInfoLoaded = ObservableBoolean(false)
    val adImgUrl = ObservableField<String>()
    val adVisible = ObservableBoolean(false)

    val enabled = ObservableBoolean(false)
    var gameId: String = ""
    /**
     * Posted true as soon as the GameInfo fields are applied, before the service check has
     * answered.
     */
    val loadedState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled by parseTagList from the comma-separated imageBanner text; null until settleGameInfo
     * runs.
     */
    var tagList: ArrayList<String>? = null

    val clickSubStartCommand = ObservableField<GuardedClick>()
    val clickServerCommand = ObservableField<GuardedClick>();
    val clickAdCommand = ObservableField<GuardedClick>();
    val clickStartCommand = ObservableField<GuardedClick>();
    val startFocusCommand = ObservableField<GuardedClickWithArg<Boolean>>();
    val subBtnFocusCommand = ObservableField<GuardedClickWithArg<Boolean>>()
    val focusListener = ObservableField<GuardedClickWithArg<Boolean>>()
    val cancelCommand = ObservableField<GuardedClick>()

    val hasFocus = ObservableBoolean(false)
    val gameName = ObservableField<String>()
    val priceText = ObservableField<String>()
    val priceDetail = ObservableField<String>()
    val opTagVisible = ObservableBoolean()
    val opTagContent = ObservableField<String>()
    val opTagBackground = ObservableField<Int>()

    val freePlayTipVisible = ObservableBoolean()
    val freePlayWording = ObservableField<String>()

    // 试玩按钮
    val subStartVisible = ObservableBoolean(false)
    val subBtnContent = ObservableField<String>()
    val subBtnInfo = ObservableField<String>()

    val subBtnInfoVisible = ObservableBoolean()

    // 购买按钮
    val mainBtnContent = ObservableField<String>()
    val mainBtnClickOnly = ObservableBoolean(false)

    // 试玩/购买下面的提示
    val mainBtnInfo = ObservableField<String>()
    val mainBtnInfoVisible = ObservableBoolean(false)

    val declareWording = ObservableField<String>() // 维护中

    val maintenanceEnabled = ObservableBoolean(false)
    // 订阅按钮
    val subscribeEnabled = ObservableBoolean(false)

    // 维护时间
    val maintenanceTimeText = ObservableField<String>()

    val visibleFlag = ObservableBoolean(true)

    /**
     * Installs the command on the trial/sub button field, clickSubStartCommand; it is cleared by
     * onStop and must be set again afterwards.
     */
    fun setPrimaryCommand(clickCommand: GuardedClick) {
        clickSubStartCommand.set(clickCommand)
    }

    /**
     * Installs the command on the main button field, clickStartCommand; it is cleared by onStop
     * like the others.
     */
    fun setPurchaseCommand(clickCommand: GuardedClick) {
        clickStartCommand.set(clickCommand)
    }

    /**
     * Splits on commas and trims each piece, e.g. " a, b " gives ["a", "b"]; an empty string gives
     * one empty entry, not an empty list.
     */
    private fun parseTagList(bannerUrlString: String) {
        val tags = bannerUrlString.split(",")
        val tagStringArray = ArrayList<String>()
        tags.forEach {
            tagStringArray.add(it.trim())
        }
        tagList = tagStringArray
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Recreated on every start because onStop sets focusListener to null.
        focusListener.set(GuardedClickWithArg<Boolean>({ _, hasFocus ->
            gameDescFocused.set(hasFocus)
        }))
    }

    override fun onStop(owner: LifecycleOwner) {
        // All eight command fields are nulled, so no click or focus handler remains bound while
        // the screen is stopped.
        super.onStop(owner)
        clickSubStartCommand.set(null)
        clickServerCommand.set(null)
        clickAdCommand.set(null)
        clickStartCommand.set(null)
        startFocusCommand.set(null)
        subBtnFocusCommand.set(null)
        focusListener.set(null)
        cancelCommand.set(null)
    }

    fun settleGameInfo(info: GameInfo) {
        gameName.set(info.name)
        gameDevCompany.set(info.developCompany)
        gameOperatorCompany.set(info.operatorCompany)
        // publishTime is read as epoch milliseconds and shown as year-month-day in the default
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(info.publishTime))
        gamePublishTime.set(date)
        gameCategory.set(info.category)
        gameDesc.set(info.description)
        icon.set(info.iconImage)
        fullBackground.set(info.imageLandscape)
        gameQQLoginTip.set(!info.isAutoLoginAllowed())
        // More than one controller counts as two-player support, e.g. 2 gives true and 1 gives
        // false.
        gameSupportDouble.set(info.maxControllerCount > 1)
        // Remote support is shown if either the lan_prefer or the lan_trial control is enabled for
        // the game.
        gameSupportRemote.set(gameRepository().isControlEnabled(info.gameId, "lan_prefer")
                || gameRepository().isControlEnabled(info.gameId, "lan_trial"))
        gameSupportDpad.set(gameRepository().isControlEnabled(info.gameId, "dpad_control"))
        // The tag area shows whenever any showTagBit bit is set or the game is owned, even if no
        // branch below sets its content.
        opTagVisible.set(info.showTagBit > 0 || info.isMyGame > 0)
        // These resets run before the branch chain, so a branch that does not touch a field leaves
        // the plain start-game state rather than a value from a previously settled game.
        mainBtnContent.set(applicationContext.getString(R.string.start_game))
        mainBtnClickOnly.set(false)
        subStartVisible.set(false)
        freePlayTipVisible.set(false)
        subBtnInfo.set("")
        subBtnInfoVisible.set(false)
        mainBtnInfo.set("")
        mainBtnInfoVisible.set(false)
        // Only the first true condition applies: ownership wins over subscription mode, which wins
        // over the temporary free, hot and test tags in that order.
        if (info.isMyGame > 0) {
            opTagBackground.set(R.drawable.subscribe_tag_bg)
            opTagContent.set(applicationContext.getString(R.string.tag_subscribe))
        } else if (info.isSubscriptionMode()) {
            // Subscription games take the main button text and the hint below it from the ext info
            // keys purchase_btn and launch_info.
            mainBtnContent.set(info.getExtInfo("purchase_btn"))
            mainBtnClickOnly.set(false)
            mainBtnInfo.set(info.getExtInfo("launch_info"))
            mainBtnInfoVisible.set(true)
            // The trial button appears only when ext info trial is exactly "1", showing the
            // remaining play time under it.
            if (info.getExtInfo("trial") == "1") {
                subStartVisible.set(true)
                subBtnContent.set(applicationContext.getString(R.string.try_play_game))
                subBtnInfo.set(
                        applicationContext.getString(R.string.rest_play_time)
                                + SizeFormatter.formatMinutesLong(applicationContext, info.playTimeLeft.toLong())
                )
                subBtnInfoVisible.set(true)
            }
        } else if (info.hasActiveFreeTagBit2()) {
            opTagBackground.set(R.drawable.free_tag_bg)
            opTagContent.set(applicationContext.getString(R.string.tag_free))

            // SimpleDateFormat accepts the numeric freeTagEndTs as epoch milliseconds; the end
            // time then fills the temporary-free wording.
            val bjDate = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(info.freeTagEndTs)
            freePlayTipVisible.set(true)
            freePlayWording.set(applicationContext.getString(R.string.temp_free_before, bjDate))
        } else if ((info.showTagBit and 0x4) > 0) {
            opTagBackground.set(R.drawable.hot_tag_bg)
            opTagContent.set(applicationContext.getString(R.string.tag_hot))
        } else if (info.hasActiveFreeTagBit1()) {
            opTagBackground.set(R.drawable.test_tag_bg)
            opTagContent.set(applicationContext.getString(R.string.tag_test))
            freePlayTipVisible.set(true)
            freePlayWording.set(applicationContext.getString(R.string.test_free_charge))
        }
        // The loaded flags are set here, so the page shows game data while the maintenance check
        // is still running.
        loadedState.postOrSetValue(true)
        gameInfoLoaded.set(true)

        // The banner field is parsed as a list of tags, not as an image address.
        parseTagList(info.imageBanner)

        viewModelScope.launch(Dispatchers.IO) {
            startSdk().checkCloudGameServiceAvailable(info.gameId, object :
                    CGServiceStatusListener {
                override fun onError(result: Int, contextData: Int, subErrorCode: Int) {
                    // On error only a log line is written; the buttons keep the state
                    // settleGameInfo gave them.
                    Logger.info("onError")
                }

                override fun onSuccess(
                        gameInfo: Boolean,
                        gameServer: Int,
                        gameServerSt: Long,
                        gameServerEt: Long,
                        launchGameInfo: Boolean,
                        launchServer: Int,
                        launchServerSt: Long,
                        launchServerEt: Long,
                        startTime: Long) {
                    // Both services up: any maintenance wording is cleared and the loading
                    // indicator hidden.
                    if (gameInfo && launchGameInfo) {
                        declareWording.set("")
                        declareWordingVisible.set(false)
                        loadingVisible.set(false)

                    } else if (startSdk().getExtra("game", "ignore_maintain") == "1") {
                        loadingVisible.set(false)
                        declareWording.set("")
                        declareWordingVisible.set(false)
                    } else {
                        // In subscription mode the maintenance text goes on the trial button and
                        // the purchase button is untouched; otherwise the main button shows it and
                        // becomes click-only.
                        if (info.isSubscriptionMode()) {
                            subBtnContent.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                        } else {
                            mainBtnContent.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                            mainBtnClickOnly.set(true)
                        }
                        // Here loadingVisible stays true for the whole maintenance state, not just while
                        // a request runs.
                        loadingVisible.set(true)

                        // Reported once for each callback that ends in the maintenance state,
                        // before the wording is built.
                        reporter().reportResult(27082, 0)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        // With both services down, the later of the two start times is shown, e.g.
                        // gameServerSt 1000 and launchServerSt 2000 show 2000.
                        if (!launchGameInfo && !gameInfo) {
                            var start = gameServerSt
                            if (gameServerSt < launchServerSt) {
                                start = launchServerSt
                            }
                            val date = (Date(start))
                            declareWording.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining_time2, dateFormat.format(date)))
                            declareWordingVisible.set(true)

                        } else if (!launchGameInfo && gameInfo) {
                            val date = (Date(launchServerSt))
                            declareWording.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining_time2, dateFormat.format(date)))
                            declareWordingVisible.set(true)
                        } else if (launchGameInfo && !gameInfo) {
                            val date = (Date(gameServerSt))
                            declareWording.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining_time2, dateFormat.format(date)))
                            declareWordingVisible.set(true)
                        }
                    }
                }
            })
        }
    }
}

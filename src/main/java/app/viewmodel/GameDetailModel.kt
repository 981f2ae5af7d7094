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
import app.log.Logger as i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class GameDetailModel(val instances: InstanceCollection) : BaseViewModel(instances) {

    val loading = ObservableBoolean()
    val installed = ObservableBoolean(false)
    val maintenanceVisible = ObservableBoolean(false)
    val titleText = ObservableField<String>()
    val dateText = ObservableField<String>(); // 上线日期
    val versionText = ObservableField<String>()
    val developerText = ObservableField<String>()
    val sizeText = ObservableField<String>() // 分类
    val typeText = ObservableField<String>() // 介绍
    val gameDesc get() = typeText // the description dialog's name for it
    val focusChanged = ObservableField<Boolean>()
    val hasVersions = ObservableBoolean()
    val lanPreferred = ObservableBoolean()
    val dpadControl = ObservableBoolean()

    val enabled = ObservableBoolean(false)
    var gameId: String = ""
    val loadedState: MutableLiveData<Boolean> = MutableLiveData()
    var tagList: ArrayList<String>? = null

    val primaryCommand = ObservableField<GuardedClick>()
    val secondaryCommand = ObservableField<GuardedClick>();
    val tertiaryCommand = ObservableField<GuardedClick>();
    val purchaseCommand = ObservableField<GuardedClick>();
    val focusCommand = ObservableField<GuardedClickWithArg<Boolean>>();
    val viewClickListener = ObservableField<GuardedClickWithArg<Boolean>>()
    val focusListener = ObservableField<GuardedClickWithArg<Boolean>>()
    val cancelCommand = ObservableField<GuardedClick>()

    val hasFocus = ObservableBoolean(false)
    val gameName = ObservableField<String>()
    val priceText = ObservableField<String>()
    val priceDetail = ObservableField<String>()
    val hasPrice = ObservableBoolean()
    val tagText = ObservableField<String>()
    val tagIcon = ObservableField<Int>()

    val tempFree = ObservableBoolean()
    val tempFreeText = ObservableField<String>()

    // 试玩按钮
    val tryPlayVisible = ObservableBoolean(false)
    val tryPlayText = ObservableField<String>()
    val remainingTimeText = ObservableField<String>()

    val tryPlayEnabled = ObservableBoolean()

    // 购买按钮
    val purchaseText = ObservableField<String>()
    val purchaseEnabled = ObservableBoolean(false)

    // 试玩/购买下面的提示
    val launchInfoText = ObservableField<String>()
    val launchInfoVisible = ObservableBoolean(false)

    val maintenanceText = ObservableField<String>() // 维护中

    val maintenanceEnabled = ObservableBoolean(false)
    // 订阅按钮
    val subscribeEnabled = ObservableBoolean(false)

    // 维护时间
    val maintenanceTimeText = ObservableField<String>()

    val visibleFlag = ObservableBoolean(true)

    fun setPrimaryCommand(clickCommand: GuardedClick) {
        primaryCommand.set(clickCommand)
    }

    fun setPurchaseCommand(clickCommand: GuardedClick) {
        purchaseCommand.set(clickCommand)
    }

    /**
     * The banner string is split on commas and each piece is trimmed. Empty pieces are kept, so
     * "a, ,b" gives ["a", "", "b"], and an empty string gives one empty entry.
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
        focusListener.set(GuardedClickWithArg<Boolean>({ _, hasFocus ->
            focusChanged.set(hasFocus)
        }))
    }

    /**
     * Clearing every command on stop drops the click handlers set on the model. The focus listener
     * is set again in onStart.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        primaryCommand.set(null)
        secondaryCommand.set(null)
        tertiaryCommand.set(null)
        purchaseCommand.set(null)
        focusCommand.set(null)
        viewClickListener.set(null)
        focusListener.set(null)
        cancelCommand.set(null)
    }

    fun settleGameInfo(info: GameInfo) {
        titleText.set(info.name)
        versionText.set(info.developCompany)
        developerText.set(info.operatorCompany)
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(info.publishTime))
        dateText.set(date)
        sizeText.set(info.category)
        typeText.set(info.description)
        // The versions flag is set only when the game allows more than one controller.
        hasVersions.set(info.maxControllerCount > 1)
        // LAN preference is on when either the "lan_prefer" or the "lan_trial" control is enabled
        // for the game.
        lanPreferred.set(gameRepository().isControlEnabled(info.gameId, "lan_prefer")
                || gameRepository().isControlEnabled(info.gameId, "lan_trial"))
        dpadControl.set(gameRepository().isControlEnabled(info.gameId, "dpad_control"))
        // The price area shows when any tag bit is set or the game is owned.
        hasPrice.set(info.showTagBit > 0 || info.isMyGame > 0)
        // All purchase, try-play and launch-info fields are reset first, so a reused model holds
        // nothing from an earlier game.
        purchaseText.set(applicationContext.getString(R.string.start_game))
        purchaseEnabled.set(false)
        tryPlayVisible.set(false)
        tempFree.set(false)
        remainingTimeText.set("")
        tryPlayEnabled.set(false)
        launchInfoText.set("")
        launchInfoVisible.set(false)
        // The branches are checked in order and only the first match sets the tag: owned game,
        // then subscription mode, then free tag 2, then bit 0x4 (hot), then free tag 1.
        if (info.isMyGame > 0) {
            tagIcon.set(R.drawable.subscribe_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_subscribe))
        } else if (info.isSubscriptionMode()) {
            purchaseText.set(info.getExtInfo("purchase_btn"))
            purchaseEnabled.set(false)
            launchInfoText.set(info.getExtInfo("launch_info"))
            launchInfoVisible.set(true)
            // Try-play is offered only when the "trial" extra info is exactly "1".
            if (info.getExtInfo("trial") == "1") {
                tryPlayVisible.set(true)
                tryPlayText.set(applicationContext.getString(R.string.try_play_game))
                remainingTimeText.set(
                        applicationContext.getString(R.string.rest_play_time)
                                + SizeFormatter.formatMinutesLong(applicationContext, info.playTimeLeft.toLong())
                )
                tryPlayEnabled.set(true)
            }
        } else if (info.hasActiveFreeTagBit2()) {
            tagIcon.set(R.drawable.free_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_free))

            // The free-tag end timestamp is formatted in the device's default locale and time
            // zone.
            val bjDate = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(info.freeTagEndTs)
            tempFree.set(true)
            tempFreeText.set(applicationContext.getString(R.string.temp_free_before, bjDate))
        } else if ((info.showTagBit and 0x4) > 0) {
            tagIcon.set(R.drawable.hot_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_hot))
        } else if (info.hasActiveFreeTagBit1()) {
            tagIcon.set(R.drawable.test_tag_bg)
            tagText.set(applicationContext.getString(R.string.tag_test))
            tempFree.set(true)
            tempFreeText.set(applicationContext.getString(R.string.test_free_charge))
        }
        // loadedState is posted before the service-status query, so observers may see the loaded
        // state before any maintenance text arrives.
        loadedState.postOrSetValue(true)

        parseTagList(info.imageBanner)

        viewModelScope.launch(Dispatchers.IO) {
            startSdk().checkCloudGameServiceAvailable(info.gameId, object :
                    CGServiceStatusListener {
                override fun onError(result: Int, contextData: Int, subErrorCode: Int) {
                    i_2.c("onError")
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
                    // Maintenance is hidden only when both the game side and the launch side
                    // report true. The "ignore_maintain" config value "1" also hides it.
                    if (gameInfo && launchGameInfo) {
                        maintenanceText.set("")
                        maintenanceVisible.set(false)
                        loading.set(false)

                    } else if (startSdk().getExtra("game", "ignore_maintain") == "1") {
                        loading.set(false)
                        maintenanceText.set("")
                        maintenanceVisible.set(false)
                    } else {
                        // While maintaining, subscription games show the notice on the try-play
                        // button and other games show it on the purchase button.
                        if (info.isSubscriptionMode()) {
                            tryPlayText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                        } else {
                            purchaseText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining))
                            purchaseEnabled.set(true)
                        }
                        // Here loading stays true for the whole maintenance state, not just while
                        // a request runs.
                        loading.set(true)

                        reporter().reportResult(27082, 0)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        // When both sides are down, the later of the two start times is shown. For
                        // example, with game start 1000 and launch start 2000, the shown time is
                        // 2000.
                        if (!launchGameInfo && !gameInfo) {
                            var start = gameServerSt
                            if (gameServerSt < launchServerSt) {
                                start = launchServerSt
                            }
                            val date = (Date(start))
                            maintenanceText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining_time2, dateFormat.format(date)))
                            maintenanceVisible.set(true)

                        } else if (!launchGameInfo && gameInfo) {
                            val date = (Date(launchServerSt))
                            maintenanceText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining_time2, dateFormat.format(date)))
                            maintenanceVisible.set(true)
                        } else if (launchGameInfo && !gameInfo) {
                            val date = (Date(gameServerSt))
                            maintenanceText.set(applicationContext.getString(R.string.start_cloud_game_detail_maintaining_time2, dateFormat.format(date)))
                            maintenanceVisible.set(true)
                        }
                    }
                }
            })
        }
    }
}

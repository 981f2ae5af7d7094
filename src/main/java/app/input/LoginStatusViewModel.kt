/*
 * Holds the observable state that data binding reads for a login status screen's key hints: the
 * primary OK/launch/refresh key, back, detail, next hint and guide visibility. Each show method
 * sets visibility, sets enabled to visible and gamepad available, and loads hint text only when
 * showing. The model registers in inputComponent.stateRefreshers at construction; on refreshState
 * it posts a GamePadStatusEvent and re-runs the show methods with their current visibility, so
 * text and enabled flags follow the gamepad. selectState also posts an icon to the network_status
 * LiveData.
 */
package app.input

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.event.GamePadStatusEvent
import app.home.row.SettingPanel
import app.report2.StartReporter
import app.ui.click.GuardedClick
import app.device.LiveDataUtils
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

// 登录状态视图模型：负责按钮与状态展示逻辑
class LoginStatusViewModel(
    val applicationContext: Context,
    val reporter: StartReporter?,
    val inputComponent: InputComponent
) : KoinComponent, StateRefresher {

    /**
     * buttonState holds one of these values; refreshState switches on it to pick which primary-key
     * method to re-run.
     */
    companion object {
        // 按钮状态常量：确定、启动、刷新
        const val STATE_OK = 0
        const val STATE_LAUNCH = 1
        const val STATE_REFRESH = 2
    }

    init {
        // 注册到输入组件的状态监听列表
        inputComponent.stateRefreshers.add(this)
    }

    // 当前状态：0确定/1启动/2刷新
    var buttonState = 0
    // 状态内容
    val statusInfo = ObservableField<GuardedClick>()
    // 当前选中的状态项
    val selectedState = ObservableInt()
    // 错误信息
    val errorMessage = ObservableField<String>()
    // 当前状态active : 是否激活确定键
    val stateActive = ObservableBoolean(true)
    // 执行键：进行动作触发
    val actionEnabled = ObservableBoolean(false)
    // 主按钮文字
    val primaryText = ObservableField<String>()

    // 返回键控制
    val backVisible = ObservableBoolean(true)
    val backEnabled = ObservableBoolean(false)
    val backText = ObservableField<String>()

    // 详情键控制
    val detailVisible = ObservableBoolean(false)
    val detailEnabled = ObservableBoolean(false)
    val detailText = ObservableField<String>()

    // 下一项提示是否显示
    val nextVisible = ObservableBoolean(true)

    // The corner guide's names (LayoutCornerGuideBinding) for the keys above: OK, menu (detail) and back.
    val okGuideIconRequired get() = stateActive
    /**
     * These aliases return the same observable objects, so a binding on either name sees every
     * change.
     */
    val okGuideAvailable get() = actionEnabled
    val okGuideContent get() = primaryText
    val menuGuideIconRequired get() = detailVisible
    val menuGuideAvailable get() = detailEnabled
    val menuGuideContent get() = detailText
    val menuGuideShowing get() = nextVisible
    val cancelGuideIconRequired get() = backVisible
    val cancelGuideAvailable get() = backEnabled
    val cancelGuideContent get() = backText

    val loading = ObservableBoolean()
    val timeLoading = ObservableBoolean()
    val timeLoaded = ObservableBoolean()

    val selectedStateValue: Int
        get() = selectedState.get()

    // 是否需要展示刷新文案
    private val refreshState: String
        get() = if (inputComponent.gamepadAvailable.get()) {
            // Hint strings are read at each access, so they match gamepad availability when a show
            // method runs; without a gamepad the refresh, launch, OK and back hints are blank.
            applicationContext.getString(com.tencent.start.R.string.refresh_qr_code)
        } else {
            ""
        }

    // 启动按钮提示文案（手柄可用时显示）
    private val launchState: String
        get() = if (inputComponent.gamepadAvailable.get()) {
            applicationContext.getString(com.tencent.start.R.string.fine_to_launch)
        } else {
            ""
        }

    // 确定按钮提示文案（手柄可用时显示）
    private val okState: String
        get() = if (inputComponent.gamepadAvailable.get()) {
            applicationContext.getString(com.tencent.start.R.string.ok)
        } else {
            ""
        }

    // 是否展示返回提示
    private val backState: String
        get() = if (inputComponent.gamepadAvailable.get()) {
            applicationContext.getString(com.tencent.start.R.string.back)
        } else {
            ""
        }

    // 是否展示详情提示
    private val detailState: String
        get() = if (inputComponent.gamepadAvailable.get()) {
            // Both branches return the same string, so the detail text ignores the gamepad.
            applicationContext.getString(com.tencent.start.R.string.view_detail)
        } else {
            applicationContext.getString(com.tencent.start.R.string.view_detail)
        }

    // 详情键是否显示
    val isDetailState: Boolean
        get() = detailVisible.get()

    // 设置错误提示
    fun setErrorMessage(reason: String) {
        errorMessage.set(reason)
    }

    // 显示/隐藏返回键
    fun showBackState(visible: Boolean) {
        backVisible.set(visible)
        // Back can be visible yet disabled: showBackState(true) with no gamepad gives backVisible
        // true, backEnabled false and a blank backText.
        backEnabled.set(visible && inputComponent.gamepadAvailable.get())
        if (visible) {
            backText.set(backState)
        }
    }

    // 显示/隐藏详情键
    fun showDetailState(visible: Boolean) {
        detailVisible.set(visible)
        // Unlike the back and primary keys, detail is enabled whenever it is visible, whatever the
        // gamepad state.
        detailEnabled.set(visible)
        if (visible) {
            detailText.set(detailState)
        }
    }

    // 是否显示下一项提示
    fun setNextVisible(visible: Boolean) {
        nextVisible.set(visible)
    }

    // A page's guide flags (SplashActivity.applyGuideState): the tip line, the corner guide and the bottom bar, or
    // no key hint at all.
    val cornerVisible = ObservableBoolean(true)
    val bottomVisible = ObservableBoolean(false)

    /**
     * Drives the same nextVisible flag that menuGuideShowing returns.
     */
    fun setShowTip(show: Boolean) = setNextVisible(show)

    fun setShowCorner(show: Boolean) = cornerVisible.set(show)

    fun setShowBottom(show: Boolean) = bottomVisible.set(show)

    /**
     * Only true acts; false leaves every flag as it is. Hiding through showOkState also sets
     * buttonState to STATE_OK, so a later refreshState re-applies the OK path.
     */
    fun setHideAll(hide: Boolean) {
        if (hide) {
            showOkState(false)
            showBackState(false)
            showDetailState(false)
            setNextVisible(false)
        }
    }

    // 确认状态：启用确定按钮
    fun showOkState(visible: Boolean) {
        // The three primary methods share stateActive, actionEnabled and primaryText; the last one
        // called wins, and its buttonState decides what refreshState re-applies.
        stateActive.set(visible)
        buttonState = STATE_OK
        // Example: showOkState(true) with no gamepad gives stateActive true, actionEnabled false
        // and primaryText set to the blank okState.
        actionEnabled.set(visible && inputComponent.gamepadAvailable.get())
        if (visible) {
            primaryText.set(okState)
        }
    }

    // 刷新状态：启用刷新按钮
    fun showRefreshState(visible: Boolean) {
        stateActive.set(visible)
        buttonState = STATE_REFRESH
        actionEnabled.set(visible && inputComponent.gamepadAvailable.get())
        if (visible) {
            primaryText.set(refreshState)
        }
    }

    // 启动状态：启用启动按钮
    fun showLaunchState(visible: Boolean) {
        stateActive.set(visible)
        buttonState = STATE_LAUNCH
        actionEnabled.set(visible && inputComponent.gamepadAvailable.get())
        if (visible) {
            primaryText.set(launchState)
        }
    }

    // 选择状态项，并按选中项更新 network_status 的取值
    fun selectState(index: Int) {
        // Index 0 posts the OK icon, 1 the launch icon, and 3 or any other value the refresh icon;
        // selectState(2) posts stateIconRefresh. The cache is fetched from Koin's root scope on
        // each call.
        selectedState.set(index)
        val cache = getKoin().rootScope.get<LiveDataCache>()
        if (index == 3) {
            LiveDataUtils.postOrSetValue(cache.getLiveData("network_status", null), SettingPanel.stateIconRefresh)
        } else if (index == 1) {
            LiveDataUtils.postOrSetValue(cache.getLiveData("network_status", null), SettingPanel.stateIconLaunch)
        } else if (index == 0) {
            LiveDataUtils.postOrSetValue(cache.getLiveData("network_status", null), SettingPanel.stateIconOk)
        } else {
            LiveDataUtils.postOrSetValue(cache.getLiveData("network_status", null), SettingPanel.stateIconRefresh)
        }
    }

    // 设备连接变化：广播手柄状态并更新按钮文本与样式
    override fun refreshState(connected: Boolean) {
        // Enabled flags are recomputed from inputComponent.gamepadAvailable; the connected
        // argument only goes into the event. Visibility stays as it was, and a buttonState outside
        // the three constants skips the primary key.
        EventBus.getDefault().post(GamePadStatusEvent(connected))
        when (buttonState) {
            STATE_OK -> showOkState(stateActive.get())
            STATE_LAUNCH -> showLaunchState(stateActive.get())
            STATE_REFRESH -> showRefreshState(stateActive.get())
        }
        showBackState(backVisible.get())
        showDetailState(isDetailState)
    }
}

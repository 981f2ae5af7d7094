package com.tencent.start.viewmodel

import app.download.SessionListener
import app.viewmodel.BaseViewModel
import org.koin.core.KoinComponent

/**
 * Both the launch view model and a download session listener, so download session events arrive on
 * the same object that drives the launch flow.
 */
class LaunchViewModel : BaseViewModel(), SessionListener, KoinComponent {

    /**
     * States the launch screen can be in. Only the names are declared here, so no order or
     * transition between them is fixed by this enum.
     */
    enum class LaunchState {
        MAINTAIN,
        AREA_UNSUPPORTED,
        GAME_TIME_RUNS_OUT,
        LOADING,
        QUEUE,
        QUEUE_FINISH,
        QUEUE_MISSED,
        RECONNECTING,
        RECONNECTED,
        NETWORK_ALERT,
        NETWORK_BANDWIDTH_ERROR,
        NETWORK_ERROR,
        LAUNCHING,
        ERROR,
        CHILD_PROTECT_FORBIDDEN,
        CHILD_PROTECT_WARNING,
        GAME_CONTROLLER_ALERT,
        RECOMMEND_ETHERNET,
        CHANGED_TO_ETHERNET,
        FORCE_ETHERNET,
        SHOW_NETWORK_ERROR,
        QUITTING,
        QUIT_ERROR,
        RECOMMEND_GAME_MODE,
        REMOTE_JUST_PLAY,
        GAMEPAD_CONTROL_WINDOWS,
        MINI_WHITE_TIPS,
        MINI_BLACK_TIPS,
        ADAPTER_VIEW,
        ADAPTER_TEST_FAIL,
        NO_HADEWARE_DECODEC,
        COMMON_LAUNCH_WARNING,
        LOGIN,
        PLUGIN_UPGRADE_LOADING,
        PLUGIN_UPGRADE_INSTALL_SUCCESS,
        PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_JUMP_OVER,
        PLUGIN_UPGRADE_DOWNLOAD_ERROR_CAN_NOT_JUMP_OVER,
        PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_JUMP_OVER,
        PLUGIN_UPGRADE_DOWNLOAD_MEMORY_NOT_ENOUGH_CAN_NOT_JUMP_OVER,
        BLOCK_PIPE_LINE_INIT,
    }

    /**
     * 启动流程要依次执行的步骤
     */
    enum class LaunchStep {
        LaunchStepCheckArea,

        LaunchStepCheckGameTime,

        LaunchStepCheckMaintain,

        LaunchStepCheckGameController,

        LaunchStepCheckChildProtectLogin,

        LaunchStepCheckNetworkType,

        LaunchStepCheckRecoverable,

        LaunchStepStart,

        LaunchStepPullCloudConfig,

        LaunchStepCheckQuitting,

        LaunchStepRecommendGameMode,

        LaunchStepDetectDecodeAbility,

        LaunchStepAdapterDetect,

        LaunchStepCheckLogin,

        LaunchStepCheckPlugin,

        LaunchStepCheckBlockPipeLineInit,
    }

    /**
     * Empty companion object, so no constants or factory members are declared in it.
     */
    companion object
}

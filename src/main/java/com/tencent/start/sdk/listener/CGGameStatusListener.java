/*
 * Declares the numeric status ids delivered to onGameStatus, and the one callback that receives an
 * id with a string payload. The ids fall into separate groups. Each group is bounded by a Begin
 * and an End constant, and every id lies strictly between its own group's bounds, so a receiver
 * can classify an id by its range. Within a group, each id is Begin plus a fixed offset.
 */
package com.tencent.start.sdk.listener;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

public interface CGGameStatusListener {
    /************** 状态信息 **************/
    int kGameStatusIdStateBegin = 0;
    /**
     * Session state ids run from 1 to 51, with gaps that group them by stage: scheduling 1 to 4,
     * speed test 11 to 18, ready 21, first frame and running 31 to 37, reconnect 41 to 42,
     * negotiation 51.
     */
    int kGameStatusIdScheduleBegin = kGameStatusIdStateBegin + 1;
    int kGameStatusIdScheduleResult = kGameStatusIdStateBegin + 2;
    int kGameStatusIdScheduleQueueing = kGameStatusIdStateBegin + 3;
    int kGameStatusIdScheduleError = kGameStatusIdStateBegin + 4;

    int kGameStatusIdSpeedTestLatencyTestBegin = kGameStatusIdStateBegin + 11;

    int kGameStatusIdSpeedTestLatency = kGameStatusIdStateBegin + 12;

    int kGameStatusIdSpeedTestLatencyTestComplete = kGameStatusIdStateBegin + 13;

    int kGameStatusIdSpeedTestLatencyTestError = kGameStatusIdStateBegin + 14;

    int kGameStatusIdSpeedTestBandwidthTestBegin = kGameStatusIdStateBegin + 15;

    int kGameStatusIdSpeedTestBandwidth = kGameStatusIdStateBegin + 16;

    int kGameStatusIdSpeedTestBandwidthTestComplete = kGameStatusIdStateBegin + 17;

    int kGameStatusIdSpeedTestBandwidthTestError = kGameStatusIdStateBegin + 18;

    int kGameStatusIdGameReady = kGameStatusIdStateBegin + 21;

    int kGameStatusIdWaitFirstVideoFrame = kGameStatusIdStateBegin + 31;

    int kGameStatusIdFirstVideoFrameComing = kGameStatusIdStateBegin + 32;

    int kGameStatusIdGameStartFailed = kGameStatusIdStateBegin + 33;

    int kGameStatusIdGameError = kGameStatusIdStateBegin + 34;

    int kGameStatusIdStatistics = kGameStatusIdStateBegin + 35;

    /**
     * Example: 0 + 36 = 36.
     */
    int kGameStatusIdQuit = kGameStatusIdStateBegin + 36;

    int kGameStatusIdFirstNotBlackFrameComing = kGameStatusIdStateBegin + 37;

    int kGameStatusIdDoReconnect = kGameStatusIdStateBegin + 41;
    int kGameStatusIdReconnectSuccess = kGameStatusIdStateBegin + 42;

    int kGameStatusIdNegotiateSuccess = kGameStatusIdStateBegin + 51;
    /**
     * The state ids stop at 51, so 52 to 98 are unused below this bound.
     */
    int kGameStatusIdStateEnd = 99;

    /************** CGS通知 **************/
    int kGameStatusIdCGSNotifyBegin = 100;
    /**
     * CGS notification ids run from 101 to 110; for example, kGameStatusIdVibration is 100 + 10 =
     * 110.
     */
    int kGameStatusIdCursorPos = kGameStatusIdCGSNotifyBegin + 1;
    int kGameStatusIdCursorShow = kGameStatusIdCGSNotifyBegin + 2;
    int kGameStatusIdCursorNew = kGameStatusIdCGSNotifyBegin + 3;

    int kGameStatusIdCursorIndex = kGameStatusIdCGSNotifyBegin + 4;

    int kGameStatusIdIMEEnabled = kGameStatusIdCGSNotifyBegin + 5;

    int kGameStatusIdIMECompositionPos = kGameStatusIdCGSNotifyBegin + 6;

    int kGameStatusIdRemoteInputServiceStart = kGameStatusIdCGSNotifyBegin + 7;

    int kGameStatusIdRemoteInputServiceStop = kGameStatusIdCGSNotifyBegin + 8;

    int kGameStatusIdRemoteInputClientStatus = kGameStatusIdCGSNotifyBegin + 9;

    int kGameStatusIdVibration = kGameStatusIdCGSNotifyBegin + 10;

    int kGameStatusIdCGSNotifyEnd = 199;

    /************** 游戏通知 **************/
    int kGameStatusIdGameNotifyBegin = 200;

    /**
     * Game notification ids run from 201 to 219; for example, kGameStatusIdCancelAuth is 200 + 19
     * = 219.
     */
    int kGameStatusIdRequestInput = kGameStatusIdGameNotifyBegin + 1;

    int kGameStatusIdSceneChangedDeprecated = kGameStatusIdGameNotifyBegin + 2;

    int kGameStatusIdGameRemainSeconds = kGameStatusIdGameNotifyBegin + 3;

    int kGameStatusIdExitBecauseOfNoTime = kGameStatusIdGameNotifyBegin + 4;

    int kGameStatusIdStopCountDown = kGameStatusIdGameNotifyBegin + 5;

    int kGameStatusIdMaintainService = kGameStatusIdGameNotifyBegin + 6;

    int kGameStatusIdRequestWebsite = kGameStatusIdGameNotifyBegin + 7;

    int kGameStatusIdStartPlatformSceneChanged = kGameStatusIdGameNotifyBegin + 8;

    int kGameStatusIdExitBecauseOfLoginOtherSide = kGameStatusIdGameNotifyBegin + 9;

    int kGameStatusIdMaintainServiceStatus = kGameStatusIdGameNotifyBegin + 10;

    int kGameStatusIdChildProtectTimingInstruction = kGameStatusIdGameNotifyBegin + 11;

    int kGameStatusIdSilenceDetectLongTimeNoInput = kGameStatusIdGameNotifyBegin + 12;

    int kGameStatusIdSilenceDetectBeginInput = kGameStatusIdGameNotifyBegin + 13;

    int kGameStatusIdMicroPhoneState = kGameStatusIdGameNotifyBegin + 14;

    int kGameStatusIdChannelMessage = kGameStatusIdGameNotifyBegin + 15;

    int kGameStatusIdStrategyQueryResponse = kGameStatusIdGameNotifyBegin + 16;

    int kGameStatusIdStrategyShowTimerTips = kGameStatusIdGameNotifyBegin + 17;

    int kGameStatusIdMultiStatusChanged = kGameStatusIdGameNotifyBegin + 18;

    int kGameStatusIdCancelAuth = kGameStatusIdGameNotifyBegin + 19;

    int kGameStatusIdGameNotifyEnd = 299;

    /************** Decoder信息 **************/
    int kGameStatusIdDecoderNotifyBegin = 300;
    /**
     * Decoder ids are 301, 302 and 303.
     */
    int kGameStatusIdVideoDecoderOverload = kGameStatusIdDecoderNotifyBegin + 1;
    int kGameStatusIdNoDecodeResource = kGameStatusIdDecoderNotifyBegin + 2;
    int kGameStatusIdNoDecodeBuffer = kGameStatusIdDecoderNotifyBegin + 3;
    int kGameStatusIdDecoderNotifyEnd = 399;

    /************** Debug信息 **************/
    int kGameStatusIdDebugBegin = 1000;
    int kGameStatusDebugInformation = kGameStatusIdDebugBegin + 1;
    int kGameStatusIdInputDebugInformation = kGameStatusIdDebugBegin + 2;
    /**
     * The debug ids are 1001, 1002 and 1000 + 999 = 1999, all below this group's End of 2000,
     * whereas the other groups end on a value ending in 99.
     */
    int kGameStatusDebugPortStatus = kGameStatusIdDebugBegin + 999;
    int kGameStatusIdDebugEnd = 2000;

    /************** Java层状态 **************/
    int kGameStatusIdJavaPlatformBegin = 10000;

    /**
     * Java-side ids are 10001 and 10002.
     */
    int kGameStatusIdServiceStatus = kGameStatusIdJavaPlatformBegin + 1;

    int kGameStatusIdSDKState = kGameStatusIdJavaPlatformBegin + 2;

    int kGameStatusIdJavaPlatformEnd = 19999;

    /**
     * Marked WorkerThread, so it is expected to run off the main thread and handlers must post any
     * view changes to the UI thread. data is declared non-null.
     */
    @WorkerThread
    void onGameStatus(int statusId, @NonNull String data);
}

/*
 * Collects the SDK's integer codes as constants grouped by name prefix. The groups cover service
 * status, SDK lifecycle, open and login types, user, device and client types, gamepad types,
 * instructions, maintenance notices, the kTypeMultiEnable and kEventIdMultiStatus groups,
 * blacklist results, video codecs and timing service messages. Values repeat across groups, so a
 * number only has meaning next to the field it is compared with.
 */
package com.tencent.start.sdk;

public class StartCommonDefine {
    /**
     * Not in numeric order: MAINTENANCE is 0, ONLINE 1, SCHEDULED_MAINTENANCE 2 and OFFLINE 3.
     */
    public static final int ONLINE = 1;
    public static final int MAINTENANCE = 0;
    public static final int SCHEDULED_MAINTENANCE = 2;
    public static final int OFFLINE = 3;
    // start sdk state enum
    public static final int START_SDK_STATE_NONE = 0;
    /**
     * The states climb from NONE at 0 through INIT and START to STOP at 3.
     */
    public static final int START_SDK_INIT = 1;
    public static final int START_SDK_START = 2;
    public static final int START_SDK_STOP = 3;

    public static final int StartOpenTypeIDIP = 3;
    public static final int StartOpenTypeWEGAME = 2;
    public static final int StartOpenTypeQQ = 1;
    public static final int StartOpenTypeWX = 0;
    /**
     * The only negative open type; the others run from 0 to 4.
     */
    public static final int StartOpenTypeAUTOTEST = -1;
    public static final int StartOpenTypeAccount = 4;

    public static final int StartUserTypeCompany = 2;
    public static final int StartUserTypeProjectGroup = 1;
    public static final int StartUserTypeDefault = 0;
    public static final int StartUserTypeOutside = 3;

    /**
     * Device types cover 0 to 6, with 0 as unknown. The client types below run from 0 to 4 and
     * form a separate scale.
     */
    public static final int StartDeviceTypePhone = 3;
    public static final int StartDeviceTypeLaptop = 2;
    public static final int StartDeviceTypeDesktop = 1;
    public static final int StartDeviceTypePad = 4;
    public static final int StartDeviceTypeStb = 5;
    public static final int StartDeviceTypeUnknown = 0;
    public static final int StartDeviceTypeTV = 6;

    public static final int ClientTypeMacPC = 2;
    public static final int ClientTypeWindowsPC = 0;

    public static final int ClientTypeAndroidTV = 4;
    public static final int ClientTypeAndroidPhone = 3;
    public static final int ClientTypeIos = 1;

    public static final int StartLoginTypeDelegateTokenToOpenLogin = 2;
    public static final int StartLoginTypeDelegateTokenToCTLogin = 1;
    public static final int StartLoginTypeNone = 0;


    /**
     * Gamepad types run from 0 to 2, with Normal as 0.
     */
    public static final int GamePadTypeVirtual = 2;

    public static final int GamePadTypeRemote = 1;

    public static final int GamePadTypeNormal = 0;

    public static final int InstructionIdOpenUrl = 3;
    public static final int InstructionIdProfit1 = 5;
    public static final int InstructionIdProfit2 = 6;
    public static final int InstructionIdOperationStop = 7;
    public static final int InstructionIdTips = 1;
    public static final int InstructionIdPlayForbidden = 2;
    public static final int InstructionIdUserCustomDef = 4;
    /**
     * Instruction ids cover 0 to 7 without gaps, with 0 as unknown.
     */
    public static final int InstructionIdUnknown = 0;

    /**
     * Tip codes use 0 to 6, while the online, maintain and change codes use 20 to 26, so the two
     * sets never share a value.
     */
    public static final int GameOnline = 20;
    public static final int MaintainDefault = 0;
    public static final int GameMaintainLoopTips = 3;
    public static final int GameMaintainCountdownTips = 5;
    public static final int GameMaintainNotifyTips = 1;
    public static final int GlobalMaintainCountdownTips = 6;
    public static final int GlobalMaintainLoopTips = 4;
    public static final int GlobalMaintainNotifyTips = 2;

    public static final int GameMaintain = 22;
    public static final int GlobalMaintain = 21;

    public static final int GameChangeToOnline = 23;
    public static final int GlobalChangeToOnline = 24;
    public static final int GameChangeMaintainTime = 25;
    public static final int GlobalChangeMaintainTime = 26;

    /**
     * These values fill 0 to 11 without gaps, with 0 as None.
     */
    public static final int kTypeMultiEnableInit = 1;
    public static final int kTypeMultiEnableForbiddenByNoUserAction = 8;
    public static final int kTypeMultiEnableForbiddenByUser = 5;
    public static final int kTypeMultiEnableContinued = 4;
    public static final int kTypeMultiEnableMonthLimit = 2;
    public static final int kTypeMultiEnableDetectDelayGuide = 7;
    public static final int kTypeMultiEnableHourLimit = 3;
    public static final int kTypeMultiEnableDayLimit = 11;
    public static final int kTypeMultiEnableRttBadGuide = 6;
    public static final int kTypeMultiEnableNone = 0;
    public static final int kTypeMultiEnableRejectAccByNoAction = 10;

    public static final int kTypeMultiEnableRejectAccByUser = 9;

    /**
     * Event ids run from 1 to 8 with no zero entry.
     */
    public static final int kEventIdMultiStatusGuideHitTrafficLimit = 7;
    public static final int kEventIdMultiStatusWifiRttBad = 3;
    public static final int kEventIdMultiStatusDayTrafficLimit = 8;
    public static final int kEventIdMultiStatusClose = 2;
    public static final int kEventIdMultiStatusTrafficNotify = 6;
    public static final int kEventIdMultiStatusMonthTrafficLimit = 5;
    public static final int kEventIdMultiStatusOn = 1;
    public static final int kEventIdMultiStatusHourTrafficLimit = 4;

    /**
     * Zero means supported and positive values name a reason for listing. -1 marks a test error
     * and -999 an invalid result.
     */
    public static final int kBlackListTypeTestError = -1;
    public static final int kBlackListTypeHighLatency = 1;
    public static final int kBlackListTypeDecodeErrorOccurred = 2;
    public static final int kBlackListTypeSupported = 0;
    public static final int kBlackListTypeInvalid = -999;

    /**
     * Codec ids rise with codec generation: unknown is 0, H.264 1, H.265 2 and H.266 3.
     */
    public static final int kVideoCodecUnknown = 0;
    public static final int kVideoCodecH264 = 1;
    public static final int kVideoCodecH265 = 2;
    public static final int kVideoCodecH266 = 3;

    /**
     * Messages to the timing service start at 1 and messages from it start at 101, so the two
     * directions don't overlap. The VIP info query at 1 pairs with the response at 101.
     */
    public static final int kClientToTimingServiceMessageTypeQueryVipInfo = 1;

    public static final int kTimingServiceToClientMessageTypeVipInfoResp = 101;
}

/*
 * Maps this module's layout resource ids to their binding classes, and maps tag strings back to
 * layout ids. A caller passes an R.layout id to getDataBinder. INTERNAL_LAYOUT_ID_LOOKUP turns it
 * into a local id from 1 to 129, (id-1)/50 picks one of three switch methods, and the chosen case
 * checks the root view's tag against a fixed "layout/<name>_0" string before it constructs the
 * binding. getLayoutId goes the other way, from a tag string to an R.layout id, through
 * LayoutTagLookup, and convertBrIdToString names the twelve bindable-property ids kept in
 * BrNameLookup. All tables are static and filled once in static initializers, and the instance
 * methods only read them.
 */
package com.tencent.start;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.databinding.ActivityFeedbackBindingImpl;
import com.tencent.start.databinding.ActivityLaunchBindingImpl;
import com.tencent.start.databinding.ActivityPlayBindingImpl;
import com.tencent.start.databinding.ActivityProtocolWebLayoutBindingImpl;
import com.tencent.start.databinding.ActivityWebDialogLayoutBindingImpl;
import com.tencent.start.databinding.ActivityWebPromoteBindingImpl;
import com.tencent.start.databinding.DialogCenterLoginBindingImpl;
import com.tencent.start.databinding.DialogChildProtectAuthBindingImpl;
import com.tencent.start.databinding.DialogConnectRecommendBindingImpl;
import com.tencent.start.databinding.DialogDetailFullScreenBindingImpl;
import com.tencent.start.databinding.DialogDeviceAddBindingImpl;
import com.tencent.start.databinding.DialogGameDescBindingImpl;
import com.tencent.start.databinding.DialogGameDetailLoginBindingImpl;
import com.tencent.start.databinding.DialogGameDirectLaunchAlertBindingImpl;
import com.tencent.start.databinding.DialogGameInfoDescBindingImpl;
import com.tencent.start.databinding.DialogGameNewGuideBindingImpl;
import com.tencent.start.databinding.DialogGameServerChoiceNewBindingImpl;
import com.tencent.start.databinding.DialogGameSubscribeNoTryTipsLayoutBindingImpl;
import com.tencent.start.databinding.DialogGameSubscribeTipsLayoutBindingImpl;
import com.tencent.start.databinding.DialogKtcpPrivateAgreementBindingImpl;
import com.tencent.start.databinding.DialogLaunchLoginBindingImpl;
import com.tencent.start.databinding.DialogLoginBindingImpl;
import com.tencent.start.databinding.DialogNoConnectBindingImpl;
import com.tencent.start.databinding.DialogNoSupportPromoteBindingImpl;
import com.tencent.start.databinding.DialogPlayRestartBindingImpl;
import com.tencent.start.databinding.DialogPluginUpgradeBindingImpl;
import com.tencent.start.databinding.DialogRemoteInputBindingImpl;
import com.tencent.start.databinding.DialogRemoteInputV2BindingImpl;
import com.tencent.start.databinding.DialogRequirePermissionTipsBindingImpl;
import com.tencent.start.databinding.DialogSideLoginBindingImpl;
import com.tencent.start.databinding.GameDetailInfoBindingImpl;
import com.tencent.start.databinding.GameServerItemFirstBindingImpl;
import com.tencent.start.databinding.GameServerItemSecondMoreBindingImpl;
import com.tencent.start.databinding.KtcpActivityDetailBindingImpl;
import com.tencent.start.databinding.KtcpActivityLaunchBindingImpl;
import com.tencent.start.databinding.KtcpActivityPlayBindingImpl;
import com.tencent.start.databinding.KtcpActivitySimpleUserBindingImpl;
import com.tencent.start.databinding.KtcpDialogConnectRecommendBindingImpl;
import com.tencent.start.databinding.KtcpDialogGameLoginBindingImpl;
import com.tencent.start.databinding.KtcpDialogGameServerChoiceNewBindingImpl;
import com.tencent.start.databinding.KtcpDialogLaunchLoginBindingImpl;
import com.tencent.start.databinding.KtcpDialogLoginBindingImpl;
import com.tencent.start.databinding.KtcpDialogRemoteInputBindingImpl;
import com.tencent.start.databinding.KtcpGameServerItemFirstBindingImpl;
import com.tencent.start.databinding.KtcpGameServerItemSecondMoreBindingImpl;
import com.tencent.start.databinding.KtcpLayoutEnterErrorBindingImpl;
import com.tencent.start.databinding.KtcpSettingPlayBindingImpl;
import com.tencent.start.databinding.LayoutCornerBackBindingImpl;
import com.tencent.start.databinding.LayoutCornerGuideBindingImpl;
import com.tencent.start.databinding.LayoutCornerGuideChildProcessBindingImpl;
import com.tencent.start.databinding.LayoutDeviceAddBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchAreaUnsupportBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchBandwidthErrorBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchChangedToEthernetBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchForceEthernetBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGamepadControlWindowsBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupChildProtectForbiddenPlayBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupChildProtectWarningPlayBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupErrorBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupQueueBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupQueueFinishBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupQueueMissedBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupQuitErrorBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupQuittingBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchGroupStartingBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchJoystickTipsBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchLoginBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchMaintainBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchNetworkAlertBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchNetworkErrorBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchNoHardwareBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchNoPlayTimeBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchRecommendEthernetBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchRecommendGameModeBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchReconnectBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchReconnectSuccessBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchRemoteTipsBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchShowGroupNetworkErrorBindingImpl;
import com.tencent.start.databinding.LayoutKtcpLaunchSpeedTestingBindingImpl;
import com.tencent.start.databinding.LayoutLaunchAdapterTestFailBindingImpl;
import com.tencent.start.databinding.LayoutLaunchAreaUnsupportBindingImpl;
import com.tencent.start.databinding.LayoutLaunchBandwidthErrorBindingImpl;
import com.tencent.start.databinding.LayoutLaunchChangedToEthernetBindingImpl;
import com.tencent.start.databinding.LayoutLaunchCommonWarningBindingImpl;
import com.tencent.start.databinding.LayoutLaunchForceEthernetBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGamepadControlWindowsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupAdapterTipsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupChildProtectForbiddenPlayBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupChildProtectWarningPlayBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupErrorBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupHealthGameAdviceBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupInitBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupMiniBlackTipsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupMiniWhiteTipsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQueueBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQueueFinishBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQueueMissedBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQuitErrorBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupQuittingBindingImpl;
import com.tencent.start.databinding.LayoutLaunchGroupStartingBindingImpl;
import com.tencent.start.databinding.LayoutLaunchJoystickTipsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchLoginBindingImpl;
import com.tencent.start.databinding.LayoutLaunchMaintainBindingImpl;
import com.tencent.start.databinding.LayoutLaunchNetworkAlertBindingImpl;
import com.tencent.start.databinding.LayoutLaunchNetworkErrorBindingImpl;
import com.tencent.start.databinding.LayoutLaunchNoHardwareDecodeBindingImpl;
import com.tencent.start.databinding.LayoutLaunchNoPlayTimeBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeDownloadErrorCanJumpOverBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeDownloadErrorCanNotJumpOverBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeDownloadNotEnoughCanJumpOverBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeInstallSuccessBindingImpl;
import com.tencent.start.databinding.LayoutLaunchPluginUpgradeLoadingBindingImpl;
import com.tencent.start.databinding.LayoutLaunchRecommendEthernetBindingImpl;
import com.tencent.start.databinding.LayoutLaunchRecommendGameModeBindingImpl;
import com.tencent.start.databinding.LayoutLaunchReconnectBindingImpl;
import com.tencent.start.databinding.LayoutLaunchReconnectSuccessBindingImpl;
import com.tencent.start.databinding.LayoutLaunchRemoteTipsBindingImpl;
import com.tencent.start.databinding.LayoutLaunchShowGroupNetworkErrorBindingImpl;
import com.tencent.start.databinding.LayoutLaunchSpeedTestingBindingImpl;
import com.tencent.start.databinding.LayoutLoginConfirmBindingImpl;
import com.tencent.start.databinding.LayoutSideHeaderBindingImpl;
import com.tencent.start.databinding.SidebarSettingPlayBindingImpl;
import com.tencent.start.databinding.TipsImageAdsBindingImpl;
import com.tencent.start.databinding.TipsNewUserFreeTimeBindingImpl;
import com.tencent.start.databinding.TipsOldUserFreeTimeBindingImpl;
import com.tencent.start.databinding.TipsOldVipAddTimeBindingImpl;
import com.tencent.start.databinding.TipsTxtAdsBindingImpl;
import com.tencent.start.databinding.TipsWeekFreeTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its bucket, and an entry in
 * LayoutTagLookup. If the put is missing, getDataBinder returns null for that layout. If the case
 * is missing, the bucket method returns null. If the tag entry is missing, getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 129 with no gaps, in the alphabetical order of the layout names. Id 0
   * is left free because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as a layout this mapper does not handle. Ids 1 to 50 form bucket 0, which
   * internalGetViewDataBinding0 serves.
   */
  public static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  /**
   * activity_launch has the counterpart ktcp_activity_launch at 35. Both ids are below 51, so both
   * cases live in the same switch method.
   */
  public static final int LAYOUT_ACTIVITYLAUNCH = 2;

  public static final int LAYOUT_ACTIVITYPLAY = 3;

  public static final int LAYOUT_ACTIVITYPROTOCOLWEBLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYWEBDIALOGLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYWEBPROMOTE = 6;

  public static final int LAYOUT_DIALOGCENTERLOGIN = 7;

  public static final int LAYOUT_DIALOGCHILDPROTECTAUTH = 8;

  public static final int LAYOUT_DIALOGCONNECTRECOMMEND = 9;

  public static final int LAYOUT_DIALOGDETAILFULLSCREEN = 10;

  public static final int LAYOUT_DIALOGDEVICEADD = 11;

  public static final int LAYOUT_DIALOGGAMEDESC = 12;

  public static final int LAYOUT_DIALOGGAMEDETAILLOGIN = 13;

  public static final int LAYOUT_DIALOGGAMEDIRECTLAUNCHALERT = 14;

  public static final int LAYOUT_DIALOGGAMEINFODESC = 15;

  public static final int LAYOUT_DIALOGGAMENEWGUIDE = 16;

  public static final int LAYOUT_DIALOGGAMESERVERCHOICENEW = 17;

  public static final int LAYOUT_DIALOGGAMESUBSCRIBENOTRYTIPSLAYOUT = 18;

  public static final int LAYOUT_DIALOGGAMESUBSCRIBETIPSLAYOUT = 19;

  /**
   * The name contains ktcp, but the layout sorts among the dialog_ layouts, so it takes an id in
   * the dialog_ range 7 to 30 and not in the ktcp_ range 34 to 47.
   */
  public static final int LAYOUT_DIALOGKTCPPRIVATEAGREEMENT = 20;

  public static final int LAYOUT_DIALOGLAUNCHLOGIN = 21;

  public static final int LAYOUT_DIALOGLOGIN = 22;

  public static final int LAYOUT_DIALOGNOCONNECT = 23;

  public static final int LAYOUT_DIALOGNOSUPPORTPROMOTE = 24;

  public static final int LAYOUT_DIALOGPLAYRESTART = 25;

  public static final int LAYOUT_DIALOGPLUGINUPGRADE = 26;

  public static final int LAYOUT_DIALOGREMOTEINPUT = 27;

  public static final int LAYOUT_DIALOGREMOTEINPUTV2 = 28;

  public static final int LAYOUT_DIALOGREQUIREPERMISSIONTIPS = 29;

  public static final int LAYOUT_DIALOGSIDELOGIN = 30;

  public static final int LAYOUT_GAMEDETAILINFO = 31;

  public static final int LAYOUT_GAMESERVERITEMFIRST = 32;

  public static final int LAYOUT_GAMESERVERITEMSECONDMORE = 33;

  /**
   * Ids 34 to 47 are the ktcp_ layouts. Several have an unprefixed counterpart with a separate id,
   * such as 40 beside 17 for the game server choice dialog.
   */
  public static final int LAYOUT_KTCPACTIVITYDETAIL = 34;

  public static final int LAYOUT_KTCPACTIVITYLAUNCH = 35;

  public static final int LAYOUT_KTCPACTIVITYPLAY = 36;

  public static final int LAYOUT_KTCPACTIVITYSIMPLEUSER = 37;

  public static final int LAYOUT_KTCPDIALOGCONNECTRECOMMEND = 38;

  public static final int LAYOUT_KTCPDIALOGGAMELOGIN = 39;

  public static final int LAYOUT_KTCPDIALOGGAMESERVERCHOICENEW = 40;

  public static final int LAYOUT_KTCPDIALOGLAUNCHLOGIN = 41;

  public static final int LAYOUT_KTCPDIALOGLOGIN = 42;

  public static final int LAYOUT_KTCPDIALOGREMOTEINPUT = 43;

  public static final int LAYOUT_KTCPGAMESERVERITEMFIRST = 44;

  public static final int LAYOUT_KTCPGAMESERVERITEMSECONDMORE = 45;

  public static final int LAYOUT_KTCPLAYOUTENTERERROR = 46;

  public static final int LAYOUT_KTCPSETTINGPLAY = 47;

  public static final int LAYOUT_LAYOUTCORNERBACK = 48;

  public static final int LAYOUT_LAYOUTCORNERGUIDE = 49;

  /**
   * Id 50 is the last id in bucket 0: (50-1)/50 = 0. The minus one in getDataBinder is what keeps
   * it out of bucket 1.
   */
  public static final int LAYOUT_LAYOUTCORNERGUIDECHILDPROCESS = 50;

  /**
   * Id 51 opens bucket 1: (51-1)/50 = 1, so its case must be in internalGetViewDataBinding1.
   * Inserting a layout earlier in the numbering pushes this id and all later ids up by one, and
   * can move a layout across a bucket boundary, which means its case has to move to another
   * method.
   */
  public static final int LAYOUT_LAYOUTDEVICEADD = 51;

  /**
   * Ids 52 to 79 are the layout_ktcp_launch_ layouts. Ids 80 to 120 are the layout_launch_
   * layouts. Matching names still get separate ids and classes, for example 60 and 95 for the
   * group queue layout.
   */
  public static final int LAYOUT_LAYOUTKTCPLAUNCHAREAUNSUPPORT = 52;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHBANDWIDTHERROR = 53;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHCHANGEDTOETHERNET = 54;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHFORCEETHERNET = 55;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGAMEPADCONTROLWINDOWS = 56;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY = 57;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPCHILDPROTECTWARNINGPLAY = 58;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPERROR = 59;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUE = 60;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUEFINISH = 61;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUEMISSED = 62;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPQUITERROR = 63;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPQUITTING = 64;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHGROUPSTARTING = 65;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHJOYSTICKTIPS = 66;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHLOGIN = 67;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHMAINTAIN = 68;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHNETWORKALERT = 69;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHNETWORKERROR = 70;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHNOHARDWARE = 71;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHNOPLAYTIME = 72;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHRECOMMENDETHERNET = 73;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHRECOMMENDGAMEMODE = 74;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHRECONNECT = 75;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHRECONNECTSUCCESS = 76;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHREMOTETIPS = 77;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHSHOWGROUPNETWORKERROR = 78;

  public static final int LAYOUT_LAYOUTKTCPLAUNCHSPEEDTESTING = 79;

  public static final int LAYOUT_LAYOUTLAUNCHADAPTERTESTFAIL = 80;

  public static final int LAYOUT_LAYOUTLAUNCHAREAUNSUPPORT = 81;

  public static final int LAYOUT_LAYOUTLAUNCHBANDWIDTHERROR = 82;

  public static final int LAYOUT_LAYOUTLAUNCHCHANGEDTOETHERNET = 83;

  public static final int LAYOUT_LAYOUTLAUNCHCOMMONWARNING = 84;

  public static final int LAYOUT_LAYOUTLAUNCHFORCEETHERNET = 85;

  public static final int LAYOUT_LAYOUTLAUNCHGAMEPADCONTROLWINDOWS = 86;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPADAPTERTIPS = 87;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY = 88;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTWARNINGPLAY = 89;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPERROR = 90;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPHEALTHGAMEADVICE = 91;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPINIT = 92;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPMINIBLACKTIPS = 93;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPMINIWHITETIPS = 94;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUEUE = 95;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUEUEFINISH = 96;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUEUEMISSED = 97;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUITERROR = 98;

  public static final int LAYOUT_LAYOUTLAUNCHGROUPQUITTING = 99;

  /**
   * Id 100 is the last id in bucket 1: (100-1)/50 = 1.
   */
  public static final int LAYOUT_LAYOUTLAUNCHGROUPSTARTING = 100;

  /**
   * Id 101 opens bucket 2: (101-1)/50 = 2. Its ktcp counterpart at 66 is in bucket 1, so the two
   * are handled by different methods.
   */
  public static final int LAYOUT_LAYOUTLAUNCHJOYSTICKTIPS = 101;

  public static final int LAYOUT_LAYOUTLAUNCHLOGIN = 102;

  public static final int LAYOUT_LAYOUTLAUNCHMAINTAIN = 103;

  public static final int LAYOUT_LAYOUTLAUNCHNETWORKALERT = 104;

  public static final int LAYOUT_LAYOUTLAUNCHNETWORKERROR = 105;

  public static final int LAYOUT_LAYOUTLAUNCHNOHARDWAREDECODE = 106;

  public static final int LAYOUT_LAYOUTLAUNCHNOPLAYTIME = 107;

  /**
   * Ids 108 to 113 are the six plugin-upgrade launch layouts. Each can/can_not pair differs only
   * in its tag and binding class.
   */
  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANJUMPOVER = 108;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANNOTJUMPOVER = 109;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANJUMPOVER = 110;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANNOTJUMPOVER = 111;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEINSTALLSUCCESS = 112;

  public static final int LAYOUT_LAYOUTLAUNCHPLUGINUPGRADELOADING = 113;

  public static final int LAYOUT_LAYOUTLAUNCHRECOMMENDETHERNET = 114;

  public static final int LAYOUT_LAYOUTLAUNCHRECOMMENDGAMEMODE = 115;

  public static final int LAYOUT_LAYOUTLAUNCHRECONNECT = 116;

  public static final int LAYOUT_LAYOUTLAUNCHRECONNECTSUCCESS = 117;

  public static final int LAYOUT_LAYOUTLAUNCHREMOTETIPS = 118;

  public static final int LAYOUT_LAYOUTLAUNCHSHOWGROUPNETWORKERROR = 119;

  public static final int LAYOUT_LAYOUTLAUNCHSPEEDTESTING = 120;

  public static final int LAYOUT_LAYOUTLOGINCONFIRM = 121;

  public static final int LAYOUT_LAYOUTSIDEHEADER = 122;

  public static final int LAYOUT_SIDEBARSETTINGPLAY = 123;

  public static final int LAYOUT_TIPSIMAGEADS = 124;

  public static final int LAYOUT_TIPSNEWUSERFREETIME = 125;

  public static final int LAYOUT_TIPSOLDUSERFREETIME = 126;

  public static final int LAYOUT_TIPSOLDVIPADDTIME = 127;

  public static final int LAYOUT_TIPSTXTADS = 128;

  /**
   * 129 is the highest id, and (129-1)/50 = 2. Bucket 2 has room up to id 150. From id 151 on, the
   * quotient is 3, the switch in getDataBinder has no case for it, and the call returns null.
   */
  public static final int LAYOUT_TIPSWEEKFREETIME = 129;

  /**
   * Keys are R.layout ids and values are local ids. The initial capacity of 129 equals the number
   * of puts below, so the arrays do not have to grow while the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. Each R.layout id must be a distinct key, because a repeated key
    // would overwrite the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.activity_protocol_web_layout, LAYOUT_ACTIVITYPROTOCOLWEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.activity_web_dialog_layout, LAYOUT_ACTIVITYWEBDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.activity_web_promote, LAYOUT_ACTIVITYWEBPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_center_login, LAYOUT_DIALOGCENTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_child_protect_auth, LAYOUT_DIALOGCHILDPROTECTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_connect_recommend, LAYOUT_DIALOGCONNECTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_detail_full_screen, LAYOUT_DIALOGDETAILFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_device_add, LAYOUT_DIALOGDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_game_desc, LAYOUT_DIALOGGAMEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_game_detail_login, LAYOUT_DIALOGGAMEDETAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_game_direct_launch_alert, LAYOUT_DIALOGGAMEDIRECTLAUNCHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_game_info_desc, LAYOUT_DIALOGGAMEINFODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_game_new_guide, LAYOUT_DIALOGGAMENEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_game_server_choice_new, LAYOUT_DIALOGGAMESERVERCHOICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_game_subscribe_no_try_tips_layout, LAYOUT_DIALOGGAMESUBSCRIBENOTRYTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_game_subscribe_tips_layout, LAYOUT_DIALOGGAMESUBSCRIBETIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_ktcp_private_agreement, LAYOUT_DIALOGKTCPPRIVATEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_launch_login, LAYOUT_DIALOGLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_no_connect, LAYOUT_DIALOGNOCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_no_support_promote, LAYOUT_DIALOGNOSUPPORTPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_play_restart, LAYOUT_DIALOGPLAYRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_plugin_upgrade, LAYOUT_DIALOGPLUGINUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_remote_input, LAYOUT_DIALOGREMOTEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_remote_input_v2, LAYOUT_DIALOGREMOTEINPUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_require_permission_tips, LAYOUT_DIALOGREQUIREPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.dialog_side_login, LAYOUT_DIALOGSIDELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.game_detail_info, LAYOUT_GAMEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.game_server_item_first, LAYOUT_GAMESERVERITEMFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.game_server_item_second_more, LAYOUT_GAMESERVERITEMSECONDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_activity_detail, LAYOUT_KTCPACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_activity_launch, LAYOUT_KTCPACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_activity_play, LAYOUT_KTCPACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_activity_simple_user, LAYOUT_KTCPACTIVITYSIMPLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_dialog_connect_recommend, LAYOUT_KTCPDIALOGCONNECTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_dialog_game_login, LAYOUT_KTCPDIALOGGAMELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_dialog_game_server_choice_new, LAYOUT_KTCPDIALOGGAMESERVERCHOICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_dialog_launch_login, LAYOUT_KTCPDIALOGLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_dialog_login, LAYOUT_KTCPDIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_dialog_remote_input, LAYOUT_KTCPDIALOGREMOTEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_game_server_item_first, LAYOUT_KTCPGAMESERVERITEMFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_game_server_item_second_more, LAYOUT_KTCPGAMESERVERITEMSECONDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_layout_enter_error, LAYOUT_KTCPLAYOUTENTERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.ktcp_setting_play, LAYOUT_KTCPSETTINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_corner_back, LAYOUT_LAYOUTCORNERBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_corner_guide, LAYOUT_LAYOUTCORNERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_corner_guide_child_process, LAYOUT_LAYOUTCORNERGUIDECHILDPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_device_add, LAYOUT_LAYOUTDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_area_unsupport, LAYOUT_LAYOUTKTCPLAUNCHAREAUNSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_bandwidth_error, LAYOUT_LAYOUTKTCPLAUNCHBANDWIDTHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_changed_to_ethernet, LAYOUT_LAYOUTKTCPLAUNCHCHANGEDTOETHERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_force_ethernet, LAYOUT_LAYOUTKTCPLAUNCHFORCEETHERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_gamepad_control_windows, LAYOUT_LAYOUTKTCPLAUNCHGAMEPADCONTROLWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_child_protect_forbidden_play, LAYOUT_LAYOUTKTCPLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_child_protect_warning_play, LAYOUT_LAYOUTKTCPLAUNCHGROUPCHILDPROTECTWARNINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_error, LAYOUT_LAYOUTKTCPLAUNCHGROUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_queue, LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_queue_finish, LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_queue_missed, LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUEMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_quit_error, LAYOUT_LAYOUTKTCPLAUNCHGROUPQUITERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_quitting, LAYOUT_LAYOUTKTCPLAUNCHGROUPQUITTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_group_starting, LAYOUT_LAYOUTKTCPLAUNCHGROUPSTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_joystick_tips, LAYOUT_LAYOUTKTCPLAUNCHJOYSTICKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_login, LAYOUT_LAYOUTKTCPLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_maintain, LAYOUT_LAYOUTKTCPLAUNCHMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_network_alert, LAYOUT_LAYOUTKTCPLAUNCHNETWORKALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_network_error, LAYOUT_LAYOUTKTCPLAUNCHNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_no_hardware, LAYOUT_LAYOUTKTCPLAUNCHNOHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_no_play_time, LAYOUT_LAYOUTKTCPLAUNCHNOPLAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_recommend_ethernet, LAYOUT_LAYOUTKTCPLAUNCHRECOMMENDETHERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_recommend_game_mode, LAYOUT_LAYOUTKTCPLAUNCHRECOMMENDGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_reconnect, LAYOUT_LAYOUTKTCPLAUNCHRECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_reconnect_success, LAYOUT_LAYOUTKTCPLAUNCHRECONNECTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_remote_tips, LAYOUT_LAYOUTKTCPLAUNCHREMOTETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_show_group_network_error, LAYOUT_LAYOUTKTCPLAUNCHSHOWGROUPNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_ktcp_launch_speed_testing, LAYOUT_LAYOUTKTCPLAUNCHSPEEDTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_adapter_test_fail, LAYOUT_LAYOUTLAUNCHADAPTERTESTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_area_unsupport, LAYOUT_LAYOUTLAUNCHAREAUNSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_bandwidth_error, LAYOUT_LAYOUTLAUNCHBANDWIDTHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_changed_to_ethernet, LAYOUT_LAYOUTLAUNCHCHANGEDTOETHERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_common_warning, LAYOUT_LAYOUTLAUNCHCOMMONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_force_ethernet, LAYOUT_LAYOUTLAUNCHFORCEETHERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_gamepad_control_windows, LAYOUT_LAYOUTLAUNCHGAMEPADCONTROLWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_adapter_tips, LAYOUT_LAYOUTLAUNCHGROUPADAPTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_child_protect_forbidden_play, LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_child_protect_warning_play, LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTWARNINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_error, LAYOUT_LAYOUTLAUNCHGROUPERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_health_game_advice, LAYOUT_LAYOUTLAUNCHGROUPHEALTHGAMEADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_init, LAYOUT_LAYOUTLAUNCHGROUPINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_mini_black_tips, LAYOUT_LAYOUTLAUNCHGROUPMINIBLACKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_mini_white_tips, LAYOUT_LAYOUTLAUNCHGROUPMINIWHITETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_queue, LAYOUT_LAYOUTLAUNCHGROUPQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_queue_finish, LAYOUT_LAYOUTLAUNCHGROUPQUEUEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_queue_missed, LAYOUT_LAYOUTLAUNCHGROUPQUEUEMISSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_quit_error, LAYOUT_LAYOUTLAUNCHGROUPQUITERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_quitting, LAYOUT_LAYOUTLAUNCHGROUPQUITTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_group_starting, LAYOUT_LAYOUTLAUNCHGROUPSTARTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_joystick_tips, LAYOUT_LAYOUTLAUNCHJOYSTICKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_login, LAYOUT_LAYOUTLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_maintain, LAYOUT_LAYOUTLAUNCHMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_network_alert, LAYOUT_LAYOUTLAUNCHNETWORKALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_network_error, LAYOUT_LAYOUTLAUNCHNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_no_hardware_decode, LAYOUT_LAYOUTLAUNCHNOHARDWAREDECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_no_play_time, LAYOUT_LAYOUTLAUNCHNOPLAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_plugin_upgrade_download_error_can_jump_over, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANJUMPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_plugin_upgrade_download_error_can_not_jump_over, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANNOTJUMPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_plugin_upgrade_download_not_enough_can_jump_over, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANJUMPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANNOTJUMPOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_plugin_upgrade_install_success, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEINSTALLSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_plugin_upgrade_loading, LAYOUT_LAYOUTLAUNCHPLUGINUPGRADELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_recommend_ethernet, LAYOUT_LAYOUTLAUNCHRECOMMENDETHERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_recommend_game_mode, LAYOUT_LAYOUTLAUNCHRECOMMENDGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_reconnect, LAYOUT_LAYOUTLAUNCHRECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_reconnect_success, LAYOUT_LAYOUTLAUNCHRECONNECTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_remote_tips, LAYOUT_LAYOUTLAUNCHREMOTETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_show_group_network_error, LAYOUT_LAYOUTLAUNCHSHOWGROUPNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_launch_speed_testing, LAYOUT_LAYOUTLAUNCHSPEEDTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_login_confirm, LAYOUT_LAYOUTLOGINCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.layout_side_header, LAYOUT_LAYOUTSIDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.sidebar_setting_play, LAYOUT_SIDEBARSETTINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.tips_image_ads, LAYOUT_TIPSIMAGEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.tips_new_user_free_time, LAYOUT_TIPSNEWUSERFREETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.tips_old_user_free_time, LAYOUT_TIPSOLDUSERFREETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.tips_old_vip_add_time, LAYOUT_TIPSOLDVIPADDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.tips_txt_ads, LAYOUT_TIPSTXTADS);
    // This is the last of 129 puts, one per LAYOUT_ constant. A layout left out here is unknown to
    // getDataBinder even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.R.layout.tips_week_free_time, LAYOUT_TIPSWEEKFREETIME);
  }

  /**
   * Turns an R.layout id and the root view inflated from it into a binding, or returns null when
   * the id is not in this mapper's table. For example, local id 75 (layout_ktcp_launch_reconnect)
   * gives (75-1)/50 = 1, so internalGetViewDataBinding1 builds
   * LayoutKtcpLaunchReconnectBindingImpl, provided the view's tag is
   * "layout/layout_ktcp_launch_reconnect_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that the static block never put, so an unknown layout
    // id skips everything below and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view's tag is read only for ids this mapper knows. For any other id the view is not
    // touched at all.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected here with RuntimeException, before the bucket switch runs. The
      // per-layout cases can therefore assume a non-null tag, and their IllegalArgumentException
      // only ever reports a tag with the wrong value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids in fifties: 1 to 50 go to 0, 51 to 100 to 1, and 101 to
      // 150 to 2. Without the subtraction, 50/50 would be 1 and id 50 would be sent to a method
      // that has no case for it. A quotient above 2 matches no case and falls through to return
      // null.
      switch((localizedLayoutId-1) / 50) {
        case 0: {
          // The tag already read above is passed down, so the bucket methods compare it without
          // calling getTag again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, or when the bucket quotient matches no case.
    return null;
  }

  /**
   * The variant for several root views. Every path that does not throw returns null. A null or
   * empty array returns at once. A known id adds only a check that the first view has a tag, and
   * throws RuntimeException when it has none. An unknown id returns null without touching the
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and a zero-length array are handled the same way, and this check also keeps the
    // views[0] read below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, and 0 again means the id is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks a tag string up in LayoutTagLookup and returns its R.layout id, or 0 when the tag is
   * null or not listed. For example, "layout/dialog_login_0" yields R.layout.dialog_login, which
   * getDataBinder maps to local id 22 and, since (22-1)/50 = 0, to DialogLoginBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // The map holds no null key, so a lookup would also end in 0. The check returns that value
    // directly without touching the map.
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer so that a miss shows up as null. The ternary unboxes only a
    // hit, because unboxing null would throw NullPointerException, and a miss becomes 0, the same
    // value returned for a null tag.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id from BrNameLookup: 0 gives "_all" and 9 gives
   * "viewModel". Ids outside 0 to 11 were never put, and SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNameLookup.brNames.get(localId);
  }

  /**
   * Builds a new list on every call, holding three mappers: the library's base-adapter mapper and
   * the mappers of the ime and sdkproxy packages. Nothing is cached in a field, and this class
   * never calls the mappers it returns.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 equals the number of adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.start.ime.DataBinderMapperImpl());
    result.add(new com.tencent.start.sdkproxy.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves local ids 1 to 50. The caller has already checked that tag is non-null. Each case
   * either returns a new binding, when the tag equals that layout's string, or throws
   * IllegalArgumentException naming the layout and the received tag. The literal is on the left of
   * equals, so a tag that is not a String simply fails the match without a cast.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // Local id 1, the smallest. There is never a case 0, because the lookup uses 0 for unknown
      // layout ids.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        // Only a non-null tag that differs from the expected string gets here. The message appends
        // the received value, so the mismatch shows in the error.
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Local id 2: (2-1)/50 = 0. The counterpart ktcp_activity_launch, id 35, has its own case
      // and binding class in this same method.
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      // Local id 3. Its counterpart ktcp_activity_play, id 36, is also in bucket 0.
      case  LAYOUT_ACTIVITYPLAY: {
        if ("layout/activity_play_0".equals(tag)) {
          return new ActivityPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
      }
      // Local id 4. The comparison is exact, so a tag that lacks the _0 suffix does not match and
      // ends in the exception.
      case  LAYOUT_ACTIVITYPROTOCOLWEBLAYOUT: {
        if ("layout/activity_protocol_web_layout_0".equals(tag)) {
          return new ActivityProtocolWebLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol_web_layout is invalid. Received: " + tag);
      }
      // Local id 5. String.equals is case-sensitive, so the tag must match the literal character
      // for character.
      case  LAYOUT_ACTIVITYWEBDIALOGLAYOUT: {
        if ("layout/activity_web_dialog_layout_0".equals(tag)) {
          return new ActivityWebDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_dialog_layout is invalid. Received: " + tag);
      }
      // Local id 6, the last activity_ layout. The dialog_ layouts follow from id 7.
      case  LAYOUT_ACTIVITYWEBPROMOTE: {
        if ("layout/activity_web_promote_0".equals(tag)) {
          return new ActivityWebPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_promote is invalid. Received: " + tag);
      }
      // Local id 7, the first of the dialog_ layouts, which run through id 30.
      case  LAYOUT_DIALOGCENTERLOGIN: {
        if ("layout/dialog_center_login_0".equals(tag)) {
          return new DialogCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_login is invalid. Received: " + tag);
      }
      // Local id 8. The binding receives the component passed into getDataBinder, unchanged.
      case  LAYOUT_DIALOGCHILDPROTECTAUTH: {
        if ("layout/dialog_child_protect_auth_0".equals(tag)) {
          return new DialogChildProtectAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_child_protect_auth is invalid. Received: " + tag);
      }
      // Local id 9. ktcp_dialog_connect_recommend, id 38, is a separate case with its own tag.
      case  LAYOUT_DIALOGCONNECTRECOMMEND: {
        if ("layout/dialog_connect_recommend_0".equals(tag)) {
          return new DialogConnectRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connect_recommend is invalid. Received: " + tag);
      }
      // Local id 10. A view whose tag names some other valid layout still throws here; it is not
      // redirected to that layout's case.
      case  LAYOUT_DIALOGDETAILFULLSCREEN: {
        if ("layout/dialog_detail_full_screen_0".equals(tag)) {
          return new DialogDetailFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_full_screen is invalid. Received: " + tag);
      }
      // Local id 11. layout_device_add has a similar name but is id 51, which falls in bucket 1
      // and is handled by internalGetViewDataBinding1.
      case  LAYOUT_DIALOGDEVICEADD: {
        if ("layout/dialog_device_add_0".equals(tag)) {
          return new DialogDeviceAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_add is invalid. Received: " + tag);
      }
      // Local id 12. dialog_game_info_desc, id 15, is a different layout with a different tag.
      case  LAYOUT_DIALOGGAMEDESC: {
        if ("layout/dialog_game_desc_0".equals(tag)) {
          return new DialogGameDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_desc is invalid. Received: " + tag);
      }
      // Local id 13. Every call that reaches this case creates a new binding object, and nothing
      // is reused across views.
      case  LAYOUT_DIALOGGAMEDETAILLOGIN: {
        if ("layout/dialog_game_detail_login_0".equals(tag)) {
          return new DialogGameDetailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_detail_login is invalid. Received: " + tag);
      }
      // Local id 14. The error message gives the layout name without the "layout/" prefix and
      // without the _0 suffix.
      case  LAYOUT_DIALOGGAMEDIRECTLAUNCHALERT: {
        if ("layout/dialog_game_direct_launch_alert_0".equals(tag)) {
          return new DialogGameDirectLaunchAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_direct_launch_alert is invalid. Received: " + tag);
      }
      // Local id 15: (15-1)/50 = 0.
      case  LAYOUT_DIALOGGAMEINFODESC: {
        if ("layout/dialog_game_info_desc_0".equals(tag)) {
          return new DialogGameInfoDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_info_desc is invalid. Received: " + tag);
      }
      // Local id 16, inside bucket 0 like every id up to 50.
      case  LAYOUT_DIALOGGAMENEWGUIDE: {
        if ("layout/dialog_game_new_guide_0".equals(tag)) {
          return new DialogGameNewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_new_guide is invalid. Received: " + tag);
      }
      // Local id 17. Its counterpart ktcp_dialog_game_server_choice_new is id 40.
      case  LAYOUT_DIALOGGAMESERVERCHOICENEW: {
        if ("layout/dialog_game_server_choice_new_0".equals(tag)) {
          return new DialogGameServerChoiceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_server_choice_new is invalid. Received: " + tag);
      }
      // Local id 18. The no_try variant sorts before the plain subscribe tips layout, which is why
      // it has the lower id of the two.
      case  LAYOUT_DIALOGGAMESUBSCRIBENOTRYTIPSLAYOUT: {
        if ("layout/dialog_game_subscribe_no_try_tips_layout_0".equals(tag)) {
          return new DialogGameSubscribeNoTryTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_subscribe_no_try_tips_layout is invalid. Received: " + tag);
      }
      // Local id 19. Its tag differs from the one at id 18 only by the missing no_try part, and
      // the exact comparison keeps the two apart.
      case  LAYOUT_DIALOGGAMESUBSCRIBETIPSLAYOUT: {
        if ("layout/dialog_game_subscribe_tips_layout_0".equals(tag)) {
          return new DialogGameSubscribeTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_subscribe_tips_layout is invalid. Received: " + tag);
      }
      // Local id 20. It is numbered by its full name among the dialog_ layouts, not among the
      // ktcp_ ids 34 to 47.
      case  LAYOUT_DIALOGKTCPPRIVATEAGREEMENT: {
        if ("layout/dialog_ktcp_private_agreement_0".equals(tag)) {
          return new DialogKtcpPrivateAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ktcp_private_agreement is invalid. Received: " + tag);
      }
      // Local id 21. Its counterpart ktcp_dialog_launch_login is id 41.
      case  LAYOUT_DIALOGLAUNCHLOGIN: {
        if ("layout/dialog_launch_login_0".equals(tag)) {
          return new DialogLaunchLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_launch_login is invalid. Received: " + tag);
      }
      // Local id 22. It is reached through getLayoutId("layout/dialog_login_0") followed by
      // getDataBinder with the returned R.layout id.
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      // Local id 23: (23-1)/50 = 0.
      case  LAYOUT_DIALOGNOCONNECT: {
        if ("layout/dialog_no_connect_0".equals(tag)) {
          return new DialogNoConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_connect is invalid. Received: " + tag);
      }
      // Local id 24. This layout has no ktcp_ counterpart in the table.
      case  LAYOUT_DIALOGNOSUPPORTPROMOTE: {
        if ("layout/dialog_no_support_promote_0".equals(tag)) {
          return new DialogNoSupportPromoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_support_promote is invalid. Received: " + tag);
      }
      // Local id 25: (25-1)/50 = 0.
      case  LAYOUT_DIALOGPLAYRESTART: {
        if ("layout/dialog_play_restart_0".equals(tag)) {
          return new DialogPlayRestartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_restart is invalid. Received: " + tag);
      }
      // Local id 26. A separate family of plugin-upgrade launch layouts sits at ids 108 to 113 in
      // bucket 2.
      case  LAYOUT_DIALOGPLUGINUPGRADE: {
        if ("layout/dialog_plugin_upgrade_0".equals(tag)) {
          return new DialogPluginUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plugin_upgrade is invalid. Received: " + tag);
      }
      // Local id 27. The v2 layout, id 28, has its own tag, so a view inflated from one of them
      // cannot be bound as the other.
      case  LAYOUT_DIALOGREMOTEINPUT: {
        if ("layout/dialog_remote_input_0".equals(tag)) {
          return new DialogRemoteInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_input is invalid. Received: " + tag);
      }
      // Local id 28. The v2 suffix is part of the tag as well as of the binding class name.
      case  LAYOUT_DIALOGREMOTEINPUTV2: {
        if ("layout/dialog_remote_input_v2_0".equals(tag)) {
          return new DialogRemoteInputV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remote_input_v2 is invalid. Received: " + tag);
      }
      // Local id 29: (29-1)/50 = 0.
      case  LAYOUT_DIALOGREQUIREPERMISSIONTIPS: {
        if ("layout/dialog_require_permission_tips_0".equals(tag)) {
          return new DialogRequirePermissionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_require_permission_tips is invalid. Received: " + tag);
      }
      // Local id 30, the last of the dialog_ group.
      case  LAYOUT_DIALOGSIDELOGIN: {
        if ("layout/dialog_side_login_0".equals(tag)) {
          return new DialogSideLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_side_login is invalid. Received: " + tag);
      }
      // Local id 31, the first of the game_ layouts at ids 31 to 33.
      case  LAYOUT_GAMEDETAILINFO: {
        if ("layout/game_detail_info_0".equals(tag)) {
          return new GameDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_detail_info is invalid. Received: " + tag);
      }
      // Local id 32. Its counterpart ktcp_game_server_item_first is id 44.
      case  LAYOUT_GAMESERVERITEMFIRST: {
        if ("layout/game_server_item_first_0".equals(tag)) {
          return new GameServerItemFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_server_item_first is invalid. Received: " + tag);
      }
      // Local id 33. Its counterpart ktcp_game_server_item_second_more is id 45.
      case  LAYOUT_GAMESERVERITEMSECONDMORE: {
        if ("layout/game_server_item_second_more_0".equals(tag)) {
          return new GameServerItemSecondMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_server_item_second_more is invalid. Received: " + tag);
      }
      // Local id 34, which opens the ktcp_ group at ids 34 to 47.
      case  LAYOUT_KTCPACTIVITYDETAIL: {
        if ("layout/ktcp_activity_detail_0".equals(tag)) {
          return new KtcpActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_activity_detail is invalid. Received: " + tag);
      }
      // Local id 35, the ktcp_ counterpart of id 2.
      case  LAYOUT_KTCPACTIVITYLAUNCH: {
        if ("layout/ktcp_activity_launch_0".equals(tag)) {
          return new KtcpActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_activity_launch is invalid. Received: " + tag);
      }
      // Local id 36, the ktcp_ counterpart of id 3.
      case  LAYOUT_KTCPACTIVITYPLAY: {
        if ("layout/ktcp_activity_play_0".equals(tag)) {
          return new KtcpActivityPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_activity_play is invalid. Received: " + tag);
      }
      // Local id 37. This ktcp_ layout has no unprefixed activity_ counterpart.
      case  LAYOUT_KTCPACTIVITYSIMPLEUSER: {
        if ("layout/ktcp_activity_simple_user_0".equals(tag)) {
          return new KtcpActivitySimpleUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_activity_simple_user is invalid. Received: " + tag);
      }
      // Local id 38, the ktcp_ counterpart of id 9.
      case  LAYOUT_KTCPDIALOGCONNECTRECOMMEND: {
        if ("layout/ktcp_dialog_connect_recommend_0".equals(tag)) {
          return new KtcpDialogConnectRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_dialog_connect_recommend is invalid. Received: " + tag);
      }
      // Local id 39. The tag must carry the ktcp_ prefix; "layout/dialog_game_detail_login_0"
      // belongs to id 13 instead.
      case  LAYOUT_KTCPDIALOGGAMELOGIN: {
        if ("layout/ktcp_dialog_game_login_0".equals(tag)) {
          return new KtcpDialogGameLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_dialog_game_login is invalid. Received: " + tag);
      }
      // Local id 40, the ktcp_ counterpart of id 17.
      case  LAYOUT_KTCPDIALOGGAMESERVERCHOICENEW: {
        if ("layout/ktcp_dialog_game_server_choice_new_0".equals(tag)) {
          return new KtcpDialogGameServerChoiceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_dialog_game_server_choice_new is invalid. Received: " + tag);
      }
      // Local id 41, the ktcp_ counterpart of id 21.
      case  LAYOUT_KTCPDIALOGLAUNCHLOGIN: {
        if ("layout/ktcp_dialog_launch_login_0".equals(tag)) {
          return new KtcpDialogLaunchLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_dialog_launch_login is invalid. Received: " + tag);
      }
      // Local id 42, the ktcp_ counterpart of id 22.
      case  LAYOUT_KTCPDIALOGLOGIN: {
        if ("layout/ktcp_dialog_login_0".equals(tag)) {
          return new KtcpDialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_dialog_login is invalid. Received: " + tag);
      }
      // Local id 43, the ktcp_ counterpart of id 27. There is no ktcp_ v2 layout in the table.
      case  LAYOUT_KTCPDIALOGREMOTEINPUT: {
        if ("layout/ktcp_dialog_remote_input_0".equals(tag)) {
          return new KtcpDialogRemoteInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_dialog_remote_input is invalid. Received: " + tag);
      }
      // Local id 44, the ktcp_ counterpart of id 32.
      case  LAYOUT_KTCPGAMESERVERITEMFIRST: {
        if ("layout/ktcp_game_server_item_first_0".equals(tag)) {
          return new KtcpGameServerItemFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_game_server_item_first is invalid. Received: " + tag);
      }
      // Local id 45, the ktcp_ counterpart of id 33.
      case  LAYOUT_KTCPGAMESERVERITEMSECONDMORE: {
        if ("layout/ktcp_game_server_item_second_more_0".equals(tag)) {
          return new KtcpGameServerItemSecondMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_game_server_item_second_more is invalid. Received: " + tag);
      }
      // Local id 46: (46-1)/50 = 0.
      case  LAYOUT_KTCPLAYOUTENTERERROR: {
        if ("layout/ktcp_layout_enter_error_0".equals(tag)) {
          return new KtcpLayoutEnterErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_layout_enter_error is invalid. Received: " + tag);
      }
      // Local id 47, the last ktcp_ layout.
      case  LAYOUT_KTCPSETTINGPLAY: {
        if ("layout/ktcp_setting_play_0".equals(tag)) {
          return new KtcpSettingPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ktcp_setting_play is invalid. Received: " + tag);
      }
      // Local id 48, the first of the layout_corner_ layouts at ids 48 to 50.
      case  LAYOUT_LAYOUTCORNERBACK: {
        if ("layout/layout_corner_back_0".equals(tag)) {
          return new LayoutCornerBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corner_back is invalid. Received: " + tag);
      }
      // Local id 49. The child_process variant at id 50 has a longer tag and its own binding
      // class.
      case  LAYOUT_LAYOUTCORNERGUIDE: {
        if ("layout/layout_corner_guide_0".equals(tag)) {
          return new LayoutCornerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corner_guide is invalid. Received: " + tag);
      }
      // Local id 50, the highest id in this method: (50-1)/50 = 0. Id 51 already goes to
      // internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTCORNERGUIDECHILDPROCESS: {
        if ("layout/layout_corner_guide_child_process_0".equals(tag)) {
          return new LayoutCornerGuideChildProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corner_guide_child_process is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id that has no case here. With the current numbering, every id that
    // getDataBinder routes to this method has a case.
    return null;
  }

  /**
   * Serves local ids 51 to 100, using the same tag rule as internalGetViewDataBinding0: an exact
   * match gives a new binding, and any other non-null tag throws IllegalArgumentException. A case
   * for an id outside 51 to 100 placed here would never be reached, because getDataBinder sends
   * such ids to another method.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // Local id 51, the lowest id routed here: (51-1)/50 = 1.
      case  LAYOUT_LAYOUTDEVICEADD: {
        if ("layout/layout_device_add_0".equals(tag)) {
          return new LayoutDeviceAddBindingImpl(component, view);
        }
        // Only a non-null tag that differs from the expected string gets here, because
        // getDataBinder rejected a null tag earlier with RuntimeException.
        throw new IllegalArgumentException("The tag for layout_device_add is invalid. Received: " + tag);
      }
      // Local id 52, which opens layout_ktcp_launch_ at ids 52 to 79. Its unprefixed counterpart
      // is id 81.
      case  LAYOUT_LAYOUTKTCPLAUNCHAREAUNSUPPORT: {
        if ("layout/layout_ktcp_launch_area_unsupport_0".equals(tag)) {
          return new LayoutKtcpLaunchAreaUnsupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_area_unsupport is invalid. Received: " + tag);
      }
      // Local id 53. The unprefixed counterpart is id 82.
      case  LAYOUT_LAYOUTKTCPLAUNCHBANDWIDTHERROR: {
        if ("layout/layout_ktcp_launch_bandwidth_error_0".equals(tag)) {
          return new LayoutKtcpLaunchBandwidthErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_bandwidth_error is invalid. Received: " + tag);
      }
      // Local id 54. The unprefixed counterpart is id 83.
      case  LAYOUT_LAYOUTKTCPLAUNCHCHANGEDTOETHERNET: {
        if ("layout/layout_ktcp_launch_changed_to_ethernet_0".equals(tag)) {
          return new LayoutKtcpLaunchChangedToEthernetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_changed_to_ethernet is invalid. Received: " + tag);
      }
      // Local id 55. The unprefixed counterpart is id 85, since common_warning at 84 sorts between
      // them.
      case  LAYOUT_LAYOUTKTCPLAUNCHFORCEETHERNET: {
        if ("layout/layout_ktcp_launch_force_ethernet_0".equals(tag)) {
          return new LayoutKtcpLaunchForceEthernetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_force_ethernet is invalid. Received: " + tag);
      }
      // Local id 56. The unprefixed counterpart is id 86.
      case  LAYOUT_LAYOUTKTCPLAUNCHGAMEPADCONTROLWINDOWS: {
        if ("layout/layout_ktcp_launch_gamepad_control_windows_0".equals(tag)) {
          return new LayoutKtcpLaunchGamepadControlWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_gamepad_control_windows is invalid. Received: " + tag);
      }
      // Local id 57. The unprefixed counterpart is id 88.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY: {
        if ("layout/layout_ktcp_launch_group_child_protect_forbidden_play_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupChildProtectForbiddenPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_child_protect_forbidden_play is invalid. Received: " + tag);
      }
      // Local id 58. The unprefixed counterpart is id 89.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPCHILDPROTECTWARNINGPLAY: {
        if ("layout/layout_ktcp_launch_group_child_protect_warning_play_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupChildProtectWarningPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_child_protect_warning_play is invalid. Received: " + tag);
      }
      // Local id 59. The unprefixed counterpart is id 90.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPERROR: {
        if ("layout/layout_ktcp_launch_group_error_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_error is invalid. Received: " + tag);
      }
      // Local id 60. The unprefixed counterpart is id 95.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUE: {
        if ("layout/layout_ktcp_launch_group_queue_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_queue is invalid. Received: " + tag);
      }
      // Local id 61. The unprefixed counterpart is id 96.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUEFINISH: {
        if ("layout/layout_ktcp_launch_group_queue_finish_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupQueueFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_queue_finish is invalid. Received: " + tag);
      }
      // Local id 62. The unprefixed counterpart is id 97.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPQUEUEMISSED: {
        if ("layout/layout_ktcp_launch_group_queue_missed_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupQueueMissedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_queue_missed is invalid. Received: " + tag);
      }
      // Local id 63. The unprefixed counterpart is id 98.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPQUITERROR: {
        if ("layout/layout_ktcp_launch_group_quit_error_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupQuitErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_quit_error is invalid. Received: " + tag);
      }
      // Local id 64. The unprefixed counterpart is id 99.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPQUITTING: {
        if ("layout/layout_ktcp_launch_group_quitting_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupQuittingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_quitting is invalid. Received: " + tag);
      }
      // Local id 65. The unprefixed counterpart is id 100, the last id in this method.
      case  LAYOUT_LAYOUTKTCPLAUNCHGROUPSTARTING: {
        if ("layout/layout_ktcp_launch_group_starting_0".equals(tag)) {
          return new LayoutKtcpLaunchGroupStartingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_group_starting is invalid. Received: " + tag);
      }
      // Local id 66. Its counterpart layout_launch_joystick_tips is id 101, in bucket 2, so the
      // two are built by different methods.
      case  LAYOUT_LAYOUTKTCPLAUNCHJOYSTICKTIPS: {
        if ("layout/layout_ktcp_launch_joystick_tips_0".equals(tag)) {
          return new LayoutKtcpLaunchJoystickTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_joystick_tips is invalid. Received: " + tag);
      }
      // Local id 67. The counterpart, id 102, is handled by internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTKTCPLAUNCHLOGIN: {
        if ("layout/layout_ktcp_launch_login_0".equals(tag)) {
          return new LayoutKtcpLaunchLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_login is invalid. Received: " + tag);
      }
      // Local id 68. The counterpart, id 103, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHMAINTAIN: {
        if ("layout/layout_ktcp_launch_maintain_0".equals(tag)) {
          return new LayoutKtcpLaunchMaintainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_maintain is invalid. Received: " + tag);
      }
      // Local id 69. The counterpart, id 104, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHNETWORKALERT: {
        if ("layout/layout_ktcp_launch_network_alert_0".equals(tag)) {
          return new LayoutKtcpLaunchNetworkAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_network_alert is invalid. Received: " + tag);
      }
      // Local id 70. The counterpart, id 105, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHNETWORKERROR: {
        if ("layout/layout_ktcp_launch_network_error_0".equals(tag)) {
          return new LayoutKtcpLaunchNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_network_error is invalid. Received: " + tag);
      }
      // Local id 71. layout_launch_no_hardware_decode, id 106, has a longer name and a different
      // tag.
      case  LAYOUT_LAYOUTKTCPLAUNCHNOHARDWARE: {
        if ("layout/layout_ktcp_launch_no_hardware_0".equals(tag)) {
          return new LayoutKtcpLaunchNoHardwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_no_hardware is invalid. Received: " + tag);
      }
      // Local id 72. The counterpart, id 107, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHNOPLAYTIME: {
        if ("layout/layout_ktcp_launch_no_play_time_0".equals(tag)) {
          return new LayoutKtcpLaunchNoPlayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_no_play_time is invalid. Received: " + tag);
      }
      // Local id 73. The counterpart, id 114, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHRECOMMENDETHERNET: {
        if ("layout/layout_ktcp_launch_recommend_ethernet_0".equals(tag)) {
          return new LayoutKtcpLaunchRecommendEthernetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_recommend_ethernet is invalid. Received: " + tag);
      }
      // Local id 74. The counterpart, id 115, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHRECOMMENDGAMEMODE: {
        if ("layout/layout_ktcp_launch_recommend_game_mode_0".equals(tag)) {
          return new LayoutKtcpLaunchRecommendGameModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_recommend_game_mode is invalid. Received: " + tag);
      }
      // Local id 75: (75-1)/50 = 1. The counterpart, id 116, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHRECONNECT: {
        if ("layout/layout_ktcp_launch_reconnect_0".equals(tag)) {
          return new LayoutKtcpLaunchReconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_reconnect is invalid. Received: " + tag);
      }
      // Local id 76. The counterpart, id 117, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHRECONNECTSUCCESS: {
        if ("layout/layout_ktcp_launch_reconnect_success_0".equals(tag)) {
          return new LayoutKtcpLaunchReconnectSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_reconnect_success is invalid. Received: " + tag);
      }
      // Local id 77. The counterpart, id 118, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHREMOTETIPS: {
        if ("layout/layout_ktcp_launch_remote_tips_0".equals(tag)) {
          return new LayoutKtcpLaunchRemoteTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_remote_tips is invalid. Received: " + tag);
      }
      // Local id 78. The counterpart, id 119, is in bucket 2.
      case  LAYOUT_LAYOUTKTCPLAUNCHSHOWGROUPNETWORKERROR: {
        if ("layout/layout_ktcp_launch_show_group_network_error_0".equals(tag)) {
          return new LayoutKtcpLaunchShowGroupNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_show_group_network_error is invalid. Received: " + tag);
      }
      // Local id 79, the last layout_ktcp_launch_ layout. Its counterpart is id 120.
      case  LAYOUT_LAYOUTKTCPLAUNCHSPEEDTESTING: {
        if ("layout/layout_ktcp_launch_speed_testing_0".equals(tag)) {
          return new LayoutKtcpLaunchSpeedTestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ktcp_launch_speed_testing is invalid. Received: " + tag);
      }
      // Local id 80 opens the layout_launch_ layouts at ids 80 to 120. This one has no ktcp
      // counterpart.
      case  LAYOUT_LAYOUTLAUNCHADAPTERTESTFAIL: {
        if ("layout/layout_launch_adapter_test_fail_0".equals(tag)) {
          return new LayoutLaunchAdapterTestFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_adapter_test_fail is invalid. Received: " + tag);
      }
      // Local id 81, the counterpart of id 52.
      case  LAYOUT_LAYOUTLAUNCHAREAUNSUPPORT: {
        if ("layout/layout_launch_area_unsupport_0".equals(tag)) {
          return new LayoutLaunchAreaUnsupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_area_unsupport is invalid. Received: " + tag);
      }
      // Local id 82, the counterpart of id 53.
      case  LAYOUT_LAYOUTLAUNCHBANDWIDTHERROR: {
        if ("layout/layout_launch_bandwidth_error_0".equals(tag)) {
          return new LayoutLaunchBandwidthErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_bandwidth_error is invalid. Received: " + tag);
      }
      // Local id 83, the counterpart of id 54.
      case  LAYOUT_LAYOUTLAUNCHCHANGEDTOETHERNET: {
        if ("layout/layout_launch_changed_to_ethernet_0".equals(tag)) {
          return new LayoutLaunchChangedToEthernetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_changed_to_ethernet is invalid. Received: " + tag);
      }
      // Local id 84. This layout has no ktcp counterpart in the table.
      case  LAYOUT_LAYOUTLAUNCHCOMMONWARNING: {
        if ("layout/layout_launch_common_warning_0".equals(tag)) {
          return new LayoutLaunchCommonWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_common_warning is invalid. Received: " + tag);
      }
      // Local id 85, the counterpart of id 55.
      case  LAYOUT_LAYOUTLAUNCHFORCEETHERNET: {
        if ("layout/layout_launch_force_ethernet_0".equals(tag)) {
          return new LayoutLaunchForceEthernetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_force_ethernet is invalid. Received: " + tag);
      }
      // Local id 86, the counterpart of id 56.
      case  LAYOUT_LAYOUTLAUNCHGAMEPADCONTROLWINDOWS: {
        if ("layout/layout_launch_gamepad_control_windows_0".equals(tag)) {
          return new LayoutLaunchGamepadControlWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_gamepad_control_windows is invalid. Received: " + tag);
      }
      // Local id 87. This layout has no ktcp counterpart.
      case  LAYOUT_LAYOUTLAUNCHGROUPADAPTERTIPS: {
        if ("layout/layout_launch_group_adapter_tips_0".equals(tag)) {
          return new LayoutLaunchGroupAdapterTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_adapter_tips is invalid. Received: " + tag);
      }
      // Local id 88, the counterpart of id 57.
      case  LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTFORBIDDENPLAY: {
        if ("layout/layout_launch_group_child_protect_forbidden_play_0".equals(tag)) {
          return new LayoutLaunchGroupChildProtectForbiddenPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_child_protect_forbidden_play is invalid. Received: " + tag);
      }
      // Local id 89, the counterpart of id 58.
      case  LAYOUT_LAYOUTLAUNCHGROUPCHILDPROTECTWARNINGPLAY: {
        if ("layout/layout_launch_group_child_protect_warning_play_0".equals(tag)) {
          return new LayoutLaunchGroupChildProtectWarningPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_child_protect_warning_play is invalid. Received: " + tag);
      }
      // Local id 90, the counterpart of id 59.
      case  LAYOUT_LAYOUTLAUNCHGROUPERROR: {
        if ("layout/layout_launch_group_error_0".equals(tag)) {
          return new LayoutLaunchGroupErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_error is invalid. Received: " + tag);
      }
      // Local id 91. This layout has no ktcp counterpart.
      case  LAYOUT_LAYOUTLAUNCHGROUPHEALTHGAMEADVICE: {
        if ("layout/layout_launch_group_health_game_advice_0".equals(tag)) {
          return new LayoutLaunchGroupHealthGameAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_health_game_advice is invalid. Received: " + tag);
      }
      // Local id 92. This layout has no ktcp counterpart.
      case  LAYOUT_LAYOUTLAUNCHGROUPINIT: {
        if ("layout/layout_launch_group_init_0".equals(tag)) {
          return new LayoutLaunchGroupInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_init is invalid. Received: " + tag);
      }
      // Local id 93. The white variant at id 94 has its own tag.
      case  LAYOUT_LAYOUTLAUNCHGROUPMINIBLACKTIPS: {
        if ("layout/layout_launch_group_mini_black_tips_0".equals(tag)) {
          return new LayoutLaunchGroupMiniBlackTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_mini_black_tips is invalid. Received: " + tag);
      }
      // Local id 94: (94-1)/50 = 1.
      case  LAYOUT_LAYOUTLAUNCHGROUPMINIWHITETIPS: {
        if ("layout/layout_launch_group_mini_white_tips_0".equals(tag)) {
          return new LayoutLaunchGroupMiniWhiteTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_mini_white_tips is invalid. Received: " + tag);
      }
      // Local id 95, the counterpart of id 60.
      case  LAYOUT_LAYOUTLAUNCHGROUPQUEUE: {
        if ("layout/layout_launch_group_queue_0".equals(tag)) {
          return new LayoutLaunchGroupQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_queue is invalid. Received: " + tag);
      }
      // Local id 96, the counterpart of id 61.
      case  LAYOUT_LAYOUTLAUNCHGROUPQUEUEFINISH: {
        if ("layout/layout_launch_group_queue_finish_0".equals(tag)) {
          return new LayoutLaunchGroupQueueFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_queue_finish is invalid. Received: " + tag);
      }
      // Local id 97, the counterpart of id 62.
      case  LAYOUT_LAYOUTLAUNCHGROUPQUEUEMISSED: {
        if ("layout/layout_launch_group_queue_missed_0".equals(tag)) {
          return new LayoutLaunchGroupQueueMissedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_queue_missed is invalid. Received: " + tag);
      }
      // Local id 98, the counterpart of id 63.
      case  LAYOUT_LAYOUTLAUNCHGROUPQUITERROR: {
        if ("layout/layout_launch_group_quit_error_0".equals(tag)) {
          return new LayoutLaunchGroupQuitErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_quit_error is invalid. Received: " + tag);
      }
      // Local id 99, the counterpart of id 64.
      case  LAYOUT_LAYOUTLAUNCHGROUPQUITTING: {
        if ("layout/layout_launch_group_quitting_0".equals(tag)) {
          return new LayoutLaunchGroupQuittingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_quitting is invalid. Received: " + tag);
      }
      // Local id 100, the highest id in this method: (100-1)/50 = 1. Id 101 goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTLAUNCHGROUPSTARTING: {
        if ("layout/layout_launch_group_starting_0".equals(tag)) {
          return new LayoutLaunchGroupStartingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_group_starting is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. Every id from 51 to 100 currently has one.
    return null;
  }

  /**
   * Serves local ids 101 to 129, using the same exact tag comparison as the other two bucket
   * methods. Ids 130 to 150 would also be routed here, so a layout added at the end of the
   * numbering needs its case in this method.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // Local id 101, the lowest id routed here: (101-1)/50 = 2. Its ktcp counterpart, id 66, is
      // in bucket 1.
      case  LAYOUT_LAYOUTLAUNCHJOYSTICKTIPS: {
        if ("layout/layout_launch_joystick_tips_0".equals(tag)) {
          return new LayoutLaunchJoystickTipsBindingImpl(component, view);
        }
        // Only a non-null tag that differs from the expected string gets here, and the message
        // shows the value that was received.
        throw new IllegalArgumentException("The tag for layout_launch_joystick_tips is invalid. Received: " + tag);
      }
      // Local id 102, the counterpart of id 67.
      case  LAYOUT_LAYOUTLAUNCHLOGIN: {
        if ("layout/layout_launch_login_0".equals(tag)) {
          return new LayoutLaunchLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_login is invalid. Received: " + tag);
      }
      // Local id 103, the counterpart of id 68.
      case  LAYOUT_LAYOUTLAUNCHMAINTAIN: {
        if ("layout/layout_launch_maintain_0".equals(tag)) {
          return new LayoutLaunchMaintainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_maintain is invalid. Received: " + tag);
      }
      // Local id 104, the counterpart of id 69.
      case  LAYOUT_LAYOUTLAUNCHNETWORKALERT: {
        if ("layout/layout_launch_network_alert_0".equals(tag)) {
          return new LayoutLaunchNetworkAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_network_alert is invalid. Received: " + tag);
      }
      // Local id 105, the counterpart of id 70.
      case  LAYOUT_LAYOUTLAUNCHNETWORKERROR: {
        if ("layout/layout_launch_network_error_0".equals(tag)) {
          return new LayoutLaunchNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_network_error is invalid. Received: " + tag);
      }
      // Local id 106. The ktcp layout at id 71 has a shorter name without decode.
      case  LAYOUT_LAYOUTLAUNCHNOHARDWAREDECODE: {
        if ("layout/layout_launch_no_hardware_decode_0".equals(tag)) {
          return new LayoutLaunchNoHardwareDecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_no_hardware_decode is invalid. Received: " + tag);
      }
      // Local id 107, the counterpart of id 72.
      case  LAYOUT_LAYOUTLAUNCHNOPLAYTIME: {
        if ("layout/layout_launch_no_play_time_0".equals(tag)) {
          return new LayoutLaunchNoPlayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_no_play_time is invalid. Received: " + tag);
      }
      // Local id 108, the first of six plugin-upgrade launch layouts at ids 108 to 113. These have
      // no ktcp counterparts.
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANJUMPOVER: {
        if ("layout/layout_launch_plugin_upgrade_download_error_can_jump_over_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeDownloadErrorCanJumpOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_download_error_can_jump_over is invalid. Received: " + tag);
      }
      // Local id 109. Its tag differs from the one at 108 only by the can_not part, and the exact
      // match keeps the two apart.
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADERRORCANNOTJUMPOVER: {
        if ("layout/layout_launch_plugin_upgrade_download_error_can_not_jump_over_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeDownloadErrorCanNotJumpOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_download_error_can_not_jump_over is invalid. Received: " + tag);
      }
      // Local id 110: (110-1)/50 = 2.
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANJUMPOVER: {
        if ("layout/layout_launch_plugin_upgrade_download_not_enough_can_jump_over_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeDownloadNotEnoughCanJumpOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_download_not_enough_can_jump_over is invalid. Received: " + tag);
      }
      // Local id 111, the can_not variant of the layout at id 110.
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEDOWNLOADNOTENOUGHCANNOTJUMPOVER: {
        if ("layout/layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeDownloadNotEnoughCanNotJumpOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over is invalid. Received: " + tag);
      }
      // Local id 112: (112-1)/50 = 2.
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADEINSTALLSUCCESS: {
        if ("layout/layout_launch_plugin_upgrade_install_success_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeInstallSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_install_success is invalid. Received: " + tag);
      }
      // Local id 113, the last of the plugin-upgrade layouts.
      case  LAYOUT_LAYOUTLAUNCHPLUGINUPGRADELOADING: {
        if ("layout/layout_launch_plugin_upgrade_loading_0".equals(tag)) {
          return new LayoutLaunchPluginUpgradeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_plugin_upgrade_loading is invalid. Received: " + tag);
      }
      // Local id 114, the counterpart of id 73.
      case  LAYOUT_LAYOUTLAUNCHRECOMMENDETHERNET: {
        if ("layout/layout_launch_recommend_ethernet_0".equals(tag)) {
          return new LayoutLaunchRecommendEthernetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_recommend_ethernet is invalid. Received: " + tag);
      }
      // Local id 115, the counterpart of id 74.
      case  LAYOUT_LAYOUTLAUNCHRECOMMENDGAMEMODE: {
        if ("layout/layout_launch_recommend_game_mode_0".equals(tag)) {
          return new LayoutLaunchRecommendGameModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_recommend_game_mode is invalid. Received: " + tag);
      }
      // Local id 116, the counterpart of id 75.
      case  LAYOUT_LAYOUTLAUNCHRECONNECT: {
        if ("layout/layout_launch_reconnect_0".equals(tag)) {
          return new LayoutLaunchReconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_reconnect is invalid. Received: " + tag);
      }
      // Local id 117, the counterpart of id 76.
      case  LAYOUT_LAYOUTLAUNCHRECONNECTSUCCESS: {
        if ("layout/layout_launch_reconnect_success_0".equals(tag)) {
          return new LayoutLaunchReconnectSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_reconnect_success is invalid. Received: " + tag);
      }
      // Local id 118, the counterpart of id 77.
      case  LAYOUT_LAYOUTLAUNCHREMOTETIPS: {
        if ("layout/layout_launch_remote_tips_0".equals(tag)) {
          return new LayoutLaunchRemoteTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_remote_tips is invalid. Received: " + tag);
      }
      // Local id 119, the counterpart of id 78.
      case  LAYOUT_LAYOUTLAUNCHSHOWGROUPNETWORKERROR: {
        if ("layout/layout_launch_show_group_network_error_0".equals(tag)) {
          return new LayoutLaunchShowGroupNetworkErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_show_group_network_error is invalid. Received: " + tag);
      }
      // Local id 120, the last layout_launch_ layout and the counterpart of id 79.
      case  LAYOUT_LAYOUTLAUNCHSPEEDTESTING: {
        if ("layout/layout_launch_speed_testing_0".equals(tag)) {
          return new LayoutLaunchSpeedTestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_launch_speed_testing is invalid. Received: " + tag);
      }
      // Local id 121: (121-1)/50 = 2.
      case  LAYOUT_LAYOUTLOGINCONFIRM: {
        if ("layout/layout_login_confirm_0".equals(tag)) {
          return new LayoutLoginConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_confirm is invalid. Received: " + tag);
      }
      // Local id 122, the last of the layout_ names.
      case  LAYOUT_LAYOUTSIDEHEADER: {
        if ("layout/layout_side_header_0".equals(tag)) {
          return new LayoutSideHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_side_header is invalid. Received: " + tag);
      }
      // Local id 123, the only sidebar_ layout.
      case  LAYOUT_SIDEBARSETTINGPLAY: {
        if ("layout/sidebar_setting_play_0".equals(tag)) {
          return new SidebarSettingPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sidebar_setting_play is invalid. Received: " + tag);
      }
      // Local id 124 opens the tips_ layouts at ids 124 to 129.
      case  LAYOUT_TIPSIMAGEADS: {
        if ("layout/tips_image_ads_0".equals(tag)) {
          return new TipsImageAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_image_ads is invalid. Received: " + tag);
      }
      // Local id 125: (125-1)/50 = 2.
      case  LAYOUT_TIPSNEWUSERFREETIME: {
        if ("layout/tips_new_user_free_time_0".equals(tag)) {
          return new TipsNewUserFreeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_new_user_free_time is invalid. Received: " + tag);
      }
      // Local id 126. The tags of 125 and 126 differ only by new and old, and the exact comparison
      // separates them.
      case  LAYOUT_TIPSOLDUSERFREETIME: {
        if ("layout/tips_old_user_free_time_0".equals(tag)) {
          return new TipsOldUserFreeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_old_user_free_time is invalid. Received: " + tag);
      }
      // Local id 127: (127-1)/50 = 2.
      case  LAYOUT_TIPSOLDVIPADDTIME: {
        if ("layout/tips_old_vip_add_time_0".equals(tag)) {
          return new TipsOldVipAddTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_old_vip_add_time is invalid. Received: " + tag);
      }
      // Local id 128. The image variant at id 124 uses a different tag and binding class.
      case  LAYOUT_TIPSTXTADS: {
        if ("layout/tips_txt_ads_0".equals(tag)) {
          return new TipsTxtAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_txt_ads is invalid. Received: " + tag);
      }
      // Local id 129, the highest id overall: (129-1)/50 = 2.
      case  LAYOUT_TIPSWEEKFREETIME: {
        if ("layout/tips_week_free_time_0".equals(tag)) {
          return new TipsWeekFreeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_week_free_time is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. Every id from 101 to 129 currently has one.
    return null;
  }

  /**
   * Holds the names of the bindable-property ids and is read only by convertBrIdToString. The ids
   * run from 0 to 11 with no gaps, and each holds one name.
   */
  public static class BrNameLookup {
    /**
     * A capacity of 12 matches the twelve puts in the static block, so the array does not grow
     * while it is filled.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all". The remaining names follow alphabetically from id 1 to id 11.
      brNames.put(0, "_all");
      brNames.put(1, "game");
      brNames.put(2, "gameServerInfo");
      brNames.put(3, "guideComponent");
      brNames.put(4, "initComp");
      brNames.put(5, "inputComponent");
      brNames.put(6, "loginComponent");
      brNames.put(7, "newGuide");
      brNames.put(8, "pluginComponent");
      brNames.put(9, "viewModel");
      brNames.put(10, "zoneComp");
      brNames.put(11, "zoneComponent");
    }
  }

  /**
   * Reverse index from tag string to R.layout id, read only by getLayoutId. Its keys are the same
   * strings the switch cases compare against, so a tag that getLayoutId resolves is also accepted
   * when the returned id is bound, as long as both places are edited together.
   */
  public static class LayoutTagLookup {
    /**
     * An initial capacity of 129 with the default 0.75 load factor gives 256 slots and a resize
     * threshold of 192, so the 129 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(129);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0". A repeated key would keep
      // only the later id.
      layoutIdsByTag.put("layout/activity_feedback_0", com.tencent.start.R.layout.activity_feedback);
      layoutIdsByTag.put("layout/activity_launch_0", com.tencent.start.R.layout.activity_launch);
      layoutIdsByTag.put("layout/activity_play_0", com.tencent.start.R.layout.activity_play);
      layoutIdsByTag.put("layout/activity_protocol_web_layout_0", com.tencent.start.R.layout.activity_protocol_web_layout);
      layoutIdsByTag.put("layout/activity_web_dialog_layout_0", com.tencent.start.R.layout.activity_web_dialog_layout);
      layoutIdsByTag.put("layout/activity_web_promote_0", com.tencent.start.R.layout.activity_web_promote);
      layoutIdsByTag.put("layout/dialog_center_login_0", com.tencent.start.R.layout.dialog_center_login);
      layoutIdsByTag.put("layout/dialog_child_protect_auth_0", com.tencent.start.R.layout.dialog_child_protect_auth);
      layoutIdsByTag.put("layout/dialog_connect_recommend_0", com.tencent.start.R.layout.dialog_connect_recommend);
      layoutIdsByTag.put("layout/dialog_detail_full_screen_0", com.tencent.start.R.layout.dialog_detail_full_screen);
      layoutIdsByTag.put("layout/dialog_device_add_0", com.tencent.start.R.layout.dialog_device_add);
      layoutIdsByTag.put("layout/dialog_game_desc_0", com.tencent.start.R.layout.dialog_game_desc);
      layoutIdsByTag.put("layout/dialog_game_detail_login_0", com.tencent.start.R.layout.dialog_game_detail_login);
      layoutIdsByTag.put("layout/dialog_game_direct_launch_alert_0", com.tencent.start.R.layout.dialog_game_direct_launch_alert);
      layoutIdsByTag.put("layout/dialog_game_info_desc_0", com.tencent.start.R.layout.dialog_game_info_desc);
      layoutIdsByTag.put("layout/dialog_game_new_guide_0", com.tencent.start.R.layout.dialog_game_new_guide);
      layoutIdsByTag.put("layout/dialog_game_server_choice_new_0", com.tencent.start.R.layout.dialog_game_server_choice_new);
      layoutIdsByTag.put("layout/dialog_game_subscribe_no_try_tips_layout_0", com.tencent.start.R.layout.dialog_game_subscribe_no_try_tips_layout);
      layoutIdsByTag.put("layout/dialog_game_subscribe_tips_layout_0", com.tencent.start.R.layout.dialog_game_subscribe_tips_layout);
      layoutIdsByTag.put("layout/dialog_ktcp_private_agreement_0", com.tencent.start.R.layout.dialog_ktcp_private_agreement);
      layoutIdsByTag.put("layout/dialog_launch_login_0", com.tencent.start.R.layout.dialog_launch_login);
      // This is the entry that turns "layout/dialog_login_0" into R.layout.dialog_login, which
      // getDataBinder then maps to local id 22.
      layoutIdsByTag.put("layout/dialog_login_0", com.tencent.start.R.layout.dialog_login);
      layoutIdsByTag.put("layout/dialog_no_connect_0", com.tencent.start.R.layout.dialog_no_connect);
      layoutIdsByTag.put("layout/dialog_no_support_promote_0", com.tencent.start.R.layout.dialog_no_support_promote);
      layoutIdsByTag.put("layout/dialog_play_restart_0", com.tencent.start.R.layout.dialog_play_restart);
      layoutIdsByTag.put("layout/dialog_plugin_upgrade_0", com.tencent.start.R.layout.dialog_plugin_upgrade);
      layoutIdsByTag.put("layout/dialog_remote_input_0", com.tencent.start.R.layout.dialog_remote_input);
      layoutIdsByTag.put("layout/dialog_remote_input_v2_0", com.tencent.start.R.layout.dialog_remote_input_v2);
      layoutIdsByTag.put("layout/dialog_require_permission_tips_0", com.tencent.start.R.layout.dialog_require_permission_tips);
      layoutIdsByTag.put("layout/dialog_side_login_0", com.tencent.start.R.layout.dialog_side_login);
      layoutIdsByTag.put("layout/game_detail_info_0", com.tencent.start.R.layout.game_detail_info);
      layoutIdsByTag.put("layout/game_server_item_first_0", com.tencent.start.R.layout.game_server_item_first);
      layoutIdsByTag.put("layout/game_server_item_second_more_0", com.tencent.start.R.layout.game_server_item_second_more);
      layoutIdsByTag.put("layout/ktcp_activity_detail_0", com.tencent.start.R.layout.ktcp_activity_detail);
      layoutIdsByTag.put("layout/ktcp_activity_launch_0", com.tencent.start.R.layout.ktcp_activity_launch);
      layoutIdsByTag.put("layout/ktcp_activity_play_0", com.tencent.start.R.layout.ktcp_activity_play);
      layoutIdsByTag.put("layout/ktcp_activity_simple_user_0", com.tencent.start.R.layout.ktcp_activity_simple_user);
      layoutIdsByTag.put("layout/ktcp_dialog_connect_recommend_0", com.tencent.start.R.layout.ktcp_dialog_connect_recommend);
      layoutIdsByTag.put("layout/ktcp_dialog_game_login_0", com.tencent.start.R.layout.ktcp_dialog_game_login);
      layoutIdsByTag.put("layout/ktcp_dialog_game_server_choice_new_0", com.tencent.start.R.layout.ktcp_dialog_game_server_choice_new);
      layoutIdsByTag.put("layout/ktcp_dialog_launch_login_0", com.tencent.start.R.layout.ktcp_dialog_launch_login);
      layoutIdsByTag.put("layout/ktcp_dialog_login_0", com.tencent.start.R.layout.ktcp_dialog_login);
      layoutIdsByTag.put("layout/ktcp_dialog_remote_input_0", com.tencent.start.R.layout.ktcp_dialog_remote_input);
      layoutIdsByTag.put("layout/ktcp_game_server_item_first_0", com.tencent.start.R.layout.ktcp_game_server_item_first);
      layoutIdsByTag.put("layout/ktcp_game_server_item_second_more_0", com.tencent.start.R.layout.ktcp_game_server_item_second_more);
      layoutIdsByTag.put("layout/ktcp_layout_enter_error_0", com.tencent.start.R.layout.ktcp_layout_enter_error);
      layoutIdsByTag.put("layout/ktcp_setting_play_0", com.tencent.start.R.layout.ktcp_setting_play);
      layoutIdsByTag.put("layout/layout_corner_back_0", com.tencent.start.R.layout.layout_corner_back);
      layoutIdsByTag.put("layout/layout_corner_guide_0", com.tencent.start.R.layout.layout_corner_guide);
      layoutIdsByTag.put("layout/layout_corner_guide_child_process_0", com.tencent.start.R.layout.layout_corner_guide_child_process);
      // The first entry whose layout falls in bucket 1 (local id 51). Bucket boundaries do not
      // matter in this map, which looks up by string only.
      layoutIdsByTag.put("layout/layout_device_add_0", com.tencent.start.R.layout.layout_device_add);
      layoutIdsByTag.put("layout/layout_ktcp_launch_area_unsupport_0", com.tencent.start.R.layout.layout_ktcp_launch_area_unsupport);
      layoutIdsByTag.put("layout/layout_ktcp_launch_bandwidth_error_0", com.tencent.start.R.layout.layout_ktcp_launch_bandwidth_error);
      layoutIdsByTag.put("layout/layout_ktcp_launch_changed_to_ethernet_0", com.tencent.start.R.layout.layout_ktcp_launch_changed_to_ethernet);
      layoutIdsByTag.put("layout/layout_ktcp_launch_force_ethernet_0", com.tencent.start.R.layout.layout_ktcp_launch_force_ethernet);
      layoutIdsByTag.put("layout/layout_ktcp_launch_gamepad_control_windows_0", com.tencent.start.R.layout.layout_ktcp_launch_gamepad_control_windows);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_child_protect_forbidden_play_0", com.tencent.start.R.layout.layout_ktcp_launch_group_child_protect_forbidden_play);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_child_protect_warning_play_0", com.tencent.start.R.layout.layout_ktcp_launch_group_child_protect_warning_play);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_error_0", com.tencent.start.R.layout.layout_ktcp_launch_group_error);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_queue_0", com.tencent.start.R.layout.layout_ktcp_launch_group_queue);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_queue_finish_0", com.tencent.start.R.layout.layout_ktcp_launch_group_queue_finish);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_queue_missed_0", com.tencent.start.R.layout.layout_ktcp_launch_group_queue_missed);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_quit_error_0", com.tencent.start.R.layout.layout_ktcp_launch_group_quit_error);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_quitting_0", com.tencent.start.R.layout.layout_ktcp_launch_group_quitting);
      layoutIdsByTag.put("layout/layout_ktcp_launch_group_starting_0", com.tencent.start.R.layout.layout_ktcp_launch_group_starting);
      layoutIdsByTag.put("layout/layout_ktcp_launch_joystick_tips_0", com.tencent.start.R.layout.layout_ktcp_launch_joystick_tips);
      layoutIdsByTag.put("layout/layout_ktcp_launch_login_0", com.tencent.start.R.layout.layout_ktcp_launch_login);
      layoutIdsByTag.put("layout/layout_ktcp_launch_maintain_0", com.tencent.start.R.layout.layout_ktcp_launch_maintain);
      layoutIdsByTag.put("layout/layout_ktcp_launch_network_alert_0", com.tencent.start.R.layout.layout_ktcp_launch_network_alert);
      layoutIdsByTag.put("layout/layout_ktcp_launch_network_error_0", com.tencent.start.R.layout.layout_ktcp_launch_network_error);
      layoutIdsByTag.put("layout/layout_ktcp_launch_no_hardware_0", com.tencent.start.R.layout.layout_ktcp_launch_no_hardware);
      layoutIdsByTag.put("layout/layout_ktcp_launch_no_play_time_0", com.tencent.start.R.layout.layout_ktcp_launch_no_play_time);
      layoutIdsByTag.put("layout/layout_ktcp_launch_recommend_ethernet_0", com.tencent.start.R.layout.layout_ktcp_launch_recommend_ethernet);
      layoutIdsByTag.put("layout/layout_ktcp_launch_recommend_game_mode_0", com.tencent.start.R.layout.layout_ktcp_launch_recommend_game_mode);
      layoutIdsByTag.put("layout/layout_ktcp_launch_reconnect_0", com.tencent.start.R.layout.layout_ktcp_launch_reconnect);
      layoutIdsByTag.put("layout/layout_ktcp_launch_reconnect_success_0", com.tencent.start.R.layout.layout_ktcp_launch_reconnect_success);
      layoutIdsByTag.put("layout/layout_ktcp_launch_remote_tips_0", com.tencent.start.R.layout.layout_ktcp_launch_remote_tips);
      layoutIdsByTag.put("layout/layout_ktcp_launch_show_group_network_error_0", com.tencent.start.R.layout.layout_ktcp_launch_show_group_network_error);
      layoutIdsByTag.put("layout/layout_ktcp_launch_speed_testing_0", com.tencent.start.R.layout.layout_ktcp_launch_speed_testing);
      layoutIdsByTag.put("layout/layout_launch_adapter_test_fail_0", com.tencent.start.R.layout.layout_launch_adapter_test_fail);
      layoutIdsByTag.put("layout/layout_launch_area_unsupport_0", com.tencent.start.R.layout.layout_launch_area_unsupport);
      layoutIdsByTag.put("layout/layout_launch_bandwidth_error_0", com.tencent.start.R.layout.layout_launch_bandwidth_error);
      layoutIdsByTag.put("layout/layout_launch_changed_to_ethernet_0", com.tencent.start.R.layout.layout_launch_changed_to_ethernet);
      layoutIdsByTag.put("layout/layout_launch_common_warning_0", com.tencent.start.R.layout.layout_launch_common_warning);
      layoutIdsByTag.put("layout/layout_launch_force_ethernet_0", com.tencent.start.R.layout.layout_launch_force_ethernet);
      layoutIdsByTag.put("layout/layout_launch_gamepad_control_windows_0", com.tencent.start.R.layout.layout_launch_gamepad_control_windows);
      layoutIdsByTag.put("layout/layout_launch_group_adapter_tips_0", com.tencent.start.R.layout.layout_launch_group_adapter_tips);
      layoutIdsByTag.put("layout/layout_launch_group_child_protect_forbidden_play_0", com.tencent.start.R.layout.layout_launch_group_child_protect_forbidden_play);
      layoutIdsByTag.put("layout/layout_launch_group_child_protect_warning_play_0", com.tencent.start.R.layout.layout_launch_group_child_protect_warning_play);
      layoutIdsByTag.put("layout/layout_launch_group_error_0", com.tencent.start.R.layout.layout_launch_group_error);
      layoutIdsByTag.put("layout/layout_launch_group_health_game_advice_0", com.tencent.start.R.layout.layout_launch_group_health_game_advice);
      layoutIdsByTag.put("layout/layout_launch_group_init_0", com.tencent.start.R.layout.layout_launch_group_init);
      layoutIdsByTag.put("layout/layout_launch_group_mini_black_tips_0", com.tencent.start.R.layout.layout_launch_group_mini_black_tips);
      layoutIdsByTag.put("layout/layout_launch_group_mini_white_tips_0", com.tencent.start.R.layout.layout_launch_group_mini_white_tips);
      layoutIdsByTag.put("layout/layout_launch_group_queue_0", com.tencent.start.R.layout.layout_launch_group_queue);
      layoutIdsByTag.put("layout/layout_launch_group_queue_finish_0", com.tencent.start.R.layout.layout_launch_group_queue_finish);
      layoutIdsByTag.put("layout/layout_launch_group_queue_missed_0", com.tencent.start.R.layout.layout_launch_group_queue_missed);
      layoutIdsByTag.put("layout/layout_launch_group_quit_error_0", com.tencent.start.R.layout.layout_launch_group_quit_error);
      layoutIdsByTag.put("layout/layout_launch_group_quitting_0", com.tencent.start.R.layout.layout_launch_group_quitting);
      layoutIdsByTag.put("layout/layout_launch_group_starting_0", com.tencent.start.R.layout.layout_launch_group_starting);
      layoutIdsByTag.put("layout/layout_launch_joystick_tips_0", com.tencent.start.R.layout.layout_launch_joystick_tips);
      layoutIdsByTag.put("layout/layout_launch_login_0", com.tencent.start.R.layout.layout_launch_login);
      layoutIdsByTag.put("layout/layout_launch_maintain_0", com.tencent.start.R.layout.layout_launch_maintain);
      layoutIdsByTag.put("layout/layout_launch_network_alert_0", com.tencent.start.R.layout.layout_launch_network_alert);
      layoutIdsByTag.put("layout/layout_launch_network_error_0", com.tencent.start.R.layout.layout_launch_network_error);
      layoutIdsByTag.put("layout/layout_launch_no_hardware_decode_0", com.tencent.start.R.layout.layout_launch_no_hardware_decode);
      layoutIdsByTag.put("layout/layout_launch_no_play_time_0", com.tencent.start.R.layout.layout_launch_no_play_time);
      layoutIdsByTag.put("layout/layout_launch_plugin_upgrade_download_error_can_jump_over_0", com.tencent.start.R.layout.layout_launch_plugin_upgrade_download_error_can_jump_over);
      layoutIdsByTag.put("layout/layout_launch_plugin_upgrade_download_error_can_not_jump_over_0", com.tencent.start.R.layout.layout_launch_plugin_upgrade_download_error_can_not_jump_over);
      layoutIdsByTag.put("layout/layout_launch_plugin_upgrade_download_not_enough_can_jump_over_0", com.tencent.start.R.layout.layout_launch_plugin_upgrade_download_not_enough_can_jump_over);
      layoutIdsByTag.put("layout/layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over_0", com.tencent.start.R.layout.layout_launch_plugin_upgrade_download_not_enough_can_not_jump_over);
      layoutIdsByTag.put("layout/layout_launch_plugin_upgrade_install_success_0", com.tencent.start.R.layout.layout_launch_plugin_upgrade_install_success);
      layoutIdsByTag.put("layout/layout_launch_plugin_upgrade_loading_0", com.tencent.start.R.layout.layout_launch_plugin_upgrade_loading);
      layoutIdsByTag.put("layout/layout_launch_recommend_ethernet_0", com.tencent.start.R.layout.layout_launch_recommend_ethernet);
      layoutIdsByTag.put("layout/layout_launch_recommend_game_mode_0", com.tencent.start.R.layout.layout_launch_recommend_game_mode);
      layoutIdsByTag.put("layout/layout_launch_reconnect_0", com.tencent.start.R.layout.layout_launch_reconnect);
      layoutIdsByTag.put("layout/layout_launch_reconnect_success_0", com.tencent.start.R.layout.layout_launch_reconnect_success);
      layoutIdsByTag.put("layout/layout_launch_remote_tips_0", com.tencent.start.R.layout.layout_launch_remote_tips);
      layoutIdsByTag.put("layout/layout_launch_show_group_network_error_0", com.tencent.start.R.layout.layout_launch_show_group_network_error);
      layoutIdsByTag.put("layout/layout_launch_speed_testing_0", com.tencent.start.R.layout.layout_launch_speed_testing);
      layoutIdsByTag.put("layout/layout_login_confirm_0", com.tencent.start.R.layout.layout_login_confirm);
      layoutIdsByTag.put("layout/layout_side_header_0", com.tencent.start.R.layout.layout_side_header);
      layoutIdsByTag.put("layout/sidebar_setting_play_0", com.tencent.start.R.layout.sidebar_setting_play);
      layoutIdsByTag.put("layout/tips_image_ads_0", com.tencent.start.R.layout.tips_image_ads);
      layoutIdsByTag.put("layout/tips_new_user_free_time_0", com.tencent.start.R.layout.tips_new_user_free_time);
      layoutIdsByTag.put("layout/tips_old_user_free_time_0", com.tencent.start.R.layout.tips_old_user_free_time);
      layoutIdsByTag.put("layout/tips_old_vip_add_time_0", com.tencent.start.R.layout.tips_old_vip_add_time);
      layoutIdsByTag.put("layout/tips_txt_ads_0", com.tencent.start.R.layout.tips_txt_ads);
      // The last of 129 entries, one per LAYOUT_ constant and one per INTERNAL_LAYOUT_ID_LOOKUP
      // put.
      layoutIdsByTag.put("layout/tips_week_free_time_0", com.tencent.start.R.layout.tips_week_free_time);
    }
  }
}

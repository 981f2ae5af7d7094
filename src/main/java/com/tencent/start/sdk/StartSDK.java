/*
 * Static entry points for the cloud-game SDK: every public method except addExtraReportData
 * fetches the StartSdk singleton through StartSdk.getInstance() and passes its arguments straight
 * to one StartSdk method. The class keeps no fields of its own, so all state lives in that
 * singleton. Most operations report back through the listener the caller passes in. isInit,
 * getVersion, startGame, enableMultiChannel and the scene, tick and time getters return values
 * directly. A few overloads add fixed defaults before delegating: debug off for zones, entry mode
 * 0 for stopGame, and the numbers 4 and 5 for the short HTTP calls.
 */
package com.tencent.start.sdk;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.sdk.api.StartSdk;
import com.tencent.start.sdk.beacon.BeaconReporter;
import com.tencent.start.sdk.listener.CGAreaSupportedListener;
import com.tencent.start.sdk.listener.CGAuthorizedResultListener;
import com.tencent.start.sdk.listener.CGBlackListListener;
import com.tencent.start.sdk.listener.CGGameListResultListener;
import com.tencent.start.sdk.listener.CGGameMaintainStatusListener;
import com.tencent.start.sdk.listener.CGGameRecoverStatusListener;
import com.tencent.start.sdk.listener.CGGameStatusListener;
import com.tencent.start.sdk.listener.CGHttpRequestListener;
import com.tencent.start.sdk.listener.CGInitParam;
import com.tencent.start.sdk.listener.CGInitResultListener;
import com.tencent.start.sdk.listener.CGPayChannelConfigListener;
import com.tencent.start.sdk.listener.CGServiceStatusListener;
import com.tencent.start.sdk.listener.CGStartChildProtectListener;
import com.tencent.start.sdk.listener.CGStartFeedbackUrlListener;
import com.tencent.start.sdk.listener.CGStartGameParam;
import com.tencent.start.sdk.listener.CGStartInternalMessageListener;
import com.tencent.start.sdk.listener.CGStartLoginQRCodeListener;
import com.tencent.start.sdk.listener.CGStartMiniProgramQrCodeListener;
import com.tencent.start.sdk.listener.CGStartPersistentConnectionServiceListener;
import com.tencent.start.sdk.listener.CGStartProductListListener;
import com.tencent.start.sdk.listener.CGStartRedirectUrlListener;
import com.tencent.start.sdk.listener.CGStartTempTokenListener;
import com.tencent.start.sdk.listener.CGStartUserConsumeListListener;
import com.tencent.start.sdk.listener.CGStartUserDialogListListener;
import com.tencent.start.sdk.listener.CGStartUserInfoListener;
import com.tencent.start.sdk.listener.CGStartUserPresentActivityTimeListener;
import com.tencent.start.sdk.listener.CGStartUserTimeInfoListener;
import com.tencent.start.sdk.listener.CGStartUserTimeListListener;
import com.tencent.start.sdk.listener.CGStartUserVipInfoListener;
import com.tencent.start.sdk.listener.CGTouristAuthorizedResultListener;
import com.tencent.start.sdk.listener.CGZoneListResultListener;

import java.util.List;
import java.util.Map;

/**
 * Public names here often differ from the StartSdk method they reach, for example scheduleGame,
 * clearUserInfo and getStatisticInfo. Read each body to find the real target before changing
 * behaviour.
 */
public class StartSDK {

  /**
   * The view type picks the overload at compile time: StartGameView goes to showGameWithView,
   * SurfaceView to showGameWithSurface, and TextureView to showGameWithTexture.
   */
  public static void showGame(@NonNull StartGameView gameView,
      @NonNull CGGameStatusListener statusListener) {
    StartSdk.getInstance().showGameWithView(gameView, statusListener);
  }

  @MainThread
  public static void playGameWithGameView(
      @NonNull StartGameView gameView,
      @NonNull CGGameStatusListener statusListener) {
    StartSdk.getInstance().playGameWithGameView(gameView, statusListener);
  }

  public static void showGame(@NonNull SurfaceView surfaceView,
      @NonNull CGGameStatusListener statusListener) {
    StartSdk.getInstance().showGameWithSurface(surfaceView, statusListener);
  }

  public static void showGame(@NonNull TextureView textureView,
      @NonNull CGGameStatusListener statusListener) {
    StartSdk.getInstance().showGameWithTexture(textureView, statusListener);
  }

  public static void restoreView() {
    StartSdk.getInstance().restoreView();
  }

  /**
   * scaleFactor is passed through without any range check here.
   */
  public static void scaleView(float scaleFactor) {
    StartSdk.getInstance().scaleView(scaleFactor);
  }

  /**
   * Immutable holder for a remote-control action string. The field is public and final, and the
   * getter returns that same value. A null action is not rejected.
   */
  public static class EventRemoteControl {

    public final String action;
    public EventRemoteControl(String action) {
      this.action = action;
    }

    public String getAction() {
      return action;
    }
  }

  /**
   * A key press and its release are separate instances, one with isDown true and one with false,
   * because both fields are final.
   */
  public static class EventRemoteKeyInput {

    public final int keyCode;
    public final boolean isDown;

    public EventRemoteKeyInput(int keyCode, boolean isDown) {
      this.keyCode = keyCode;
      this.isDown = isDown;
    }

    public int getKeyCode() {
      return keyCode;
    }

    public boolean isDown() {
      return isDown;
    }
  }

  /**
   * Carries only a key code. Unlike EventRemoteKeyInput, it has no down or up flag.
   */
  public static class EventRemoteMouseKeyInput {

    public final int keyCode;
    public EventRemoteMouseKeyInput(int keyCode) {
      this.keyCode = keyCode;
    }

    public int getKeyCode() {
      return keyCode;
    }
  }

  public static void init(@NonNull Context context,
      @NonNull CGInitParam initParam, @NonNull CGInitResultListener listener) {
    // Delegates to init2, not to a method named init. The outcome arrives through the listener,
    // not as a return value.
    StartSdk.getInstance().init2(context, initParam, listener);
  }

  /**
   * 判断初始化状态
   */
  public static boolean isInit() {
    // A synchronous query that reads the singleton's current initialization flag.
    return StartSdk.getInstance().isInitialized();
  }

  public static void unInit() {
    StartSdk.getInstance().unInit();
  }

  public static void checkCloudGameServiceAvailable(@Nullable String tempToken,
      @NonNull CGServiceStatusListener listener) {
    // tempToken may be null and is forwarded exactly as given.
    StartSdk.getInstance().checkCloudGameService(tempToken, listener);
  }

  public static void checkCurrentAreaSupported(@NonNull CGAreaSupportedListener listener) {
    StartSdk.getInstance().checkAreaSupported(listener);
  }

  public static void checkHardwareSupported(@NonNull CGBlackListListener listener) {
    StartSdk.getInstance().checkHardware(listener);
  }

  public static void requestZonelist(@NonNull String tempToken,
      @NonNull CGZoneListResultListener zoneListListener) {
    // Fixes isDebug to false, so this call equals requestZonelist(tempToken, false,
    // zoneListListener).
    StartSdk.getInstance().getGameZoneList(tempToken, false, zoneListListener);
  }

  public static void requestZonelist(@NonNull String tempToken, boolean isDebug,
      @NonNull CGZoneListResultListener zoneListListener) {
    StartSdk.getInstance().getGameZoneList(tempToken, isDebug, zoneListListener);
  }

  public static void loginAuth(@NonNull String tempToken, @NonNull String openId,
      @NonNull String auth,
      @NonNull CGAuthorizedResultListener authorizedListener) {
    // The four loginAuth overloads differ only in how many String arguments they take. Four
    // strings go to authByOpenIdGameId, six to authBy3rdOpenIdGameId, three to authByOpenId and
    // two to authByAuthCode. Swapping two adjacent Strings compiles silently, so check the order.
    StartSdk.getInstance().authByOpenIdGameId(tempToken, openId, auth, authorizedListener);
  }

  public static void loginAuth(@NonNull String area, @NonNull String openId,
      @NonNull String token, @NonNull String accessToken, @NonNull String extraInfo,
      @NonNull CGAuthorizedResultListener authorizedListener) {
    // Here area comes first, while the three-argument loginAuth takes token first and area second.
    StartSdk.getInstance().authBy3rdOpenIdGameId(area, openId, token, accessToken, extraInfo,
        authorizedListener);
  }

  public static boolean enableMultiChannel(boolean enable, int channel) {
    // Returns StartSdk's boolean result unchanged.
    return StartSdk.getInstance().enableMultiChannel(enable, channel);
  }

  public static void loginAuthByToken(@NonNull String accessToken,
      @NonNull CGAuthorizedResultListener authorizedListener) {
    StartSdk.getInstance().authByToken(accessToken, authorizedListener);
  }

  public static void loginAuthByQQCode(@NonNull String appId,
      @NonNull String code, @NonNull CGAuthorizedResultListener authorizedListener) {
    StartSdk.getInstance().authByQQCode(appId, code, authorizedListener);
  }

  public static void loginAuthByPassword(@NonNull String openId,
      @NonNull String password, @NonNull String appId,
      @NonNull CGAuthorizedResultListener authorizedListener) {
    // Forwards openId, password and appId in the same order they were received.
    StartSdk.getInstance().authByPassword(openId, password, appId, authorizedListener);
  }

  public static void loginAuthByTourist(@NonNull String deviceId, @NonNull String extra,
      @NonNull CGTouristAuthorizedResultListener touristAuthorizedListener) {
    // Uses CGTouristAuthorizedResultListener instead of the CGAuthorizedResultListener used by the
    // other login methods.
    StartSdk.getInstance().authByTourist(deviceId, extra, touristAuthorizedListener);
  }

  public static void loginAuthByWXCode(@NonNull String appId, @NonNull String code,
      @NonNull CGAuthorizedResultListener authorizedListener) {
    StartSdk.getInstance().authByWXCode(appId, code, authorizedListener);
  }

  public static void loginAuthByStartQrCode(@NonNull String code, @NonNull String appId,
      @NonNull CGAuthorizedResultListener authorizedListener) {
    // Takes code before appId, the reverse of loginAuthByQQCode and loginAuthByWXCode.
    StartSdk.getInstance().authByStartCode(code, appId, authorizedListener);
  }

  public static void accountRecall(@NonNull String code, int type,
      @NonNull CGAuthorizedResultListener authorizedListener) {
    StartSdk.getInstance().requestAccountRecall(code, type, authorizedListener);
  }

  public static void playGame(@NonNull CGGameStatusListener gameListener) {
    StartSdk.getInstance().playGame(gameListener);
  }

  public static void doBandwidthTest(@NonNull CGGameStatusListener gameListener) {
    StartSdk.getInstance().doBandwidthTest(gameListener);
  }

  public static void scheduleGame(@NonNull String extra,
      @NonNull CGGameStatusListener gameListener) {
    // The two scheduleGame overloads reach different operations. With extra, the call goes to
    // sendGameMessage. Without it, the call goes to startRemoteStream rather than to the same
    // method with a default value.
    StartSdk.getInstance().sendGameMessage(extra, gameListener);
  }

  public static void scheduleGame(@NonNull CGGameStatusListener gameListener) {
    StartSdk.getInstance().startRemoteStream(gameListener);
  }

  /**
   * 停止游戏
   */
  public static void stopGame(int entryMode) {
    // entryMode is forwarded unchanged. The no-argument stopGame supplies 0.
    StartSdk.getInstance().stopGame(entryMode);
  }

  /**
   * 停止游戏
   */
  public static void stopGame() {
    // Same as stopGame(0).
    StartSdk.getInstance().stopGame(0);
  }

  public static boolean startGame(@NonNull CGStartGameParam startGameParam,
      @NonNull CGGameStatusListener gameListener) {
    // Returns StartSdk's boolean result directly.
    return StartSdk.getInstance().startGame(startGameParam, gameListener);
  }

  /**
   * 开始游戏
   *
   * @deprecated 已弃用
   */
  @Deprecated
  public static boolean startGameWithAuthInfo(@NonNull String openId, @NonNull String token,
      @NonNull String areaId, @NonNull String appId,
      @Nullable String authInfo,
      @NonNull CGGameStatusListener listener) {
    // Builds the parameter object from the four required Strings and the nullable authInfo. It
    // then takes the same startGame path as the non-deprecated overload.
    CGStartGameParam cgStartGameParam = new CGStartGameParam
        .Builder(openId, token, areaId, appId)
        .setAuthInfo(authInfo).build();
    return StartSdk.getInstance().startGame(cgStartGameParam, listener);
  }

  public static void suspendGame() {
    StartSdk.getInstance().suspendGame();
  }

  public static void resumeGame() {
    // Calls resumeGameDefault, a separate StartSdk method, rather than resumeGame with a fixed
    // isForeground value.
    StartSdk.getInstance().resumeGameDefault();
  }

  public static void resumeGame(boolean isForeground) {
    StartSdk.getInstance().resumeGame(isForeground);
  }

  public static String getVersion() {
    // The version comes from StartSdk at run time, not directly from BuildConfig2.SDK_VERSION.
    return StartSdk.getInstance().getSdkVersion();
  }

  public static void forceResetDecoder() {
    StartSdk.getInstance().forceResetDecoder();
  }

  public static void requestMyGameList(@NonNull String openId,
      @NonNull String token, @NonNull String zoneId,
      @NonNull String payChannel, @Nullable List<String> gameIds,
      @NonNull CGGameListResultListener gameListListener) {
    // gameIds may be null and is forwarded as given.
    StartSdk.getInstance().requestMyGameList(openId, token, zoneId, payChannel,
        gameIds, gameListListener);
  }

  public static void requestMyGameInfos(@Nullable List<String> gameIds,
      @NonNull String token, @NonNull String openId,
      @NonNull String zoneId, @NonNull String payChannel,
      @Nullable List<String> gameTags, @NonNull CGGameListResultListener gameListListener) {
    // Arguments are reordered on the way in. gameIds comes first here but is passed last, after
    // gameTags, and token is passed before openId.
    StartSdk.getInstance().requestMyGameInfoByIds(token, openId, zoneId, payChannel,
        gameTags, gameIds, gameListListener);
  }

  public static void requestGameList(@NonNull String openId,
      @NonNull String token, @NonNull String zoneId,
      @NonNull String payChannel, @Nullable List<String> gameTags,
      @NonNull CGGameListResultListener gameListListener) {
    StartSdk.getInstance().requestGameList(openId, token, zoneId, payChannel,
        gameTags, gameListListener);
  }

  public static void sendStartChannelData(int startChannelId, @NonNull byte[] dataBuffer) {
    // The whole array is forwarded together with the channel id.
    StartSdk.getInstance().sendChannelData(startChannelId, dataBuffer);
  }

  public static void getStatisticInfo(@NonNull String info, int entryMode,
      CGStartInternalMessageListener listener) {
    // Forwards to getInternalMessages. The listener carries no @NonNull annotation.
    StartSdk.getInstance().getInternalMessages(info, entryMode, listener);
  }

  public static void enableVibration(boolean enable) {
    StartSdk.getInstance().enableVibration(enable);
  }

  public static void signalViewZoom(boolean enable) {
    StartSdk.getInstance().signalViewZoom(enable);
  }

  public static void setVirtualCursorEnabled(boolean enable) {
    StartSdk.getInstance().setVirtualCursorEnabled(enable);
  }

  public static void addExtraReportData(String extraInfo, String gameId) {
    // The only method that does not use StartSdk. It sets extra report data through
    // BeaconReporter's static setExtraInfo.
    BeaconReporter.setExtraInfo(extraInfo, gameId);
  }

  public static void enableInputDebugInformation(boolean enable) {
    StartSdk.getInstance().enableInputDebug(enable);
  }

  public static void zoomMoveBegin(int centerX, int centerY) {
    // Coordinates are plain ints passed unchanged. zoomMoveBegin, zoomMoveView and zoomMoveEnd
    // each delegate on their own, with no ordering enforced in this class.
    StartSdk.getInstance().zoomMoveBegin(centerX, centerY);
  }

  public static void zoomMoveView(int offsetX, int offsetY) {
    StartSdk.getInstance().zoomMoveView(offsetX, offsetY);
  }

  public static void zoomMoveEnd() {
    StartSdk.getInstance().zoomMoveEnd();
  }

  public static void zoomView(int centerX, int centerY, float scaleFactor) {
    // The centre point and scale factor are forwarded without any range check here.
    StartSdk.getInstance().zoomView(centerX, centerY, scaleFactor);
  }

  public static void requestStartLoginQRCode(@NonNull CGStartLoginQRCodeListener listener) {
    StartSdk.getInstance().requestLoginQrCode(listener);
  }

  public static void syncUserLoginInfo(String sceneUserId) {
    // Forwards sceneUserId to sendConnectionMessage.
    StartSdk.getInstance().sendConnectionMessage(sceneUserId);
  }

  // 场景信息
  public static String getLatestSceneMsg() {
    // Returns StartSdk's getGameState string.
    return StartSdk.getInstance().getGameState();
  }

  public static String getLatestStartPlatformMsg() {
    // Returns StartSdk's getSessionInfo string.
    return StartSdk.getInstance().getSessionInfo();
  }

  public static void hookMediaPlayerInvokeImpl() {
    StartSdk.getInstance().hookMediaPlayer();
  }

  public static void loginAuth(@NonNull String token, @NonNull String area,
      @NonNull CGAuthorizedResultListener authorizedListener) {
    // token comes before area. This is the three-argument loginAuth, which reaches authByOpenId.
    StartSdk.getInstance().authByOpenId(token, area, authorizedListener);
  }

  public static void sendStrategyCenterQueryRequest(int host, byte[] packageData, int packageLen) {
    // packageLen is passed separately from packageData. This method does not compare it with
    // packageData.length.
    StartSdk.getInstance().sendStrategyCenterQuery(host, packageData, packageLen);
  }

  public static void startPersistentConnectionService(
      CGStartPersistentConnectionServiceListener listener) {
    // Paired with stopPersistentConnectionService. Data sent through sendPersistentConnectionData
    // carries its own channel id and length.
    StartSdk.getInstance().startPersistentConnection(listener);
  }

  public static void stopPersistentConnectionService() {
    StartSdk.getInstance().stopPersistentConnection();
  }

  public static void sendPersistentConnectionData(int channelId, byte[] data, int dataLen) {
    // dataLen is forwarded as given. It is not checked here against data.length.
    StartSdk.getInstance().sendPersistentData(channelId, data, dataLen);
  }

  public static void updateVipFlag(int isVip) {
    // The VIP flag is an int, passed as is.
    StartSdk.getInstance().updateVipFlag(isVip);
  }

  public static void httpGet(@NonNull String url, @NonNull CGHttpRequestListener listener) {
    // Fills trace_id with 4 and timeout with 5. For example, httpGet(u, l) becomes httpGet(u, 4,
    // 5, l).
    StartSdk.getInstance().httpGet(url, 4, 5, listener);
  }

  public static void httpGet(@NonNull String url, int trace_id, int timeout,
      @NonNull CGHttpRequestListener listener) {
    StartSdk.getInstance().httpGet(url, trace_id, timeout, listener);
  }

  public static void httpPost(@NonNull String url, String parameter, int trace_id,
      boolean needQuote, @NonNull CGHttpRequestListener listener) {
    // The caller's trace_id is kept, and 4 and 5 fill timeout and salt. For example, httpPost(u,
    // p, 7, true, l) becomes httpPost(u, p, 7, 4, 5, true, l). In the short httpGet, 4 lands in
    // trace_id instead.
    StartSdk.getInstance().httpPost(url, parameter, trace_id, 4, 5, needQuote, listener);
  }

  public static void httpPost(@NonNull String url, String parameter, int trace_id, int timeout,
      int salt, boolean needQuote, @NonNull CGHttpRequestListener listener) {
    // All seven arguments pass straight through in the same order.
    StartSdk.getInstance().httpPost(url, parameter, trace_id, timeout, salt, needQuote, listener);
  }

  public static void getStartUserInfo(@NonNull String areaId,
      @NonNull CGStartUserInfoListener onUserInfoListener) {
    // The user-info methods that follow each take an areaId plus their own listener type, and
    // answer through that listener.
    StartSdk.getInstance().getUserInfo(areaId, onUserInfoListener);
  }

  public static void getStartUserVipInfo(@NonNull String areaId,
      @NonNull CGStartUserVipInfoListener cgNetInfoListener) {
    StartSdk.getInstance().getUserVipInfo(areaId, cgNetInfoListener);
  }

  public static void getStartUserTimeList(@NonNull String areaId,
      @NonNull CGStartUserTimeListListener onUserTimeListListener) {
    StartSdk.getInstance().getUserTimeList(areaId, onUserTimeListListener);
  }

  public static void getStartUserTimeInfo(@NonNull String areaId,
      @NonNull CGStartUserTimeInfoListener cgStartUserTimeInfoListener) {
    StartSdk.getInstance().getUserTimeInfo(areaId, cgStartUserTimeInfoListener);
  }

  public static void getStartUserConsumeList(@NonNull String areaId,
      @NonNull CGStartUserConsumeListListener cgStartUserConsumeListListener) {
    StartSdk.getInstance().getUserConsumeList(areaId, cgStartUserConsumeListListener);
  }

  public static void getStartUserPresentActivityTime(@NonNull String areaId,
      @NonNull CGStartUserPresentActivityTimeListener cgStartUserPresentActivityTimeListener) {
    // Maps to getUserPresentActivityTime.
    StartSdk.getInstance().getUserPresentActivityTime(areaId,
        cgStartUserPresentActivityTimeListener);
  }

  public static void getStartProductList(@NonNull String appId, @NonNull String areaId,
      CGStartProductListListener cgStartProductListListener) {
    // The listener here has no @NonNull annotation, unlike the neighbouring user queries.
    StartSdk.getInstance().getProductList(appId, areaId, cgStartProductListListener);
  }

  public static void getPayChannelConfig(@NonNull String areaId,
      @NonNull CGPayChannelConfigListener cgPayChannelConfigListener) {
    // Forwards areaId and the listener unchanged.
    StartSdk.getInstance().getPayChannelConfig(areaId, cgPayChannelConfigListener);
  }

  public static void getStartRedirectUrl(@NonNull String tempToken, @NonNull String areaId,
      int channelId, CGStartRedirectUrlListener cgStartRedirectUrlListener) {
    // channelId is an int, forwarded between areaId and the listener.
    StartSdk.getInstance().getRedirectUrl(tempToken, areaId, channelId,
        cgStartRedirectUrlListener);
  }

  public static void requestFeedbackUrl(@NonNull String appId, @NonNull String areaId,
      @Nullable String tempToken, int channel,
      @NonNull CGStartFeedbackUrlListener cgStartFeedbackUrlListener) {
    // The overload that takes areaId goes to requestFeedbackUrlWithAuth. The one without it goes
    // to requestFeedbackUrl.
    StartSdk.getInstance().requestFeedbackUrlWithAuth(appId, areaId, tempToken, channel,
        cgStartFeedbackUrlListener);
  }

  public static void requestFeedbackUrl(@NonNull String appId, @Nullable String tempToken,
      int channel, @NonNull CGStartFeedbackUrlListener cgStartFeedbackUrlListener) {
    // tempToken may be null here too.
    StartSdk.getInstance().requestFeedbackUrl(appId, tempToken, channel,
        cgStartFeedbackUrlListener);
  }

  public static void getMiniProgramQrCode(@NonNull String appId, int channelId,
      @NonNull String openId, @NonNull String width, @NonNull String areaId,
      @NonNull String tempToken,
      @NonNull CGStartMiniProgramQrCodeListener cgStartMiniProgramQrCodeListener) {
    // width is a String, not a number. It travels to StartSdk in the same position, after openId.
    StartSdk.getInstance().getMiniProgramQrCode(appId, channelId, openId, width, areaId,
        tempToken, cgStartMiniProgramQrCodeListener);
  }

  public static void getUserDialogList(String areaId,
      CGStartUserDialogListListener cgStartUserDialogListListener) {
    // Neither parameter is annotated, so null values reach StartSdk unchanged.
    StartSdk.getInstance().getUserDialogList(areaId, cgStartUserDialogListListener);
  }

  public static void childProtectJudgeLogin(@NonNull String tempToken, @NonNull String appId,
      @NonNull String areaId, CGStartChildProtectListener cgStartChildProtectListener) {
    // Result arrives through the listener. The matching report call childProtectReportExecute
    // takes no listener.
    StartSdk.getInstance().checkChildProtect(tempToken, appId, areaId,
        cgStartChildProtectListener);
  }

  public static void childProtectReportExecute(@NonNull String tempToken, @NonNull String appId,
      @NonNull String areaId, @NonNull String reportEvt, @NonNull String accessToken) {
    // Has no listener and returns nothing. Callers receive no result from this method.
    StartSdk.getInstance().reportChildProtect(tempToken, appId, areaId, reportEvt,
        accessToken);
  }

  public static void reportUserDialogExecute(String appId, String areaId, int interactiveId,
      String accessToken) {
    // interactiveId is an int. The other arguments are unannotated Strings.
    StartSdk.getInstance().reportUserDialog(appId, areaId, interactiveId, accessToken);
  }

  public static void requestStartTempTokenByCode(int channelId, @NonNull String code,
      @NonNull CGStartTempTokenListener listener) {
    // channelId comes before code, and the temp token arrives through the listener.
    StartSdk.getInstance().requestTempToken(channelId, code, listener);
  }

  public static void checkGameRecoverable(@NonNull String tempToken, @NonNull String areaId,
      @NonNull CGGameRecoverStatusListener listener) {
    // Forwards to checkReconnect with tempToken and areaId.
    StartSdk.getInstance().checkReconnect(tempToken, areaId, listener);
  }

  public static void requestGameMaintainStatus(@Nullable List<String> gameids,
      @NonNull CGGameMaintainStatusListener listener) {
    // gameids may be null and is forwarded as given.
    StartSdk.getInstance().getGameMaintainStatus(gameids, listener);
  }

  public static void requestChangeVideoSettings() {
    StartSdk.getInstance().requestChangeVideoSettings();
  }

  public static void clearUserInfo() {
    // Forwards to clearReconnectInfo and nothing else.
    StartSdk.getInstance().clearReconnectInfo();
  }

  public static String getReportCommonParams() {
    // Returns StartSdk's string directly.
    return StartSdk.getInstance().getReportCommonParams();
  }

  public static void loginAuth(@NonNull String loginInfo,
      @NonNull CGAuthorizedResultListener listener) {
    // Two-argument form. It sends the whole loginInfo string to authByAuthCode.
    StartSdk.getInstance().authByAuthCode(loginInfo, listener);
  }

  public static void loginByIDIP(@NonNull String appId, @NonNull String openId, @NonNull String token, @NonNull String area, @NonNull CGAuthorizedResultListener listener) {
      // The five Strings keep their order: appId, openId, token, area.
      StartSdk.getInstance().authByIdip(appId, openId, token, area, listener);
  }

  public static void logout() {
    // Takes no arguments. It forwards a bare logout call.
    StartSdk.getInstance().logout();
  }

  public static void reportLog(int code, String tag, String msg, int level, String moduleName) {
    // Maps to StartSdk.log with the same five arguments in the same order.
    StartSdk.getInstance().log(code, tag, msg, level, moduleName);
  }

  public static void reportCommonEvt(int code, int level, String position, String msg){
    // Maps to reportStatistic. Note the order code, level, position, msg, which differs from
    // reportLog.
    StartSdk.getInstance().reportStatistic(code, level, position, msg);
  }

  public static long getCurrentTickCount(){
    // Returns StartSdk's tick count as a long.
    return StartSdk.getInstance().getCurrentTickCount();
  }

  public static long timeNow(){
    // Maps to getNativeTime. The value is returned unchanged.
    return StartSdk.getInstance().getNativeTime();
  }

  public static void reportEvent(String name, Map<String, String> params){
    // The name and params map are forwarded without copying or null checks here.
    StartSdk.getInstance().reportEvent(name, params);
  }
}

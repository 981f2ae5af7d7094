/*
 * Exposes a cloud-game client as one shared object that forwards almost every request to
 * StartNativeManager's native calls and turns their JSON string replies into listener callbacks.
 * Most query and login methods share one shape: ResponseStatus reads the reply, a nonzero error
 * code goes straight to onError with its module and sub-code, and a zero code leads to parsing the
 * same string again for payload fields, with a local error code if that parse fails. The int state
 * moves from 0 to 1 in init2, to 2 in startGame, to 3 in stopGame and back to 0 in unInit. It
 * gates init, the hardware check, game start, view binding and native logging. One
 * GameManagerWrapper, registered as a listener on the LocalSocketMessageTransfer that init2
 * starts, carries the game session, and the session and rendering methods act on whichever wrapper
 * is current. For the query and login methods, the listener is called before the method returns.
 */
package com.tencent.start.sdk.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.beacon.event.open.BeaconConfig;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.qimei.sdk.QimeiSDK;
import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.StartGameView;
import com.tencent.start.sdk.beacon.BeaconReporter;
import com.tencent.start.sdk.util.ArgChecker;
import com.tencent.start.sdk.envinfo.CGEnvInfo;
import com.tencent.start.sdk.ipc.LocalSocketMessageTransfer;
import com.tencent.start.sdk.ipc.PersistentConnectionService;
import com.tencent.start.sdk.jni.ResponseStatus;
import com.tencent.start.sdk.jni.StartNativeManager;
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
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.utils.BuglyUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start SDK 主接口
 * 调用接口必须遵循以下顺序
 * {@link #getInstance()}
 * {@link #init2(Context, CGInitParam, CGInitResultListener)}
 * 授权登录接口
 * {@link #playGame(CGGameStatusListener)}
 */

public class StartSdk {

    /**
     * Lifecycle code read by the gates below. Only 0 is treated as not initialized, so 1, 2 and 3
     * all pass the state == 0 checks. Only startGame tests for 2 specifically, to decide whether a
     * live session has to be resumed or stopped before a new one is built.
     */
    public int state = 0;  // 0:none 1:init 2:playing 3:stopped
    /**
     * Set by init2 before any step that can fail, so it stays assigned even after a failed init,
     * and unInit does not clear it. It is later passed to BuglyUtils, the hardware performance
     * tester and GameManagerWrapper.initialize.
     */
    public Context context;

    /**
     * Null until startGame or doBandwidthTest creates one, and null again after unInit. stopGame
     * keeps it. Every wrapper created here is added as a listener on localSocket, and the code
     * that replaces or drops a wrapper removes it from the socket first, so the socket does not
     * keep feeding an old session.
     */
    public GameManagerWrapper gameManagerWrapper;          // 管理game的创建、转发、销毁操作
    /**
     * Created and started in init2. When init fails or unInit runs, its listeners are cleared, its
     * server is stopped and the field is nulled. A non-null instance left in the field is reused
     * by the next init2 instead of being recreated.
     */
    public LocalSocketMessageTransfer localSocket;
    /**
     * Replaced in init2 by whatever CGInitParam.getPayChannel returns, so the default only stands
     * until init. The same value is handed to CGEnvInfo and appears in the init log line.
     */
    public String payChannel = "mobile_sdk"; //默认支付渠道
    /**
     * Cache for getSdkVersion; the empty string marks the version as not fetched yet, so an empty
     * native reply is never cached and gets fetched again.
     */
    public String sdkVersion = "";
    /**
     * Owned only by startPersistentConnection and stopPersistentConnection. unInit leaves it
     * running, so callers stop it separately. sendConnectionMessage and sendPersistentData do
     * nothing while it is null.
     */
    public PersistentConnectionService persistentConnection;

    /**
     * Does no setup; every field keeps its declared default until init2 runs. Lifecycle state,
     * socket and session live in the instance, so they are only shared through the object
     * getInstance returns.
     */
    public StartSdk() {

    }

    /**
     * Holds the shared instance. Java initializes a nested class on its first use, so INSTANCE is
     * built when the holder is first touched, normally through getInstance, and not when StartSdk
     * itself loads.
     */
    public static class SingletonHolder {
        public static StartSdk INSTANCE = new StartSdk();

        public static StartSdk getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取StartSdk唯一实例
     *
     * @return StartSdk实例
     */
    public static StartSdk getInstance() {
        // Each call returns the object currently held in SingletonHolder.INSTANCE, a public
        // non-final field, so the same instance comes back for the whole process as long as that
        // field is not reassigned.
        return SingletonHolder.getInstance();
    }

    /**
     * 初始化
     *
     * @param context         {@link Context},建议传递ApplicationContext以避免内存泄漏
     * @param cgInitParam     {@link CGInitParam},SDK初始化所需要参数
     * @param initResultLister {@link CGInitResultListener},SDK初始化结果回调
     */
    public void init2(@NonNull Context context, @NonNull CGInitParam cgInitParam, @NonNull CGInitResultListener initResultLister) {
        // Any state other than 0 counts as already initialized. The listener gets onSuccess at
        // once and none of the new parameters are applied, so changing settings needs unInit
        // first. A call during a running game (state 2) or after stopGame (state 3) also lands
        // here.
        if (state != 0) {
            CGLogger.cglogi("start sdk already init.");
            initResultLister.onSuccess();
            return;
        }

        // Stored before any step that can fail, so context and payChannel keep the new values even
        // when init2 ends in an error, and a retry overwrites them again.
        this.context = context;
        payChannel = cgInitParam.getPayChannel();

        // Environment info is set up before the native steps because nativeInitWrapper below reads
        // the temp directory back from CGEnvInfo. The same payChannel, auth info, device and
        // client fields are stored there for later use.
        CGEnvInfo.getInstance().init(context, cgInitParam.getEnvType(),
                cgInitParam.getSupplyId(), payChannel, cgInitParam.getAuthInfo(), cgInitParam.getDeviceId(),
                cgInitParam.getDeviceType(), cgInitParam.getSource(),
                cgInitParam.getClientType(), cgInitParam.getAppVersion());

        CGLogger.cglogi("start sdk init. cgInitParam=" + cgInitParam);

        // If the version has not been cached yet, this fetches it from native and caches it. The
        // crash reports then carry both the SDK and the app version as user data.
        BuglyUtils.putUserData(context, "StartSDKVersion", getSdkVersion());
        BuglyUtils.putUserData(context, "StartAppVersion", cgInitParam.getAppVersion());

        // The report configuration starts with the builder defaults. Hosts from envParams are
        // applied only when envParams is non-empty, parses and holds the expected keys.
        BeaconConfig.Builder builder = BeaconConfig.builder();

        String envParams = cgInitParam.getEnvParams();

        // envParams is used twice: here for report hosts, and below it is passed whole, as the raw
        // string, to nativeInitWrapper.
        if (!TextUtils.isEmpty(envParams)) {
            try {
                // Each get throws JSONException when its key is absent, so a later host is only
                // applied when every earlier key exists. The catch only logs, and init goes on
                // with whatever was set before the throw.
                JSONObject jsonObject = new JSONObject(envParams);
                String uploadHost = (String)jsonObject.get("key_beacon_upload_host");
                if (!TextUtils.isEmpty(uploadHost)) {
                    builder.setUploadHost(uploadHost);
                }

                String configHost = (String)jsonObject.get("key_beacon_config_host");
                if (!TextUtils.isEmpty(configHost)) {
                    builder.setConfigHost(configHost);
                }

                String qmHost = (String)jsonObject.get("https://snowflake.qq.com");
                if (!TextUtils.isEmpty(qmHost)) {
                    QimeiSDK.getInstance("YOUR_BEACON_APP_KEY").getStrategy().setReportDomain(qmHost + "/ola");
                }
            } catch (JSONException e) {
                CGLogger.cgloge(e.toString());
            }
        }

        // Reporting is started only after the optional hosts are on the builder, since build()
        // captures them at this point. It starts on every init path, so the init result event
        // below is sent on success and on failure alike.
        BeaconReport.getInstance().setLogAble(false);
        BeaconReport.getInstance().start(context, "YOUR_BEACON_APP_KEY", builder.build());
        BeaconReport.getInstance().setAppVersion(cgInitParam.getAppVersion());

        // 0:成功 1:本地socket失败 2:native初始化失败 3:版本检查失败
        int errorCode = 0;

        // After a failed init or unInit the field is null and a fresh transfer object is made.
        // Otherwise an existing one is reused and its server is started again.
        if (localSocket == null) {
            localSocket = new LocalSocketMessageTransfer();
        }

        // Native init only runs once the local socket server is up. If startServer fails, the
        // listener gets module 6, code 50001, and both native steps are skipped.
        if (!localSocket.startServer()) {
            errorCode = 1;
            CGLogger.cgerror(6, 50001, 0, "local socket init failed");
            initResultLister.onError(6, 50001, 0);
        } else {
            // Native init gets the temp directory, client type, env type and raw envParams. Its
            // JSON reply goes through ResponseStatus, and only a zero error code moves on to the
            // version check. Otherwise the native module, code and sub-code go to onError as they
            // are.
            String initJsonString = StartNativeManager.nativeInitWrapper(CGEnvInfo.getInstance().getTempDirectory(),
                    cgInitParam.getClientType(), cgInitParam.getEnvType(),
                    cgInitParam.getEnvParams());
            ResponseStatus response = new ResponseStatus(initJsonString);
            if (response.getErrorCode() != 0) {
                CGLogger.cgloge("init failed. error=" + response.getErrorCode() + ", subCode=" + response.getSubCode());
                errorCode = 2;
                initResultLister.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
            } else {
                // The version check is the last gate, and only when it returns 0 does state become
                // 1. Each failure branch calls onError once and leaves state at 0, so
                // isInitialized stays false.
                String checkInfo = StartNativeManager.nativeCheckVersion();
                ResponseStatus checkResp = new ResponseStatus(checkInfo);
                if (checkResp.getErrorCode() != 0) {
                    CGLogger.cgloge("checkversion failed. error=" + checkResp.getErrorCode() + ", "
                            + "subCode=" + checkResp.getSubCode());
                    errorCode = 3;
                    initResultLister.onError(checkResp.getModule(), checkResp.getErrorCode(),
                            checkResp.getSubCode());
                } else {
                    state = 1;
                }
            }
        }

        // The outcome is reported as event 25000 with errorCode as the result. For example, a
        // native init error gives result 2 with "fail", and a clean run gives 0 with "success".
        BeaconReporter.reportCommonEvent(25000, errorCode, "start sdk init", errorCode == 0
                ? "success" : "fail");
        CGLogger.cglogi("start sdk init.result=" + errorCode + ", this=" + this
                + ", start sdk version=" + getSdkVersion() + ", pay channle=" + payChannel);
        // onSuccess is sent only here, after reporting. Failures have already called onError
        // above, so each init2 call gives its listener exactly one of the two callbacks.
        if (errorCode == 0) {
            initResultLister.onSuccess();
        } else {
            // On any failure the socket is torn down so the next init2 starts fresh. state is
            // still 0, so such a retry runs every step again, including the report setup and the
            // native init.
            if (localSocket != null) {
                localSocket.clearListeners();
                localSocket.stopServer();
                localSocket = null;
            }
        }
    }

    /**
     * QQ授权登录
     *
     * @param openId               开发者获取的QQ openId
     * @param accessToken          开发者获取的QQ access token
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByQQCode(@NonNull String openId, @NonNull String accessToken,
            @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // The native reply is one JSON string holding both the status fields ResponseStatus reads
        // and, on success, the login payload, so the same string is parsed twice.
        String authInfo = StartNativeManager.nativeRequestAuthByQQCode(openId, accessToken);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                // Every payload field must be present with the expected type, because get and
                // getInt throw on a missing key. A throw sends onError with module 6, code 50002
                // and an empty extra, while the log line records 50003.
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                // The user id is attached to crash reports before the listener runs, so anything
                // the listener does is already tagged with the logged-in user.
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50003, 0, "auth result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50002, 0, "");
            }
        }

        // Event 25002 is sent after the listener on every path, with the native error code as the
        // result; the payload parse does not change what is reported.
        BeaconReporter.reportCommonEvent(25002, response.getErrorCode(), "start auth",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * START授权登录
     *
     * @param openId 开发者获取的START账号
     * @param code token
     * @param listener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByStartCode(@NonNull String openId, @NonNull String code,
        @NonNull CGAuthorizedResultListener listener) {
        // Same flow as the other auth methods. Here a payload that fails to parse maps to code
        // 50030 in both the log and the callback, and no report event is sent.
        String authInfo = StartNativeManager.nativeRequestAuthByStartCode(openId, code);

        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            listener.onError(response.getModule(), response.getErrorCode(),
                response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                listener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50030, 0, "token info parse failed.e=" + e);
                listener.onError(6, 50030, 0, "");
            }
        }
    }

    /**
     * 微信授权登录
     *
     * @param openId               开发者获取的微信openId
     * @param wechatAccessToken          开发者获取的微信access token
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByWXCode(@NonNull String openId, @NonNull String wechatAccessToken,
            @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // Handled the same way as authByQQCode, including the error codes and event 25002; only
        // the native request differs.
        String authInfo = StartNativeManager.nativeRequestAuthByWXCode(openId, wechatAccessToken);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50003, 0, "auth result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50002, 0, "");
            }
        }

        BeaconReporter.reportCommonEvent(25002, response.getErrorCode(), "start auth",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 通过token登录
     *
     * @param token                    用户凭证
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByToken(@NonNull String token, @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // The token alone is sent to native. A payload that fails to parse maps to 50009 for both
        // the log and the callback, and this path sends no report event.
        String authInfo = StartNativeManager.nativeRequestAuthByToken(token);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50009, 0, "token info parse failed.e=" + e);
                authorizedResultListener.onError(6, 50009, 0, "");
            }
        }
    }

    /**
     * 通过TokenId登录
     *
     * @param qmUid               开发者获取的匿名ID
     * @param qmToken          开发者获取的匿名ID的密码
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByTourist(
            @NonNull String qmUid,
            @NonNull String qmToken,
            @NonNull CGTouristAuthorizedResultListener authorizedResultListener) {
        // The error callback of the tourist listener has no extra field, so only module, code and
        // sub-code are passed on failure.
        String authInfo = StartNativeManager.nativeRequestAuthByTourist(qmUid, qmToken);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                // Tourist replies also carry openId, which is passed first to onSuccess ahead of
                // userId, startToken, userType and openType.
                String openId = (String) jsonObject.get("openId");
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(openId, userId, startToken, userType, openType);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50009, 0, "token info parse failed.e=" + e);
                authorizedResultListener.onError(6, 50009, 0);
            }
        }
    }

    /**
     * 更新账户VIP标识
     *
     * @param vipFlag VIP标识
     */
    public void updateVipFlag(int vipFlag) {
        // Only updates native state: no reply is read and no listener or report is involved.
        StartNativeManager.nativeUpdateVipFlag(vipFlag);
    }

    /**
     * 通过OpenId，Token进行唤醒授权
     *
     * @param refreshToken               开发者获取的微信openId
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByOpenId(@NonNull String openId, @NonNull String refreshToken,
                          @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // refreshToken is sent as the second native argument. A parse failure maps to 50002 for
        // both the log and the callback.
        String authInfo = StartNativeManager.nativeRequestAuthByOpenId(openId, refreshToken);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50002, 0, "auth result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50002, 0, "");
            }
        }

        // Event 25001 is shared by this method, authByOpenIdGameId and authBy3rdOpenIdGameId, so
        // these three logins cannot be told apart by event id.
        BeaconReporter.reportCommonEvent(25001, response.getErrorCode(), "start auth",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 通过OpenId和游戏Id进行授权
     *
     * @param openId                   开发者信息
     * @param accessToken              检验openid的密码
     * @param gameId                   游戏Id
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByOpenIdGameId(@NonNull String openId, @NonNull String accessToken, @NonNull String gameId,
                                   @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // gameId is sent as a third native argument next to openId and accessToken; the reply is
        // handled exactly as in authByOpenId, including event 25001.
        String authInfo = StartNativeManager.nativeRequestAuthByOpenIdGameId(openId, accessToken, gameId);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50002, 0, "auth result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50002, 0, "");
            }
        }

        BeaconReporter.reportCommonEvent(25001, response.getErrorCode(), "start auth",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 通过授权码登录
     *
     * @param authName               授权码
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByAuthCode(@NonNull String authName,
                             @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // Only the single auth code is sent. Failure handling and event 25002 match authByQQCode.
        String authInfo = StartNativeManager.nativeRequestAuthByAuthCode(authName);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50003, 0, "auth result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50002, 0, "");
            }
        }

        BeaconReporter.reportCommonEvent(25002, response.getErrorCode(), "start auth",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 玩家召回
     *
     * @param openId               PC打开的openId
     * @param iEntry               PC打开的入口
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void requestAccountRecall(
            @NonNull String openId,
            int iEntry,
            @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // iEntry is passed to native unchanged. A reply that fails to parse maps to 50032, and
        // event 25010 records the native result.
        String authInfo = StartNativeManager.nativeRequestAccountRecall(openId, iEntry);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50032, 0, "recall result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50032, 0, "");
            }
        }

        BeaconReporter.reportCommonEvent(25010, response.getErrorCode(), "start account recall",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 第三方openId授权
     *
     * @param openId               开发者信息
     * @param accessToken          检验openid的密码
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByPassword(@NonNull String openId, @NonNull String accessToken, @NonNull String userName,
                                @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // userName is sent as the third native argument. A reply that fails to parse maps to
        // 50023, and the event id is 25009.
        String authInfo = StartNativeManager.nativeRequestAuthByPassword(openId, accessToken, userName);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50023, 0, "auth result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50023, 0, "");
            }
        }

        BeaconReporter.reportCommonEvent(25009, response.getErrorCode(), "start auth",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 第三方openId授权
     *
     * @param openId               开发者信息
     * @param accessToken          检验openid的密码
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authByIdip(@NonNull String openId, @NonNull String accessToken, @NonNull String superOpenId, @NonNull String superAccessToken,
                             @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // Both credential pairs are sent in the order openId, accessToken, superOpenId,
        // superAccessToken. Results are reported under event 25003.
        String authInfo = StartNativeManager.nativeRequestAuthByIdip(openId, accessToken, superOpenId, superAccessToken);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50003, 0, "auth result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50002, 0, "");
            }
        }

        BeaconReporter.reportCommonEvent(25003, response.getErrorCode(), "start auth",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 第三方openId授权
     *
     * @param openId               开发者信息
     * @param accessToken          检验openid的密码
     * @param authorizedResultListener {@link CGAuthorizedResultListener},登录授权结果回调
     */
    public void authBy3rdOpenIdGameId(@NonNull String openId, @NonNull String accessToken, @NonNull String gameId,
                                      @NonNull String gameToken, @NonNull String zoneId, @NonNull CGAuthorizedResultListener authorizedResultListener) {
        // All five strings go to native in parameter order. A parse failure maps to 50002, and the
        // result is reported under event 25001.
        String authInfo = StartNativeManager.nativeRequestAuthBy3rdOpenIdGameId(openId, accessToken, gameId, gameToken, zoneId);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            authorizedResultListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode(), response.getExtra());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String userId = (String) jsonObject.get("userId");
                String startToken = (String) jsonObject.get("startToken");
                int userType = jsonObject.getInt("userType");
                int openType = jsonObject.getInt("openType");
                int vipFlag = jsonObject.getInt("vipFlag");
                BuglyUtils.putUserData(context, "StartUserId", userId);
                authorizedResultListener.onSuccess(userId, startToken, userType, openType, vipFlag);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50002, 0, "auth result parse failed.e=" + e);
                authorizedResultListener.onError(6, 50002, 0, "");
            }
        }

        BeaconReporter.reportCommonEvent(25001, response.getErrorCode(), "start auth",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 获取临时token
     *
     * @param zoneId
     * @param openId               开发者信息
     * @param tempTokenListener {@link CGStartTempTokenListener},临时token回调
     */
    public void requestTempToken(
            int zoneId,
            @NonNull String openId,
            @NonNull CGStartTempTokenListener tempTokenListener) {
        // zoneId is the first native argument here. The reply must hold tempToken as a string and
        // expire as an int, both passed on as they are; for example,
        // {"tempToken":"t","expire":7200} leads to onSuccess("t", 7200).
        String authInfo = StartNativeManager.nativeRequestTempTokenByCode(zoneId, openId);
        ResponseStatus response = new ResponseStatus(authInfo);
        if (response.getErrorCode() != 0) {
            tempTokenListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(authInfo);
                String tmpToken = (String) jsonObject.get("tempToken");
                int expire = jsonObject.getInt("expire");
                tempTokenListener.onSuccess(tmpToken, expire);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50022, 0, "temptoken result parse failed.e=" + e);
                tempTokenListener.onError(6, 50022, 0);
            }
        }

        // Event 25008 is keyed on the native status only, after the listener has run.
        BeaconReporter.reportCommonEvent(25008, response.getErrorCode(), "temp token",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 获取START用户信息
     *
     * @param openId               开发者获取的START账号
     * @param userInfoListener {@link CGStartUserInfoListener},用户信息查询结果回调
     */
    public void getUserInfo(@NonNull String openId, @NonNull CGStartUserInfoListener userInfoListener) {
        // Shares nativeGetStartUserInfo with getUserVipInfo: the flag is false here and true
        // there. Both read the same userInfo field and hand it on as raw text for the caller to
        // parse.
        String result = StartNativeManager.nativeGetStartUserInfo(openId, false);
        ResponseStatus response = new ResponseStatus(result);
        if (response.getErrorCode() != 0) {
            userInfoListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String userInfo = (String) jsonObject.get("userInfo");
                userInfoListener.onSuccess(userInfo);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50008, 0, "user info parse failed.e=" + e);
                userInfoListener.onError(6, 50008, 0);
            }
        }
    }

    /**
     * 获取START用户VIP信息
     *
     * @param openId               开发者获取的START账号
     * @param userVipInfoListener {@link CGStartUserVipInfoListener},用户信息查询结果回调
     */
    public void getUserVipInfo(@NonNull String openId, @NonNull CGStartUserVipInfoListener userVipInfoListener) {
        // The true flag is the only difference from getUserInfo. Errors use the same code 50008.
        String result = StartNativeManager.nativeGetStartUserInfo(openId, true);
        ResponseStatus response = new ResponseStatus(result);
        if (response.getErrorCode() != 0) {
            userVipInfoListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String userInfo = (String) jsonObject.get("userInfo");
                userVipInfoListener.onSuccess(userInfo);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50008, 0, "user vip info parse failed.e=" + e);
                userVipInfoListener.onError(6, 50008, 0);
            }
        }
    }

    /**
     * 获取用户剩余时间列表
     *
     * @param openId               开发者获取的START账号
     * @param userTimeListListener {@link CGStartUserTimeListListener},用户信息查询结果回调
     */
    public void getUserTimeList(@NonNull String openId, @NonNull CGStartUserTimeListListener userTimeListListener) {
        // userTimeList is passed on as raw text. A missing field or a non-string value maps to
        // 50011, with no report event.
        String result = StartNativeManager.nativeGetStartUserTimeList(openId);
        ResponseStatus response = new ResponseStatus(result);
        if (response.getErrorCode() != 0) {
            userTimeListListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String timeList = (String) jsonObject.get("userTimeList");
                userTimeListListener.onSuccess(timeList);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50011, 0, "user remain time info parse failed.e=" + e);
                userTimeListListener.onError(6, 50011, 0);
            }
        }
    }

    /**
     * 用于查询用户剩余时间
     *
     * @param openId               开发者获取的START账号
     * @param userTimeInfoListener {@link CGStartUserTimeInfoListener},用户信息查询结果回调
     */
    public void getUserTimeInfo(@NonNull String openId,
                                @NonNull CGStartUserTimeInfoListener userTimeInfoListener) {
        // userTimeInfo is passed on as raw text; a parse failure maps to 50015.
        String result = StartNativeManager.nativeGetStartUserTimeInfo(openId);
        ResponseStatus response = new ResponseStatus(result);
        if (response.getErrorCode() != 0) {
            userTimeInfoListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String timeInfo = (String) jsonObject.get("userTimeInfo");
                userTimeInfoListener.onSuccess(timeInfo);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50015, 0, "user remain time info parse failed.e=" + e);
                userTimeInfoListener.onError(6, 50015, 0);
            }
        }
    }

    /**
     * 用于查询用户消费记录
     *
     * @param openId                   开发者获取的START账号
     * @param userConsumeListListener {@link CGStartUserConsumeListListener},用户信息查询结果回调
     */
    public void getUserConsumeList(@NonNull String openId,
                                   @NonNull CGStartUserConsumeListListener userConsumeListListener) {
        // userConsumeList is passed on as raw text; a parse failure maps to 50016.
        String result = StartNativeManager.nativeGetStartUserConsumeList(openId);
        ResponseStatus response = new ResponseStatus(result);
        if (response.getErrorCode() != 0) {
            userConsumeListListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String consumeList = (String) jsonObject.get("userConsumeList");
                userConsumeListListener.onSuccess(consumeList);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50016, 0, "user consume list parse failed.e=" + e);
                userConsumeListListener.onError(6, 50016, 0);
            }
        }
    }

    /**
     * 用于查询用户赠送时间活动
     *
     * @param openId                          开发者获取的START账号
     * @param userPresentActivityTimeListener {@link CGStartUserPresentActivityTimeListener},用户信息查询结果回调
     */
    public void getUserPresentActivityTime(@NonNull String openId,
                                           @NonNull CGStartUserPresentActivityTimeListener userPresentActivityTimeListener) {
        String result = StartNativeManager.nativeGetStartUserPresentActivityTime(openId);
        ResponseStatus response = new ResponseStatus(result);
        if (response.getErrorCode() != 0) {
            userPresentActivityTimeListener.onError(response.getModule(), response.getErrorCode(),
                    response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Three typed fields are read here: activityCode as an int, and picUrl and tips
                // with getString, which also turns a number or boolean into text rather than
                // failing. A missing field maps to 50017.
                int activityCode = jsonObject.getInt("activityCode");
                String picUrl = jsonObject.getString("picUrl");
                String tips = jsonObject.getString("tips");
                userPresentActivityTimeListener.onSuccess(activityCode, picUrl, tips);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50017, 0, "user consume list parse failed.e=" + e);
                userPresentActivityTimeListener.onError(6, 50017, 0);
            }
        }
    }

    /**
     * 获取PC云游戏列表
     *
     * @param openId                   开发者获取的START账号
     * @param token                    开发者获取的START账号的密码
     * @param category                 列表类别
     * @param pos                      位置
     * @param ranklist                 排序方式
     * @param gameListResultListener {@link CGGameListResultListener},获取游戏列表结果回调
     */
    public void requestGameList(@NonNull String openId,
                                @NonNull String token, @NonNull String category, @NonNull String pos,
                                @Nullable List<String> ranklist,
                                @NonNull CGGameListResultListener gameListResultListener) {
        // ranklist is sent as JSON array text. Android's JSONArray turns a null list into an empty
        // array, so a null ranklist reaches native as "[]".
        JSONArray tagArray = new JSONArray(ranklist);
        String gameListInfo = StartNativeManager.nativeRequestGameList(openId, token,
                category, pos, tagArray.toString());
        ResponseStatus response = new ResponseStatus(gameListInfo);
        if (response.getErrorCode() != 0) {
            gameListResultListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(gameListInfo);
                // The game list is passed on as raw text from the gameList field; a parse failure
                // maps to 50005.
                String gameList = (String) jsonObject.get("gameList");
                gameListResultListener.onSuccess(gameList);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50005, 0, "game list parse failed.e=" + e);
                gameListResultListener.onError(6, 50005, 0);
            }
        }
    }

    /**
     * 获取我的PC云游戏列表
     *
     * @param openId                   开发者获取的START账号
     * @param token                    开发者获取的START账号的密码
     * @param category                 列表类别
     * @param pos                      位置
     * @param ranklist                 排序方式
     * @param gameListResultListener {@link CGGameListResultListener},获取游戏列表结果回调
     */
    public void requestMyGameList(@NonNull String openId,
                                @NonNull String token, @NonNull String category, @NonNull String pos,
                                @Nullable List<String> ranklist,
                                @NonNull CGGameListResultListener gameListResultListener) {
        // Same request building and reply handling as requestGameList; only the native call
        // differs.
        JSONArray tagArray = new JSONArray(ranklist);
        String gameListInfo = StartNativeManager.nativeRequestMyGameList(openId, token,
                category, pos, tagArray.toString());
        ResponseStatus response = new ResponseStatus(gameListInfo);
        if (response.getErrorCode() != 0) {
            gameListResultListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(gameListInfo);
                String gameList = (String) jsonObject.get("gameList");
                gameListResultListener.onSuccess(gameList);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50005, 0, "game list parse failed.e=" + e);
                gameListResultListener.onError(6, 50005, 0);
            }
        }
    }

    /**
     * 批量获取我的游戏
     *
     * @param openId                   开发者获取的START账号
     * @param token                    开发者获取的START账号的密码
     * @param category                 列表类别
     * @param pos                      位置
     * @param ranklist                 排序方式
     * @param gameIdList                 游戏id
     * @param gameListResultListener {@link CGGameListResultListener},获取游戏列表结果回调
     */
    public void requestMyGameInfoByIds(@NonNull String openId, @NonNull String token,
                                       @NonNull String category, @NonNull String pos,
                                       @Nullable List<String> ranklist, @Nullable List<String> gameIdList,
                                       @NonNull CGGameListResultListener gameListResultListener) {
        // ranklist and gameIdList become JSON array text, and a null list gives "[]". gameIdList
        // is the first native argument and ranklist the last.
        JSONArray tagArray = new JSONArray(ranklist);
        JSONArray tagArray2 = new JSONArray(gameIdList);
        String gameInfoList = StartNativeManager.nativeRequestMyGameInfoByGameIds(
                tagArray2.toString(), openId, token, category, pos, tagArray.toString());

        ResponseStatus response = new ResponseStatus(gameInfoList);
        if (response.getErrorCode() != 0) {
            gameListResultListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(gameInfoList);
                // This reply is read from gameInfos rather than gameList. Parse errors still use
                // 50005, so they look the same as those of the list calls.
                String gameInfo = (String) jsonObject.get("gameInfos");
                gameListResultListener.onSuccess(gameInfo);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50005, 0, "game info parse failed.e=" + e);
                gameListResultListener.onError(6, 50005, 0);
            }
        }
    }

    /**
     * 获取分区列表
     *
     * @param openId                 开发者获取的START账号
     * @param isPC                   是否PC
     * @param gameZoneListListener {@link CGZoneListResultListener},获取分区列表结果回调
     */
    public void getGameZoneList(@NonNull String openId, boolean isPC,
                                @NonNull CGZoneListResultListener gameZoneListListener) {
        // isPC goes to native as a plain boolean. The zoneList field is passed on as raw text, and
        // a parse failure maps to 50010.
        String zoneInfo = StartNativeManager.nativeRequestGameZoneList(openId, isPC);
        ResponseStatus response = new ResponseStatus(zoneInfo);
        if (response.getErrorCode() != 0) {
            gameZoneListListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(zoneInfo);
                String zoneList = (String) jsonObject.get("zoneList");
                gameZoneListListener.onSuccess(zoneList);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50010, 0, "zone list parse failed.e=" + e);
                gameZoneListListener.onError(6, 50010, 0);
            }
        }
    }

    /**
     * 查询当前游戏是否可重连
     *
     * @param openId               开发者获取的START账号
     * @param gameId               指定游戏Id
     * @param recoverStatusListener {@link CGGameRecoverStatusListener},查询游戏是否可重连接口结果回调
     */
    public void checkReconnect(@NonNull String openId, @NonNull String gameId,
                               @NonNull CGGameRecoverStatusListener recoverStatusListener) {
        // There is no error path: the native boolean goes straight to onSuccess, and onError is
        // never called by this method.
        boolean canReconnect = StartNativeManager.nativeCheckIfCanReconnect(openId, gameId);
        recoverStatusListener.onSuccess(canReconnect);
    }

    /**
     * 查询云游戏服务状态
     *
     * @param zoneId             用户指定的分区，如果为空，则由云游戏服务器决定
     * @param serviceStatusListener {@link CGServiceStatusListener},云游戏服务状态查询接口结果回调
     */
    public void checkCloudGameService(@Nullable String zoneId,
                                      @NonNull CGServiceStatusListener serviceStatusListener) {
        // A null zoneId is passed through to native unchanged.
        String gameServiceInfo = StartNativeManager.nativeCheckCloudGameServiceAvailable(zoneId);
        ResponseStatus response = new ResponseStatus(gameServiceInfo);
        if (response.getErrorCode() != 0) {
            serviceStatusListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(gameServiceInfo);
                // serviceStatus holds a second JSON document as a string, so it is parsed again.
                // All nine fields below must be present with fitting types, or the call ends in
                // onError 50006 and no event 25007.
                String gameService = jsonObject.getString("serviceStatus");
                JSONObject gameServiceJson = new JSONObject(gameService);

                boolean serviceAvailable = gameServiceJson.getBoolean("global_enabled");
                int serviceStatus = gameServiceJson.getInt("global_real_status");
                long serviceOnlineTime = gameServiceJson.getLong("global_online_time");
                long serviceOfflineTime = gameServiceJson.getLong("global_offline_time");

                boolean gameEnabled = gameServiceJson.getBoolean("game_enabled");
                int gameRealStatus = gameServiceJson.getInt("game_real_status");
                long gameOnlineTime = gameServiceJson.getLong("game_online_time");
                long gameOfflineTime = gameServiceJson.getLong("game_offline_time");
                long serverTimeInMs = gameServiceJson.getLong("server_time");

                serviceStatusListener.onSuccess(serviceAvailable, serviceStatus, serviceOnlineTime, serviceOfflineTime, gameEnabled,
                        gameRealStatus, gameOnlineTime, gameOfflineTime, serverTimeInMs);
                // Event 25007 reports 1 only when both the global service and the game are
                // enabled. For example, global_enabled true with game_enabled false gives 0 and
                // "not available". It is sent after the listener.
                BeaconReporter.reportCommonEvent(25007,
                        (serviceAvailable && gameEnabled) ? 1 : 0,
                        "start cloud game service status",
                        (serviceAvailable && gameEnabled) ? "available" : "not available");
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50006, 0, "game service parse failed.e=" + e);
                serviceStatusListener.onError(6, 50006, 0);
            }
        }

        // Event 25006 follows on every path with the native error code, after any callback and any
        // 25007 event.
        BeaconReporter.reportCommonEvent(25006, response.getErrorCode(), "start check cloud game service",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    public void getGameMaintainStatus(@Nullable List<String> gameIds, @NonNull CGGameMaintainStatusListener maintainStatusListener) {
        // The request body is {"game_ids":[...]} built from the list, or {} when gameIds is null.
        JSONObject jsonObject = new JSONObject();
        if (gameIds != null) {
            JSONArray jsonArray = new JSONArray(gameIds);
            try {
                jsonObject.put("game_ids", jsonArray);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

        String innerResponse = StartNativeManager.nativeRequestGameStatus(jsonObject.toString());
        ResponseStatus status = new ResponseStatus(innerResponse);
        // The listener is called only on success. A nonzero status, or a parse error that is only
        // posted to the crash reporter, ends the call with no callback at all.
        if (status.getErrorCode() == 0) {
            try {
                // gameStatus is JSON text nested in the reply. Its data object holds the game
                // array and the global block, and both must be present for any result.
                String statusInfo = (String) new JSONObject(innerResponse).get("gameStatus");
                JSONObject statusInfoJson = new JSONObject(statusInfo);
                JSONObject data = statusInfoJson.getJSONObject("data");
                JSONArray game = data.getJSONArray("game");

                JSONObject result = new JSONObject();
                JSONArray array = new JSONArray();
                // Each game entry is renamed into the SDK's keys. For example,
                // {"game_id":"g1","real_status":2,"online_time":"a","offline_time":"b"} becomes
                // {"gameId":"g1","gameStatus":2,"onlineTime":"a","offlineTime":"b"}. real_status
                // must be an int, and the other fields are read with getString.
                for (int i = 0; i < game.length(); i++) {
                    JSONObject json = game.getJSONObject(i);
                    JSONObject item = new JSONObject();
                    item.put("gameId", json.getString("game_id"));
                    item.put("gameStatus", json.getInt("real_status"));
                    item.put("onlineTime", json.getString("online_time"));
                    item.put("offlineTime", json.getString("offline_time"));
                    array.put(item);
                }
                result.put("data", array);

                // Global values are all read with getString, so a boolean enable or a numeric mts
                // comes out as text; for example, true becomes "true" in serviceAvailable.
                JSONObject global = data.getJSONObject("global");
                result.put("serviceAvailable", global.getString("enable"));
                result.put("serviceStatus", global.getString("real_status"));
                result.put("serviceOnlineTime", global.getString("online_time"));
                result.put("serviceOfflineTime", global.getString("offline_time"));
                result.put("serverTime", global.getString("mts"));

                // The listener gets the rebuilt object as one JSON string holding data,
                // serviceAvailable, serviceStatus, serviceOnlineTime, serviceOfflineTime and
                // serverTime.
                maintainStatusListener.onSuccess(result.toString());
            } catch (JSONException e) {
                BuglyUtils.postCatchedException(e);
            }
        }
    }

    /**
     * 查询当前地区是否允许串流
     *
     * @param areaSupportedListener {@link CGAreaSupportedListener},当前地区是否允许串流结果回调
     */
    public void checkAreaSupported(@NonNull CGAreaSupportedListener areaSupportedListener) {
        String areaSupportedInfo = StartNativeManager.nativeCheckCurrentAreaSupported();
        ResponseStatus response = new ResponseStatus(areaSupportedInfo);
        if (response.getErrorCode() != 0) {
            areaSupportedListener.onError(response.getModule(), response.getErrorCode(), response.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(areaSupportedInfo);
                // availableStatus is JSON text nested in the reply, and only its available boolean
                // is used. A missing or non-boolean value maps to 50007.
                String areaSupportedInfo1 = jsonObject.getString("availableStatus");
                JSONObject areaSupportedJson = new JSONObject(areaSupportedInfo1);
                boolean areaAvailable = areaSupportedJson.getBoolean("available");
                // Event 25005 is sent before the listener, with 1 or 0 for availability. Event
                // 25004 below then records the native status on every path.
                BeaconReporter.reportCommonEvent(25005,
                        (areaAvailable ? 1 : 0),
                        "start area status",
                        (areaAvailable ? "available" : "not available"));

                areaSupportedListener.onSuccess(areaAvailable);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50007, 0, "area supported parse failed.e=" + e);
                areaSupportedListener.onError(6, 50007, 0);
            }
        }

        BeaconReporter.reportCommonEvent(25004, response.getErrorCode(), "start area check",
                response.getErrorCode() == 0 ? "success" : "fail");
    }

    /**
     * 检查硬件列表是否被限制
     *
     * @param blackListListener {@link CGBlackListListener},硬件列表是否被限制结果回调
     */
    public void checkHardware(@NonNull CGBlackListListener blackListListener) {
        // Before init2 succeeds the listener is never called and only the error log shows why.
        // After init the stored context and the listener go to CodecPerformanceTester.
        if (state == 0) {
            CGLogger.cgloge("check hardware when invalid sdk state.");
            return;
        }

        CodecPerformanceTester.checkPerformance(context, blackListListener);
    }

    /**
     * 启动PC云游戏
     *
     * @param cgStartGameParam   {@link CGStartGameParam},启动PC云游戏所需要参数
     * @param gameStatusListener {@link CGGameStatusListener},启动PC云游戏状态结果回调
     */
    public boolean startGame(@NonNull CGStartGameParam cgStartGameParam,
                             @NonNull CGGameStatusListener gameStatusListener) {
        // Refused before init: the method returns false without touching the listener or any
        // session.
        if (state == 0) {
            CGLogger.cgloge("start game when state is error.");
            return false;
        }

        CGLogger.cglogi("start game enter. gameManagerWrapper=" + gameManagerWrapper + ", state=" + state);
        // The game id goes into a static field of StartEventLooper before any session work, so it
        // is set even when this call later returns false.
        StartEventLooper.gameId = cgStartGameParam.getGameId();

        // state 2 with a wrapper means a session is live. Its current listener is told with status
        // 10002 and {"state":2}, and then native is asked whether this user and game can
        // reconnect.
        if (gameManagerWrapper != null && state == 2) {
            CGGameStatusListener realStatusListener = gameManagerWrapper.getGameStatusListener();
            if (realStatusListener != null) {
                JSONObject msg = new JSONObject();
                try {
                    msg.put("state", state);
                    realStatusListener.onGameStatus(10002, msg.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            boolean canReconnect = StartNativeManager.nativeCheckIfCanReconnect(cgStartGameParam.getUserId(),
                    cgStartGameParam.getGameId());
            // If they can, the running wrapper is kept: only its listener is swapped and pauseGame
            // runs, the method returns true and state stays 2. Otherwise the old session is
            // stopped, which sets state to 3, and a new wrapper is built below.
            if (canReconnect) {
                gameManagerWrapper.setGameStatusListener(gameStatusListener);
                gameManagerWrapper.pauseGame();
                return true;
            }
            stopGame(0);
        }

        // The old wrapper is detached from the socket before its replacement is assigned, so
        // socket messages stop reaching it.
        if (gameManagerWrapper != null && localSocket != null) {
            localSocket.removeListener(gameManagerWrapper);
        }
        gameManagerWrapper = new GameManagerWrapper(gameStatusListener);

        // With no socket the method fails after the new wrapper has already been assigned. That
        // wrapper is left unregistered and uninitialized, and state is unchanged.
        if (localSocket == null) {
            CGLogger.cgloge("start local socket is null obj.");
            return false;
        }

        // The order is: register on the socket, initialize with the context stored by init2, tag
        // crash reports with the game id, then reconnect or start.
        localSocket.addListener(gameManagerWrapper);

        gameManagerWrapper.initialize(context);

        BuglyUtils.putUserData(context, "StartGameId", cgStartGameParam.getGameId());

        // Reconnect is checked again here because the first check only ran when a session was
        // live. This one covers coming from state 1 or 3, and coming from state 2 after the old
        // session was stopped.
        boolean canReconnect = StartNativeManager.nativeCheckIfCanReconnect(cgStartGameParam.getUserId(),
                cgStartGameParam.getGameId());

        // 优先使用重连逻辑，无法重连则创建新的游戏实例
        if (canReconnect) {
            CGLogger.cglogi("reconnect game instance.");
            gameManagerWrapper.reconnectGame(cgStartGameParam.getUserId(), cgStartGameParam.getGameId());
        } else {
            CGLogger.cglogi("create new game instance.");
            gameManagerWrapper.startGame(cgStartGameParam);
        }

        // state becomes 2 as soon as the reconnect or start request is issued; nothing here waits
        // for or checks that request's outcome.
        state = 2;
        return true;
    }

    /**
     * 停止PC云游戏，该接口中会自动释放串流资源
     *
     * @param reason 所需停止的原因
     */
    public void stopGame(int reason) {
        // state becomes 3 even when there is no wrapper. The wrapper object is kept and stays on
        // the socket, so getGameState and getSessionInfo still read from it.
        ArgChecker.checkNotNull(gameManagerWrapper, "stopGame when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            gameManagerWrapper.stopPlayManually(reason);
            CGLogger.cglogi("stop game finish!!!!!!!!!!!!");
        }
        state = 3;
    }

    // 以下接口用于断线托管&断线恢复

    /**
     * 断线重连接口
     */
    public void resumeGameDefault() {
        // Shorthand for resumeGame(false).
        resumeGame(false);
    }

    /**
     * 恢复游戏
     *
     * @param ifUseAddress 是否使用地址
     */
    public void resumeGame(boolean ifUseAddress) {
        // resumeNative is reached only when a wrapper exists, and ifUseAddress is passed to it
        // unchanged.
        ArgChecker.checkNotNull(gameManagerWrapper, "resumeGame when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            gameManagerWrapper.resumeNative(ifUseAddress);
        }
    }

    /**
     * 挂起游戏
     */
    public void suspendGame() {
        // suspendGame is reached only when a wrapper exists; state is not changed by this method.
        ArgChecker.checkNotNull(gameManagerWrapper, "suspendGame when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            gameManagerWrapper.suspendGame();
        }
    }

    /**
     * 向游戏实例传递开关状态，失败时上报异常
     *
     * @param enable 开关状态
     */
    public void sendSwitchState(boolean enable) {
        // toggleSoftInput can throw JSONException. That exception is posted to the crash reporter
        // and not passed on to the caller.
        ArgChecker.checkNotNull(gameManagerWrapper, "gameManagerWrapper when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            try {
                gameManagerWrapper.toggleSoftInput(enable);
            } catch (JSONException e) {
                BuglyUtils.postCatchedException(e);
            }
        }
    }

    /**
     * 通过持久连接发送消息
     *
     * @param msg 消息
     */
    public void sendConnectionMessage(String msg) {
        // Dropped when no persistent connection was started; otherwise the text goes to
        // syncLoginInfo.
        if (persistentConnection != null) {
            persistentConnection.syncLoginInfo(msg);
        }
    }

    /**
     * 发送策略中心查询请求
     *
     * @param type             类型
     * @param oldUrlList       请求数据
     * @param numOfServerIPs   数据长度
     */
    public void sendStrategyCenterQuery(int type, byte[] oldUrlList, int numOfServerIPs) {
        // Passed straight to native; numOfServerIPs is not compared with the array length here.
        StartNativeManager.nativeSendStrategyCenterQueryRequest(type, oldUrlList, numOfServerIPs);
    }

    /**
     * 重置解码器
     */
    public void forceResetDecoder() {
        // Without a wrapper the method returns before reaching the decoder reset.
        ArgChecker.checkNotNull(gameManagerWrapper, "forceResetDecoder when gameManagerWrapper is null");
        if (gameManagerWrapper == null) {
            return;
        }
        gameManagerWrapper.forceResetDecoder();
    }

    /**
     * 请求修改视频设置
     */
    public void requestChangeVideoSettings() {
        // Carried out as sendSwitchGameVideo on the current wrapper.
        ArgChecker.checkNotNull(gameManagerWrapper, "requestChangeVideoSettings when gameManagerWrapper is null");
        if (gameManagerWrapper == null) {
            return;
        }
        gameManagerWrapper.sendSwitchGameVideo();
    }

    /**
     * 获取上次云游戏状态
     */
    public String getGameState() {
        // Returns "" when there is no wrapper. After stopGame the old wrapper is still there, so
        // its last status data is returned.
        if (gameManagerWrapper != null) {
            return gameManagerWrapper.getLastStatusData();
        }
        return "";
    }

    /**
     * 将本地gamemanager实例绑定到GameView中，进行渲染和展示
     *
     * @param gameView         可用于渲染云游戏画面的View
     * @param gameStatusListener    游戏状态回调
     */
    public void playGameWithGameView(@NonNull StartGameView gameView, @NonNull CGGameStatusListener gameStatusListener) {
        // Without a wrapper the listener gets status 36 with an empty payload and nothing else
        // happens. Unlike the show methods, state is not checked here.
        ArgChecker.checkNotNull(gameManagerWrapper, "playGameWithGameView when gameManagerWrapper is null");
        if (gameManagerWrapper == null) {
            CGLogger.cgloge("play Game With GameView. game instance invalid.");
            gameStatusListener.onGameStatus(36, "");
            return;
        }
        // The listener is replaced on the wrapper before the view is bound, which is the same
        // order every view and stream method here follows.
        gameManagerWrapper.setGameStatusListener(gameStatusListener);
        gameManagerWrapper.playWithGameView(gameView);
    }

    /**
     * 是否允许渲染第i个通道
     *
     * @param enableMultiChannel true表示允许渲染，false表示不允许
     * @param channelIndex       通道编号
     */
    public boolean enableMultiChannel(boolean enableMultiChannel, int channelIndex) {
        // Returns false when there is no wrapper, otherwise the wrapper's own answer for this
        // channel index.
        ArgChecker.checkNotNull(gameManagerWrapper, "enableMultiChannel when gameManagerWrapper is null");
        if (gameManagerWrapper == null) {
            return false;
        }
        return gameManagerWrapper.enableMultiChannel(enableMultiChannel, channelIndex);
    }

    /**
     * 数位板接口，点击开始时传入触摸位置坐标
     *
     * @param x 点击的X坐标值
     * @param y 点击的Y坐标值
     */
    public void zoomMoveBegin(int x, int y) {
        // zoomMoveBegin, zoomMoveView and zoomMoveEnd form one gesture sequence forwarded to the
        // same wrapper, with the coordinates passed through unchanged.
        ArgChecker.checkNotNull(gameManagerWrapper, "zoomMoveBegin when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            gameManagerWrapper.zoomMoveBegin(x, y);
        }
    }

    /**
     * 数位板接口，移动过程中传入触摸位置坐标
     *
     * @param x 点击的X坐标值
     * @param y 点击的Y坐标值
     */
    public void zoomMoveView(int x, int y) {
        // Called for each move between zoomMoveBegin and zoomMoveEnd; without a wrapper the point
        // is dropped.
        ArgChecker.checkNotNull(gameManagerWrapper, "zoomMoveView when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            gameManagerWrapper.zoomMoveView(x, y);
        }
    }

    /**
     * 数位板接口，点击结束
     */
    public void zoomMoveEnd() {
        // Ends the gesture started by zoomMoveBegin.
        ArgChecker.checkNotNull(gameManagerWrapper, "zoomMoveEnd when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            gameManagerWrapper.zoomMoveEnd();
        }
    }

    /**
     * 是否支持将画板触摸事件转成鼠标点击事件传入到游戏当中
     *
     * @param signalAsClick true表示需要将触摸到画面的事件转成鼠标事件传入到云游戏当中
     */
    public void signalTouchAsLeftClick(boolean signalAsClick) {
        ArgChecker.checkNotNull(gameManagerWrapper, "signalTouchAsLeftClick when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Stored through setTouchAsLeftClick on the current wrapper only.
            gameManagerWrapper.setTouchAsLeftClick(signalAsClick);
        }
    }

    /**
     * 将系统默认的游标切换成自定义的游标
     *
     * @param cursor 待替换的自定义游标
     */
    public void setCustomCursorImage(Drawable cursor) {
        ArgChecker.checkNotNull(gameManagerWrapper, "setCustomCursorImage when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // The Drawable is handed to the current wrapper; setCursorImageSize is the separate
            // call that changes its size.
            gameManagerWrapper.setCustomCursorImage(cursor);
        }
    }

    /**
     * 是否允许视频渲染画面缩放功能
     *
     * @param enableViewZoom true表示允许
     */
    public void signalViewZoom(boolean enableViewZoom) {
        ArgChecker.checkNotNull(gameManagerWrapper, "signalViewZoom when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Forwarded as setZoomEnabled on the current wrapper.
            gameManagerWrapper.setZoomEnabled(enableViewZoom);
        }
    }

    /**
     * 设置游标图片大小
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setCursorImageSize(int width, int height) {
        ArgChecker.checkNotNull(gameManagerWrapper, "setCursorImageSize when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Width and height are passed unchanged with no range check here.
            gameManagerWrapper.setCursorImageSize(width, height);
        }
    }

    /**
     * 度量原始画布放大倍数，搭配 {@link #zoomView(int, int, float)} 缩放使用
     *
     * @param progress 原始画布需要放大的倍数
     */
    public void scaleView(float progress) {
        ArgChecker.checkNotNull(gameManagerWrapper, "scaleView when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Paired with zoomView, as the class docs note; the factor is passed unchanged.
            gameManagerWrapper.scaleView(progress);
        }

    }

    /**
     * 在现有画面区域创建新的游戏画面区域
     *
     * @param width      画布宽度
     * @param height     画布高度
     * @param densityDpi 画面分辨率
     */
    public void zoomView(int width, int height, float densityDpi) {
        ArgChecker.checkNotNull(gameManagerWrapper, "zoomView when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Width, height and densityDpi go to the wrapper unchanged.
            gameManagerWrapper.zoomView(width, height, densityDpi);
        }
    }

    /**
     * 是否显示虚拟游标
     *
     * @param enable true表示显示虚拟游标， false表示不显示虚拟游标
     */
    public void setVirtualCursorEnabled(boolean enable) {
        ArgChecker.checkNotNull(gameManagerWrapper, "setVirtualCursorEnabled when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Forwarded as enableCursor on the current wrapper.
            gameManagerWrapper.enableCursor(enable);
        }
    }

    /**
     * 开启/关闭 点击移动功能
     *
     * @param enable true表示开启点击移动功能， false表示关闭点击移动功能
     */
    public void setClickMoveEnabled(boolean enable) {
        ArgChecker.checkNotNull(gameManagerWrapper, "setClickMoveEnabled when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Forwarded to the wrapper's setClickMoveEnabled.
            gameManagerWrapper.setClickMoveEnabled(enable);
        }
    }

    /**
     * 云游戏鼠标常显
     *
     * @param enable true表示打开鼠标常显，false表示不常显
     */
    public void setAlwaysShowCursor(boolean enable) {
        ArgChecker.checkNotNull(gameManagerWrapper, "setAlwaysShowCursor when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Forwarded to the wrapper's setAlwaysShowCursor.
            gameManagerWrapper.setAlwaysShowCursor(enable);
        }
    }

    /**
     * 获取native时间
     */
    public long getNativeTime() {
        // Reads native time directly, with no caching or state check.
        return StartNativeManager.nativeTimeNow();
    }

    /**
     * 获取native当前tick计数
     */
    public long getCurrentTickCount() {
        // Every call writes the value to the log before returning it.
        long currentTickCount = StartNativeManager.nativeGetCurrentTickCount();
        CGLogger.cglogi("getCurrentTickCount current=" + currentTickCount);
        return currentTickCount;
    }

    /**
     * 获取native sdk版本
     */
    public String getSdkVersion() {
        // Fetched from native only while the cache is empty, so an empty native reply is fetched
        // again on the next call.
        if (TextUtils.isEmpty(sdkVersion)) {
            sdkVersion = StartNativeManager.nativeGetSDKVersion();
        }

        return sdkVersion;
    }

    /**
     * SDK是否已初始化
     */
    public boolean isInitialized() {
        // True in states 1, 2 and 3, so it stays true after stopGame and only becomes false
        // through unInit.
        return state != 0;
    }

    /**
     * 登出
     */
    public void logout() {
        // Only the native logout runs; the session wrapper, the socket and state are untouched.
        StartNativeManager.nativeLogout();
    }

    /**
     * 设置是否开启震动
     *
     * @param enable true表示开启
     */
    public void enableVibration(boolean enable) {
        // The flag is kept in CGEnvInfo rather than on the wrapper, so it applies regardless of
        // which session is current.
        CGEnvInfo.getInstance().enableVibration(enable);
    }

    /**
     * 启用native的MediaPlayer调用hook
     */
    public void hookMediaPlayer() {
        // A pure native call with no state check or reply.
        StartNativeManager.nativeHookMediaPlayerInvokeImpl();
    }

    /**
     * 获取当前游戏信息
     */
    public String getSessionInfo() {
        // Returns "" without a wrapper, otherwise the wrapper's platform scene text.
        if (gameManagerWrapper != null) {
            return gameManagerWrapper.getPlatformScene();
        }
        return "";
    }

    /**
     * 不触发播放生命周期的重拉接口
     */
    public void restoreView() {
        ArgChecker.checkNotNull(gameManagerWrapper, "restoreView when gameManagerWrapper is null");
        if (gameManagerWrapper != null) {
            // Forwarded to the wrapper's restoreView only when a wrapper exists.
            gameManagerWrapper.restoreView();
        }
    }

    /**
     * 获取当前Native通道信息，用于打点上报
     */
    public String getReportCommonParams() {
        // Also the source of the default keys that mergeReportParams fills in.
        return StartNativeManager.nativeGetReportCommonParams();
    }

    /**
     * 反初始化SDK，释放游戏实例和本地socket
     */
    public void unInit() {
        CGLogger.cglogi("start sdk unInit.");
        // state is reset before the native teardown, so the state-gated methods refuse work from
        // this point on.
        state = 0;
        StartNativeManager.nativeUnInit();

        if (gameManagerWrapper != null) {
            // The wrapper is stopped and detached before the socket is cleared.
            // persistentConnection, context, payChannel and the cached version are left as they
            // are.
            gameManagerWrapper.stopGame();
            if (localSocket != null) {
                localSocket.removeListener(gameManagerWrapper);
            }
            gameManagerWrapper = null;
        }
        if (localSocket != null) {
            localSocket.clearListeners();
            localSocket.stopServer();
            localSocket = null;
        }
        CGLogger.cglogi("start sdk unInit success.");
    }

    /**
     * 启动PC云游戏网络串流
     * 适用于{@link #showGameWithView(StartGameView, CGGameStatusListener)}或{@link #playGameWithGameView(StartGameView, CGGameStatusListener)}
     * 之后的场景
     *
     * @param gameStatusListener    {@link CGGameStatusListener}.,游戏启动状态回调
     */
    public void startRemoteStream(@NonNull CGGameStatusListener gameStatusListener) {
        // With no wrapper the method returns without any listener callback, unlike the show
        // methods, which send status 36.
        if (gameManagerWrapper == null) {
            return;
        }
        gameManagerWrapper.setGameStatusListener(gameStatusListener);
        gameManagerWrapper.scheduleGame();
    }

    /**
     * 发送zoneId到native侧，再由native侧触发后续流程
     *
     * @param zoneId 游戏分区ID
     */
    public void sendGameMessage(@NonNull String zoneId, @NonNull CGGameStatusListener gameStatusListener) {
        // With no wrapper nothing happens. Otherwise zoneId goes to scheduleGameWithZoneId after
        // the listener swap.
        if (gameManagerWrapper == null) {
            return;
        }
        gameManagerWrapper.setGameStatusListener(gameStatusListener);
        gameManagerWrapper.scheduleGameWithZoneId(zoneId);
    }

    /**
     * 结合{@link StartGameView}启动PC云游戏网络串流和解码渲染操作，仅创建实例，不发zoneId
     * <p>调用前置条件:</p>
     * 1. {@link #startGame(CGStartGameParam, CGGameStatusListener)}
     * 2. 授权登录
     * <p>调用后置条件:</p>
     * 1. {@link #sendGameMessage(String, CGGameStatusListener)}
     * 2. {@link #stopGame(int)}
     *
     * @param gameView           绑定的StartGameView
     * @param gameStatusListener {@link CGGameStatusListener}.,游戏启动状态回调
     */
    public void showGameWithView(@NonNull StartGameView gameView, @NonNull CGGameStatusListener gameStatusListener) {
        // Two gates, each sending status 36 with an empty payload: first a missing wrapper, then
        // state 0.
        ArgChecker.checkNotNull(gameManagerWrapper, "showGame when gameManagerWrapper is null");
        if (gameManagerWrapper == null) {
            CGLogger.cgloge("show game. game instance invalid.");
            gameStatusListener.onGameStatus(36, "");
            return;
        }

        if (state == 0) {
            CGLogger.cgloge("show game. sdk state is error. state=" + state);
            gameStatusListener.onGameStatus(36, "");
            return;
        }

        gameManagerWrapper.setGameStatusListener(gameStatusListener);
        gameManagerWrapper.attachGameView(gameView);
    }

    /**
     * 启动PC云游戏（仅支持单实例）
     *
     * @param gameStatusListener {@link CGGameStatusListener},启动PC云游戏状态结果回调
     */
    public void playGame(@NonNull CGGameStatusListener gameStatusListener) {
        // Uses whatever wrapper startGame or doBandwidthTest left. Without one it returns without
        // a callback, and requestPlay only runs after the listener swap.
        ArgChecker.checkNotNull(gameManagerWrapper, "playGame when gameManagerWrapper is null");
        if (gameManagerWrapper == null) {
            return;
        }
        gameManagerWrapper.setGameStatusListener(gameStatusListener);
        gameManagerWrapper.requestPlay();
    }

    /**
     * 结合{@link SurfaceView}启动PC云游戏网络串流和解码渲染操作，仅创建实例，不发zoneId
     *
     * @param surfaceView        {@link SurfaceView}.,需要外部调用进行surface状态回调
     * @param gameStatusListener {@link CGGameStatusListener},启动PC云游戏状态结果回调
     */
    public void showGameWithSurface(@NonNull SurfaceView surfaceView, @NonNull CGGameStatusListener gameStatusListener) {
        // Same two gates as showGameWithView; the SurfaceView is bound instead of a StartGameView.
        ArgChecker.checkNotNull(gameManagerWrapper, "showGame when gameManagerWrapper is null");
        if (gameManagerWrapper == null) {
            CGLogger.cgloge("show game. game instance invalid.");
            gameStatusListener.onGameStatus(36, "");
            return;
        }

        if (state == 0) {
            CGLogger.cgloge("show game. sdk state is error. state=" + state);
            gameStatusListener.onGameStatus(36, "");
            return;
        }

        gameManagerWrapper.setGameStatusListener(gameStatusListener);
        gameManagerWrapper.bindSurfaceView(surfaceView);
    }

    /**
     * 结合{@link TextureView}启动PC云游戏网络串流和解码渲染操作，仅创建实例，不发zoneId
     *
     * @param textureView        {@link TextureView}.,需要外部调用进行surface状态回调
     * @param gameStatusListener {@link CGGameStatusListener},启动PC云游戏状态结果回调
     */
    public void showGameWithTexture(@NonNull TextureView textureView, @NonNull CGGameStatusListener gameStatusListener) {
        // Same gates again; the TextureView goes to bindTextureView.
        ArgChecker.checkNotNull(gameManagerWrapper, "showGame when gameManagerWrapper is null");
        if (gameManagerWrapper == null) {
            CGLogger.cgloge("show game. game instance invalid.");
            gameStatusListener.onGameStatus(36, "");
            return;
        }

        if (state == 0) {
            CGLogger.cgloge("show game. sdk state is error. state=" + state);
            gameStatusListener.onGameStatus(36, "");
            return;
        }

        gameManagerWrapper.setGameStatusListener(gameStatusListener);
        gameManagerWrapper.bindTextureView(textureView);
    }

    /**
     * 测速: before a game session exists, the test reports through a wrapper on the local socket, which
     * startGame's own wrapper then replaces.
     */
    public void doBandwidthTest(@NonNull CGGameStatusListener statusListener) {
        // A wrapper is only made when none exists and the socket is up; otherwise any existing
        // wrapper is reused, even one kept after stopGame.
        if (gameManagerWrapper == null && localSocket != null) {
            gameManagerWrapper = new GameManagerWrapper(statusListener);
            localSocket.addListener(gameManagerWrapper);
        }
        // If there is still no wrapper, for example before init2 when localSocket is null,
        // resumeGameSession returns with no callback.
        resumeGameSession(statusListener);
    }

    /**
     * 重连云游戏会话
     *
     */
    public void resumeGameSession(@NonNull CGGameStatusListener statusListener) {
        // The listener is replaced and the wrapper's doBandwidthTest runs; with no wrapper nothing
        // happens.
        if (gameManagerWrapper == null) {
            return;
        }
        gameManagerWrapper.setGameStatusListener(statusListener);
        gameManagerWrapper.doBandwidthTest();
    }

    /**
     * 调用引擎Log输出接口
     *
     * @param logType 打印的方式
     * @param tag     Log标签
     * @param content 待打印的内容
     * @param length  待打印的内容长度
     * @param custom  保留字段
     */
    public void log(int logType, String tag, String content, int length, String custom) {
        // Dropped while state is 0, that is before a successful init2 or after unInit.
        if (state == 0) {
            return;
        }
        StartNativeManager.nativeLog(logType, tag, content, length, custom);
    }

    /**
     * 事件上报
     *
     * @param eventType 上报事件名
     * @param params    上报标签及具体参数
     */
    public void reportEvent(String eventType, Map<String, String> params) {
        // eventType must be non-null because isEmpty is called on it; an empty name is dropped
        // before reaching BeaconReporter.
        if (eventType.isEmpty()) {
            return;
        }
        BeaconReporter.reportEvent(eventType, params);
    }

    /**
     * 事件上报
     *
     * @param eventType 上报事件名
     * @param params    上报标签及具体参数
     */
    public void reportEventEx(String eventType, String params) {
        // No empty-name check here, unlike reportEvent; both arguments go to BeaconReporter
        // unchanged.
        BeaconReporter.reportEventEx(eventType, params);
    }

    /**
     * 统计上报
     *
     * @param code        上报错误码
     * @param result      事件状态，成功或失败
     * @param description 事件描述
     * @param resultMsg   状态具体情况描述
     */
    public void reportStatistic(int code, int result, String description, String resultMsg) {
        // The same numbered report path that init2 and the login methods use for their events.
        BeaconReporter.reportCommonEvent(code, result, description, resultMsg);
    }

    /**
     * 增加默认通参信息
     *
     * @param params 游戏自定义业务属性信息
     * @return 合并后的信息
     */
    public String mergeReportParams(@Nullable String params) {
        // Native common params fill in only the keys the caller did not set, so caller values win.
        // For example, params {"zone":"x"} with common {"zone":"y","ver":"2"} gives
        // {"zone":"x","ver":"2"}.
        String commonParams = getReportCommonParams();
        try {
            JSONObject jsonObject;
            // null params start from an empty object, so the result is just the common params.
            if (params != null) {
                jsonObject = new JSONObject(params);
            } else {
                jsonObject = new JSONObject();
            }

            JSONObject commonJsonObject = new JSONObject(commonParams);
            Iterator<String> iterator = commonJsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (jsonObject.has(key)) {
                    continue;
                }
                // Common values are copied with getString, so numbers or booleans there become
                // strings in the merged result.
                jsonObject.put(key, commonJsonObject.getString(key));
            }
            params = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 获取自定义反馈信息 (用户态)
     *
     * @param openId               用户信息
     * @param token                用户凭证
     * @param customId             自定义ID
     * @param zoneId               游戏分区ID
     * @param feedbackUrlListener 反馈信息获取回调
     */
    public void requestFeedbackUrlWithAuth(@NonNull String openId, @NonNull String token,
                                           @Nullable String customId, int zoneId,
                                           @NonNull CGStartFeedbackUrlListener feedbackUrlListener) {
        // Here native encrypts the token, whereas requestFeedbackUrl encrypts openId. A failure
        // returns early with the native codes.
        String encryptedParamsResult = StartNativeManager.nativeEncryptFeedbackParams(token);
        ResponseStatus status = new ResponseStatus(encryptedParamsResult);
        if (status.getErrorCode() != 0) {
            feedbackUrlListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
            return;
        }
        String feedbackEncryptedParams;
        try {
            JSONObject jsonObject = new JSONObject(encryptedParamsResult);
            feedbackEncryptedParams = (String) jsonObject.get("feedbackEncryptedParams");
        } catch (JSONException e) {
            // A missing feedbackEncryptedParams field maps to 50012 and stops before any URL is
            // built.
            CGLogger.cgerror(6, 50012, 0, "feedback encrypted param parse failed.e=" + e);
            feedbackUrlListener.onError(6, 50012, 0);
            return;
        }
        // The URL is built from a fixed feedback page base, then the encrypted query text from
        // native, then an optional custom parameter.
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.aisee.qq.com/index?");
        sb.append(feedbackEncryptedParams);

        // customId is merged with the common params first, so custom is added whenever that merge
        // returns non-empty text, even when customId is null.
        String commonParams = mergeReportParams(customId);
        if (commonParams != null && !commonParams.isEmpty()) {
            String encodeCommonParams = "";
            try {
                // The merged JSON is URL-encoded. UTF-8 is a charset every Java platform must
                // support, so the empty fallback only guards the checked exception.
                encodeCommonParams = URLEncoder.encode(commonParams, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                CGLogger.cglogi("requestFeedbackUrl error: " + e.getMessage());
            }
            sb.append("&custom=");
            sb.append(encodeCommonParams);
        }
        // Native then authorizes the built URL with openId and zoneId. Only its url field reaches
        // the listener, and a parse failure maps to 50013.
        String applyUrl = StartNativeManager.nativeGetUrlWithAuth(sb.toString(), openId, zoneId);
        ResponseStatus applyResp = new ResponseStatus(applyUrl);
        if (applyResp.getErrorCode() != 0) {
            feedbackUrlListener.onError(applyResp.getModule(), applyResp.getErrorCode(), applyResp.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(applyUrl);
                String url = (String) jsonObject.get("url");
                CGLogger.cglogi("get feedback url=" + url);
                feedbackUrlListener.onSuccess(url);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50013, 0, "get url with auth failed.e=" + e);
                feedbackUrlListener.onError(6, 50013, 0);
            }
        }
    }

    /**
     * 获取自定义反馈信息 (未登录)
     *
     * @param openId               用户信息
     * @param customId             自定义ID
     * @param zoneId               游戏分区ID
     * @param feedbackUrlListener 反馈信息获取回调
     */
    public void requestFeedbackUrl(@NonNull String openId, @Nullable String customId, int zoneId,
                                   @NonNull CGStartFeedbackUrlListener feedbackUrlListener) {
        // Same steps without a token: openId is encrypted, and the URL is later authorized with
        // nativeGetUrl and zoneId only.
        String encryptedParamsResult = StartNativeManager.nativeEncryptFeedbackParams(openId);
        ResponseStatus status = new ResponseStatus(encryptedParamsResult);
        if (status.getErrorCode() != 0) {
            feedbackUrlListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
            return;
        }
        String feedbackEncryptedParams;
        try {
            JSONObject jsonObject = new JSONObject(encryptedParamsResult);
            feedbackEncryptedParams = (String) jsonObject.get("feedbackEncryptedParams");
        } catch (JSONException e) {
            CGLogger.cgerror(6, 50012, 0, "feedback encrypted param parse failed.e=" + e);
            feedbackUrlListener.onError(6, 50012, 0);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://h5.aisee.qq.com/index?");
        sb.append(feedbackEncryptedParams);
        String commonParams = mergeReportParams(customId);
        if (commonParams != null && !commonParams.isEmpty()) {
            // Here the custom value is appended as raw JSON text without URL encoding.
            sb.append("&custom=");
            sb.append(commonParams);
        }
        String applyUrl = StartNativeManager.nativeGetUrl(sb.toString(), zoneId);
        ResponseStatus applyResp = new ResponseStatus(applyUrl);
        if (applyResp.getErrorCode() != 0) {
            feedbackUrlListener.onError(applyResp.getModule(), applyResp.getErrorCode(), applyResp.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(applyUrl);
                String url = (String) jsonObject.get("url");
                CGLogger.cglogi("get feedback url=" + url);
                feedbackUrlListener.onSuccess(url);
            } catch (JSONException e) {
                // A parse failure of the final reply maps to 50024 here.
                CGLogger.cgerror(6, 50024, 0, "get url without auth failed.e=" + e);
                feedbackUrlListener.onError(6, 50024, 0);
            }
        }
    }

    /**
     * 获取Start相关链接返回信息
     *
     * @param openId               链接地址
     * @param token                用户信息，为空时不带授权
     * @param zoneId               游戏分区ID
     * @param redirectUrlListener 反馈信息获取回调
     */
    public void getRedirectUrl(@NonNull String openId, @NonNull String token, int zoneId, CGStartRedirectUrlListener redirectUrlListener) {
        String applyUrl;
        // An empty token selects nativeGetUrl without auth. In both branches openId is passed as
        // the URL argument, and token must be non-null because isEmpty is called on it.
        if (token.isEmpty()) {
            applyUrl = StartNativeManager.nativeGetUrl(openId, zoneId);
        } else {
            applyUrl = StartNativeManager.nativeGetUrlWithAuth(openId, token, zoneId);
        }
        ResponseStatus applyResp = new ResponseStatus(applyUrl);
        if (applyResp.getErrorCode() != 0) {
            redirectUrlListener.onError(applyResp.getModule(), applyResp.getErrorCode(), applyResp.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(applyUrl);
                String url = (String) jsonObject.get("url");
                // expire must arrive as a JSON string that holds a decimal number, for example
                // "3600", which Integer.parseInt turns into 3600 for onSuccess.
                String expire = (String) jsonObject.get("expire");
                CGLogger.cglogi("get start redirectUrl = " + url);
                redirectUrlListener.onSuccess(url, Integer.parseInt(expire));
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50014, 0, "get url with auth failed.e=" + e);
                redirectUrlListener.onError(6, 50014, 0);
            }
        }
    }

    /**
     * 游戏防沉迷检查, 返回处理指令
     *
     * @param openId 用户标识
     * @param token  用户凭证
     * @param userId 玩家标识
     * @param childProtectListener 处理指令回调
     */
    public void checkChildProtect(@NonNull String openId, @NonNull String token, @NonNull String userId, CGStartChildProtectListener childProtectListener) {
        String childProtectInfo = StartNativeManager.nativeChildProtectJudgeLogin(openId, token, userId);
        ResponseStatus status = new ResponseStatus(childProtectInfo);
        if (status.getErrorCode() != 0) {
            childProtectListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(childProtectInfo);
                // Only action 1 asks for an instruction; any other value, such as 0 or 2, calls
                // onOK. When action is 1, all seven instruction fields are required, or the call
                // ends in onError 50018.
                boolean need = jsonObject.getInt("action") == 1;
                if (!need) {
                    childProtectListener.onOK();
                } else {
                    int type = jsonObject.getInt("type");
                    String title = jsonObject.getString("title");
                    String msg = jsonObject.getString("msg");
                    String url = jsonObject.getString("url");
                    int modal = jsonObject.getInt("modal");
                    String rule = jsonObject.getString("rule_name");
                    String traceId = jsonObject.getString("trace_id");
                    childProtectListener.onProtectInstruction(type, title, msg, url, modal, rule, traceId);
                }
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50018, 0, "get child protect failed. e=" + e);
                childProtectListener.onError(6, 50018, 0);
            }
        }
    }

    /**
     * 游戏防沉迷 - 上报防沉迷执行结果
     *
     * @param openId  用户标识
     * @param token   用户凭证
     * @param userId  玩家标识
     * @param result  执行结果
     * @param traceId 请求 ID
     */
    public void reportChildProtect(@NonNull String openId, @NonNull String token, @NonNull String userId, @NonNull String result, @NonNull String traceId) {
        // The native result is not read and no callback exists, so failures here are invisible to
        // the caller.
        StartNativeManager.nativeChildProtectReportExecute(openId, token, userId, result, traceId);
    }

    /**
     * 数据接入方法,透传数据给Native
     *
     * @param subType 数据分类
     * @param data    待传输数据
     */
    public void sendChannelData(int subType, byte[] data) {
        // data must be non-null; its full length is passed as the size.
        StartNativeManager.nativeSendStartChannelData(subType, data, data.length);
    }

    /**
     * 清除重连信息
     */
    public void clearReconnectInfo() {
        // Only clears native reconnect data; the session wrapper and state are not touched.
        StartNativeManager.nativeClearUserReconnectInfo();
    }

    /**
     * 获取START可购买商品列表
     *
     * @param openId               用户信息
     * @param token                用户凭证
     * @param productListListener 接口调用返回回调
     */
    public void getProductList(@NonNull String openId, @NonNull String token, CGStartProductListListener productListListener) {
        String result = StartNativeManager.nativeGetStartProductList(openId, token);
        ResponseStatus status = new ResponseStatus(result);
        if (status.getErrorCode() != 0) {
            productListListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // product_list is passed on as raw text; a missing field maps to 50019.
                String productList = jsonObject.getString("product_list");
                productListListener.onSuccess(productList);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50019, 0, "get start product failed. e=" + e);
                productListListener.onError(6, 50019, 0);
            }
        }
    }

    /**
     * 拉取消息运营数据
     *
     * @param openId                  用户信息
     * @param messageType             消息类型
     * @param internalMessageListener 接口调用返回回调
     */
    public void getInternalMessages(@NonNull String openId, int messageType, CGStartInternalMessageListener internalMessageListener) {
        String result = StartNativeManager.nativeGetStatisticInfo(openId, messageType);
        ResponseStatus status = new ResponseStatus(result);
        if (status.getErrorCode() != 0) {
            internalMessageListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // All four fields are ints. need_pull_mails turns into a boolean, and only the
                // value 1 gives hasNewMessage true.
                int latestMessage = jsonObject.getInt("latest_mail_idx");
                int unreadMessage = jsonObject.getInt("unread_cnt");
                int totalMessage = jsonObject.getInt("total_cnt");
                boolean hasNewMessage = jsonObject.getInt("need_pull_mails") == 1;
                internalMessageListener.onSuccess(latestMessage, unreadMessage, totalMessage, hasNewMessage);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50019, 0, "get start product failed. e=" + e);
                internalMessageListener.onError(6, 50019, 0);
            }
        }
    }

    /**
     * 启用输入的调试信息
     *
     * @param isEnable 打开开关
     */
    public void enableInputDebug(boolean isEnable) {
        StartNativeManager.nativeEnableInputDebugInformation(isEnable);
    }


    /**
     * 获取小程序码
     *
     * @param openId 用户Id
     * @param jumpType 跳转类型
     * @param secondOpenId 授权者的Id
     * @param reserveTime 保留时间
     * @param zoneId 游戏的区域ID
     * @param gameDataJson 小程序地址的附带参数
     * @param miniProgramListener 小程序码获取回调
     */
    public void getMiniProgramQrCode(@NonNull String openId, int jumpType,
                                      @NonNull String secondOpenId, @NonNull String reserveTime,
                                      @NonNull String zoneId, String gameDataJson,
                                      CGStartMiniProgramQrCodeListener miniProgramListener) {
        // gameDataJson has no null annotation and is passed to native as it is, along with the
        // other five arguments in order.
        String result = StartNativeManager.nativeGetMiniProgramQrCode(openId, jumpType, secondOpenId, reserveTime, zoneId, gameDataJson);
        ResponseStatus status = new ResponseStatus(result);
        if (status.getErrorCode() != 0) {
            miniProgramListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The expiry is read as an int and the QR content as text; either missing maps to
                // 50020.
                int expireZone = jsonObject.getInt("mini_program_expire");
                String qrCodeString = jsonObject.getString("mini_program_qr");
                miniProgramListener.onSuccess(expireZone, qrCodeString);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50020, 0, "get mini program qr code failed. e=" + e);
                miniProgramListener.onError(6, 50020, 0);
            }
        }
    }

    /**
     * 获取支付渠道配置
     *
     * @param openId 用户Id
     * @param channelConfigListener 支付设置参数回调
     */
    public void getPayChannelConfig(@NonNull String openId, @NonNull CGPayChannelConfigListener channelConfigListener) {
        String result = StartNativeManager.nativeGetPayChannelConfig(openId);
        ResponseStatus status = new ResponseStatus(result);
        if (status.getErrorCode() != 0) {
            channelConfigListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Any nonzero pay_need, for example 2, maps to true, and 0 maps to false.
                int payment = jsonObject.getInt("pay_need");
                channelConfigListener.onSuccess(payment != 0);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50026, 0, "parse pay channel config failed. e=" + e);
                channelConfigListener.onError(6, 50026, 0);
            }
        }
    }

    /**
     * 获取登陆二维码
     *
     * @param qrcodeListener qrcode回调
     */
    public void requestLoginQrCode(@NonNull CGStartLoginQRCodeListener qrcodeListener) {
        String loginQrInfo = StartNativeManager.nativeRequestStartLoginQRCode();
        ResponseStatus status = new ResponseStatus(loginQrInfo);
        if (status.getErrorCode() != 0) {
            qrcodeListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(loginQrInfo);
                // The reply nests JSON twice: start_login_qr holds an object whose data field is
                // itself JSON text carrying the five QR fields. A missing level or field maps to
                // 50029.
                String qrCodeInfo = jsonObject.getString("start_login_qr");
                JSONObject qrCodeJson = new JSONObject(qrCodeInfo);
                String data = qrCodeJson.getString("data");
                JSONObject dataJson = new JSONObject(data);
                String qrCodeUrl = dataJson.getString("qrcode_url");
                String stateQueryUrl = dataJson.getString("state_url");
                String key = dataJson.getString("key");
                int expired = dataJson.getInt("expired");
                int loopQuery = dataJson.getInt("loop_seconds");
                qrcodeListener.onSuccess(qrCodeUrl, stateQueryUrl, key, expired, loopQuery);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50029, 0, "parse http get response failed. e=" + e);
                qrcodeListener.onError(6, 50029, 0);
            }
        }
    }

    /**
     * 通用Http的GET接口
     *
     * @param url              要请求的url
     * @param connectTime      连接超时时间
     * @param readTime         读取超时时间
     * @param responseListener 返回结果的回调
     */
    public void httpGet(@NonNull String url, int connectTime, int readTime, @NonNull CGHttpRequestListener responseListener) {
        // The timeouts are passed to native unchanged, and only the response field of the reply
        // reaches the listener.
        String result = StartNativeManager.nativeHttpGet(url, connectTime, readTime);
        ResponseStatus status = new ResponseStatus(result);
        if (status.getErrorCode() != 0) {
            responseListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String response = jsonObject.getString("response");
                responseListener.onSuccess(response);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50027, 0, "parse http get response failed. e=" + e);
                responseListener.onError(6, 50027, 0);
            }
        }
    }

    /**
     * 通用Http的POST接口
     *
     * @param url              要请求的url
     * @param postDataString   POST的DATA内容
     * @param connectTime      连接超时时间
     * @param readTime         读取超时时间
     * @param retryCount       重试次数
     * @param isUseGZip        是否传输过程中使用GZip压缩
     * @param responseListener 返回结果的回调
     */
    public void httpPost(@NonNull String url, @Nullable String postDataString, int connectTime,
                         int readTime, int retryCount, boolean isUseGZip,
                         @NonNull CGHttpRequestListener responseListener) {
        // postDataString may be null and is passed through as is. retryCount and isUseGZip also go
        // to native unchanged, and a parse failure maps to 50028.
        String result = StartNativeManager.nativeHttpPost(url, postDataString, connectTime, readTime, retryCount, isUseGZip);
        ResponseStatus status = new ResponseStatus(result);
        if (status.getErrorCode() != 0) {
            responseListener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String response = jsonObject.getString("response");
                responseListener.onSuccess(response);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50028, 0, "parse http get response failed. e=" + e);
                responseListener.onError(6, 50028, 0);
            }
        }
    }

    /**
     * 启动持久链接的服务
     *
     * @param listener Listener回调
     */
    public void startPersistentConnection(CGStartPersistentConnectionServiceListener listener) {
        // A previous service only has its listener cleared before the field is replaced;
        // stopPersistentConnection is the method that also stops a service.
        if (persistentConnection != null) {
            persistentConnection.clearListener();
        }
        persistentConnection = new PersistentConnectionService(listener);
        persistentConnection.startService();
    }

    /**
     * 停止持久链接的服务
     */
    public void stopPersistentConnection() {
        // The listener is cleared before stopping, then the field is nulled so later sends and
        // connection messages are ignored.
        if (persistentConnection != null) {
            persistentConnection.clearListener();
            persistentConnection.stopService();
            persistentConnection = null;
        }
    }

    /**
     * 发送透传数据
     *
     * @param module 模块
     * @param data   数据
     * @param dataSize 数据长度
     */
    public void sendPersistentData(int module, byte[] data, int dataSize) {
        // dataSize is passed separately from the array and is not compared with data.length here.
        if (persistentConnection != null) {
            persistentConnection.sendData(module, data, dataSize);
        }
    }

    /**
     * 拉取弹窗数据
     *
     * @param openId openId
     * @param listener listener
     */
    public void getUserDialogList(String openId, CGStartUserDialogListListener listener) {
        String result = StartNativeManager.nativeGetUserDialogList(openId);
        ResponseStatus status = new ResponseStatus(result);
        if (status.getErrorCode() != 0) {
            listener.onError(status.getModule(), status.getErrorCode(), status.getSubCode());
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // data is passed on as raw text, and a parse failure maps to 50031.
                String data = jsonObject.getString("data");
                listener.onSuccess(data);
            } catch (JSONException e) {
                CGLogger.cgerror(6, 50031, 0, "parse user dialog list failed. e=" + e);
                listener.onError(6, 50031, 0);
            }
        }
    }

    /**
     * 上报弹窗操作
     *
     * @param openId openId
     * @param clickId click id
     * @param isClick 操作类型
     * @param printInfo 展示信息
     */
    public void reportUserDialog(String openId, String clickId, int isClick, String printInfo) {
        // The native call returns nothing to check, and isClick is passed through as an int.
        StartNativeManager.nativeReportUserDialogExecute(openId, clickId, isClick, printInfo);
    }
}

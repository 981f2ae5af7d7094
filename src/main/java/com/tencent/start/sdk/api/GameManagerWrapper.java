/*
 * Connects a cloud game session run by the native engine in StartNativeManager to an app-supplied
 * StartGameView and status listener. Status messages come in through onStatus, which updates
 * cursor and scene state and then passes them on to the listener. When no view is attached yet,
 * some messages are buffered, and replayLatestMessages later applies them again. Binding a
 * TextureView or SurfaceView creates or updates one StartRenderView, whose lifecycle callbacks
 * send the surface to the engine and then start or resume play. The listener and the message
 * caches are mostly changed while holding this object's monitor. initialize must run before status
 * 21 arrives, because that handler uses the stored context.
 */
package com.tencent.start.sdk.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.tencent.start.sdk.StartGameView;
import com.tencent.start.sdk.util.ArgChecker;
import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.listener.CGGameStatusListener;
import com.tencent.start.sdk.listener.CGStartGameParam;
import com.tencent.start.sdk.memory.MemoryMonitor;
import com.tencent.start.sdk.render.IStartRenderViewListener;
import com.tencent.start.sdk.render.StartRenderView;
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.settings.CGSettings;
import com.tencent.start.sdk.ipc.LocalSocketMessageTransfer;
import com.tencent.start.sdk.utils.BuglyUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance receives both status traffic from the local-socket transfer and the lifecycle
 * events of the StartRenderView it creates, so both paths change the same fields.
 */
public class GameManagerWrapper implements
        LocalSocketMessageTransfer.StatusListener,
        IStartRenderViewListener {

    public Context appContext;
    public CGGameStatusListener gameStatusListener;
    public StartGameView gameView = null;
    public StartRenderView renderView = null;
    /**
     * Set on the first onStartViewReady and cleared by onStartViewDestroy or when a newly bound
     * view is not yet available; while true, further ready callbacks do nothing.
     */
    public boolean surfaceReady = false;
    /**
     * Set after the surface is first made ready and cleared by status 34 or 36, so a later ready
     * callback calls nativePlayGame again if playRequested is set.
     */
    public boolean playStarted = false;
    /**
     * Set by suspendGame and cleared by resumeNative; while set, onStartViewReady does not resume
     * the engine unless it still has to start play.
     */
    public boolean suspended = false;

    /**
     * Base64 cursor bitmaps keyed by the index from status 103; replay and status 104 look images
     * up here.
     */
    public final SparseArray<String> cursorImages = new SparseArray<>();
    public int cursorIndex = 0;
    public boolean cursorVisible = true;
    public double cursorX = 0;
    public double cursorY = 0;
    /**
     * Keyed by status id, so only the latest data for each id is kept; filled while no view is
     * attached and fed back through onStatus on replay.
     */
    public final SparseArray<String> pendingMessages = new SparseArray<>();
    /**
     * Holds the data of statuses 34 and 36; every replay sends these to the listener again, and
     * nothing in this class clears them.
     */
    public final SparseArray<String> replayMessages = new SparseArray<>();
    /**
     * Set by pauseGame and cleared only by a replay with removeAll; the status in pendingStatusId
     * is replayed only while this is true.
     */
    public boolean hasPendingStatus = false;
    public int pendingStatusId = -1;
    public String pendingStatusData;
    public String lastStatusData = "";
    /**
     * Data of status 37, sent to the listener again when play is requested after the first frame
     * was already reported.
     */
    public String gameStartData;

    public String platformScene = "";

    /**
     * Set by status 37 and not reset anywhere in this class, so once the first frame has been
     * seen, requestPlay stops calling the engine.
     */
    public boolean firstFrameNotified = false;
    public boolean playRequested = false;
    /**
     * The last Surface given to nativeSetSurface; updateSurface compares against it by reference
     * to avoid sending the same surface twice.
     */
    public Surface cachedSurface = null;

    public GameManagerWrapper(CGGameStatusListener listener) {
        setGameStatusListener(listener);
    }

    /**
     * Re-applies the cached cursor state and the buffered status messages to the current view.
     */
    private void replayLatestMessages(boolean removeAll) {
        synchronized (this) {
            // Cursor state is applied only after at least one image has arrived and a view exists.
            if (cursorImages.size() > 0 && gameView != null) {
                // The selected index can point to an image that never arrived, for example after a
                // status 104 for an unknown index; position and visibility are still applied
                // below.
                String bitmap = cursorImages.get(cursorIndex);
                if (bitmap == null) {
                    CGLogger.cglogw("GameStatusIdCursorIndex " + cursorIndex + " not found");
                } else {
                    byte[] decoded = Base64.decode(bitmap.getBytes(), Base64.DEFAULT);
                    gameView.setCursorImageByte(decoded);
                }
                gameView.setCursorNormalizedPos(cursorX, cursorY);
                gameView.showCursor(cursorVisible);
            }

            // Each buffered message goes through onStatus again, which takes this same monitor
            // again (Java monitors are reentrant) and forwards it to the listener once more. If
            // the views are still missing, the message is put back under the same key, so the
            // buffer does not grow.
            for (int i = 0; i < pendingMessages.size(); i++) {
                onStatus(pendingMessages.keyAt(i), pendingMessages.valueAt(i));
            }

            // The scene status from 215 is replayed only when pauseGame has armed
            // hasPendingStatus.
            if (hasPendingStatus && pendingStatusId != -1) {
                onStatus(pendingStatusId, pendingStatusData);
            }

            // resumeNative passes false so the buffer survives and a later view binding can replay
            // it again.
            if (removeAll) {
                pendingMessages.clear();
                hasPendingStatus = false;
            }

            // These go to the listener directly rather than through onStatus, so replaying 34 or
            // 36 does not clear playStarted a second time.
            for (int i = 0; i < replayMessages.size(); i++) {
                if (gameStatusListener != null) {
                    gameStatusListener.onGameStatus(replayMessages.keyAt(i), replayMessages.valueAt(i));
                }
            }
            CGLogger.cglogi("replay latest message.clear=" + removeAll);
        }
    }

    /**
     * Always returns true; the context is kept for the crash-report tagging done on status 21.
     */
    public boolean initialize(Context context) {
        appContext = context;
        CGLogger.cglogi("GameManagerWrapper init");
        MemoryMonitor.setContext(appContext);
        return true;
    }

    /**
     * Binds the view the same way playWithGameView does, but leaves playRequested alone and sends
     * no status 37. A type other than 1 or 2 binds no render view.
     */
    public void attachGameView(StartGameView gameView) {
        CGLogger.cglogi("play with gameView type " + gameView.getType());
        this.gameView = gameView;
        int type = gameView.getType();
        if (type == 1) {
            bindTextureView((TextureView) gameView.getRender());
        } else if (type == 2) {
            bindSurfaceView((SurfaceView) gameView.getRender());
        }
    }

    public CGGameStatusListener getGameStatusListener() {
        return gameStatusListener;
    }

    /**
     * The null test after the ArgChecker call guards the view call whatever the check does; the
     * same pattern is used by the view setters below.
     */
    public void setClickMoveEnabled(boolean enabled) {
        ArgChecker.checkNotNull(gameView, "setClickMoveEnabled when gameView is null");
        if (gameView != null) {
            gameView.setClickMoveEnabled(enabled);
        }
    }

    public void enableCursor(boolean enable) {
        if (gameView != null) {
            gameView.enableCursor(enable);
        }
    }

    /**
     * After the first frame has been reported, the listener gets statuses 32 and 37 (with the
     * cached start data) instead of a new engine play call.
     */
    public void requestPlay() {
        if (firstFrameNotified) {
            synchronized (this) {
                if (gameStatusListener != null) {
                    gameStatusListener.onGameStatus(32, "");
                    gameStatusListener.onGameStatus(37, gameStartData);
                }
            }
        } else {
            StartNativeManager.nativePlayGame();
        }
    }

    /**
     * Status 21 reaches the listener only after the first frame, but the pending flag is set in
     * every case, which arms the replay of the last 215 scene status.
     */
    public void pauseGame() {
        if (firstFrameNotified) {
            synchronized (this) {
                if (gameStatusListener != null) {
                    gameStatusListener.onGameStatus(21, "");
                }
            }
        }
        hasPendingStatus = true;
    }

    public void restoreView() {
        ArgChecker.checkNotNull(gameView, "restoreView when gameView is null");
        if (gameView != null) {
            gameView.restoreView();
        }
    }

    public void resumeGame() {
        resumeNative(false);
    }

    public void scheduleGame() {
        StartNativeManager.nativeScheduleGame();
    }

    /**
     * Marks the session suspended so that a later surface-ready callback does not resume it by
     * itself.
     */
    public void suspendGame() {
        CGLogger.cglogi("suspend ..!!!!");
        suspended = true;
        StartNativeManager.nativeSuspendGame();
    }

    /**
     * Always returns false. Unlike stopPlayManually, it keeps the listener, views and cached
     * surface.
     */
    public boolean stopGame() {
        StartNativeManager.nativeStopGame(0);
        MemoryMonitor.release();
        return false;
    }

    public void zoomMoveEnd() {
        ArgChecker.checkNotNull(gameView, "zoomMoveEnd when gameView is null");
        if (gameView != null) {
            gameView.zoomMoveEnd();
        }
    }

    @Override
    public void onStartViewChanged(int width, int height) {
        CGLogger.cglogi("onStartViewChanged width=" + width + ",height=" + height);
        StartNativeManager.nativeUpdateRenderTargetSize(width, height);
    }

    @Override
    public void onStartViewDestroy() {
        CGLogger.cglogi("start view destroy.!!!! renderView=" + renderView);
        surfaceReady = false;
        StartNativeManager.nativeSuspendGame();
        if (renderView != null && renderView.isSurfaceView()) {
            cachedSurface = null;
        }
    }

    @Override
    public void onStartViewReady() {
        CGLogger.cglogi("start view ready.!!!! ");
        // Repeated ready callbacks are ignored until a destroy or a rebind clears surfaceReady.
        if (!surfaceReady) {
            surfaceReady = true;
            CGLogger.cglogi("start view ready.!!!! startRenderView.getSurface() = " + (renderView.getSurface() != null ? renderView.getSurface().toString() : ""));
            updateSurface(renderView.getSurface(), renderView.getWidth(), renderView.getHeight());
            // Example: after playWithGameView on a fresh session, playRequested is true and
            // playStarted is false, so the engine plays. After a destroy, it resumes unless
            // suspended; if suspended and already started, neither call is made.
            if (playRequested && !playStarted) {
                StartNativeManager.nativePlayGame();
            } else if (!suspended) {
                CGLogger.cglogi("nativeResumeGame!!!");
                StartNativeManager.nativeResumeGame();
            }
            if (!playStarted) {
                playStarted = true;
            }
        }
    }

    public void zoomMoveView(int x, int y) {
        ArgChecker.checkNotNull(gameView, "zoomMoveView when gameView is null");
        if (gameView != null) {
            gameView.zoomMoveView(x, y);
        }
    }

    public String getPlatformScene() {
        return this.platformScene;
    }

    /**
     * A non-empty zone id takes priority over auth info, and empty strings count as absent.
     * Example: zoneId "" with non-empty authInfo takes the auth-info path.
     */
    public void startGame(CGStartGameParam param) {
        if (param.getZoneId() != null && !param.getZoneId().isEmpty()) {
            StartNativeManager.nativeStartGameWithZoneId(param.getUserId(), param.getGameId(), param.getZoneId(), param.getLaunchParam(), param.getGameCmdLine());
        } else if (param.getAuthInfo() != null && !param.getAuthInfo().isEmpty()) {
            StartNativeManager.nativeStartGameWithAuthInfo(param.getUserId(), param.getGameId(), param.getAuthInfo(), param.getLaunchParam(), param.getGameCmdLine());
        } else {
            StartNativeManager.nativeStartGame(param.getUserId(), param.getGameId(), param.getLaunchParam(), param.getGameCmdLine());
        }
    }

    public String getLastStatusData() {
        return lastStatusData;
    }

    public void setAlwaysShowCursor(boolean alwaysShow) {
        ArgChecker.checkNotNull(gameView, "setAlwaysShowCursor when gameView is null");
        if (gameView != null) {
            gameView.setAlwaysShowCursor(alwaysShow);
        }
    }

    /**
     * Uses the resolution and fps currently held in CGSettings.
     */
    public void forceResetDecoder() {
        int width = CGSettings.getInstance().getResolutionWidth();
        int height = CGSettings.getInstance().getResolutionHeight();
        int fps = CGSettings.getInstance().getFps();
        StartNativeManager.nativeForceResetDecoder(width, height, fps);
        CGLogger.cglogi("forceResetDecoder (" + width + ", " + height + ", " + fps + ")");
    }

    public void setZoomEnabled(boolean enable) {
        ArgChecker.checkNotNull(gameView, "signalViewZoom when gameView is null");
        if (gameView != null) {
            gameView.enableZoom(enable);
        }
    }

    public void setTouchAsLeftClick(boolean enableTouchAsMouse) {
        ArgChecker.checkNotNull(gameView, "signalTouchAsLeftClick when gameView is null");
        if (gameView != null) {
            gameView.setTouchAsLeftClick(enableTouchAsMouse);
        }
    }

    public void reconnectGame(@NonNull String destroyInstanceID, @NonNull String reconnectPlatformSessionID) {
        StartNativeManager.nativeReconnectGame(destroyInstanceID, reconnectPlatformSessionID);
    }

    /**
     * A null view is ignored. The first call creates the render view with this object as its
     * listener. Rebinding the same view while a surface is cached only replays state, because the
     * engine already has that surface.
     */
    public void bindTextureView(TextureView textureView) {
        if (textureView == null) {
            return;
        }

        if (renderView == null) {
            renderView = new StartRenderView(textureView, this);
        } else {
            CGLogger.cglogi("play !!!! need update textureView. textureView=" + textureView + ", renderTextureView=" + renderView.getView());
            if (renderView.getView() == textureView && cachedSurface != null) {
                replayLatestMessages(true);
                return;
            }

            renderView.updateView(textureView);
        }

        // An already available view is handled at once through onStartViewReady. Otherwise
        // surfaceReady is cleared so the view's later ready callback is not skipped.
        if (renderView.isAvailable()) {
            onStartViewReady();
        } else {
            surfaceReady = false;
        }
        replayLatestMessages(true);
    }

    /**
     * The render size is refreshed only when a valid surface exists. The replay keeps the buffered
     * messages so a later bind can use them.
     */
    public void resumeNative(boolean playBGM) {
        suspended = false;
        CGLogger.cglogi("resume ..!!!!");
        if (renderView != null) {
            Surface surface = renderView.getSurface();
            if (surface != null && surface.isValid()) {
                StartNativeManager.nativeUpdateRenderTargetSize(renderView.getWidth(), renderView.getHeight());
            }
        }
        StartNativeManager.nativeResumeGame(playBGM);
        replayLatestMessages(false);
    }

    public void scheduleGameWithZoneId(String zoneId) {
        StartNativeManager.nativeScheduleGameWithZoneId(zoneId);
    }

    /**
     * Same flow as bindTextureView, for a SurfaceView.
     */
    public void bindSurfaceView(SurfaceView surfaceView) {
        if (surfaceView == null) {
            return;
        }

        if (renderView == null) {
            renderView = new StartRenderView(surfaceView, this);
        } else {
            CGLogger.cglogi("play !!!! need update surfaceView. surfaceView=" + surfaceView + ", renderSurfaceView =" + renderView.getView() + " ,surfaceCache=" + cachedSurface);
            if (renderView.getView() == surfaceView && cachedSurface != null) {
                replayLatestMessages(true);
                return;
            }

            renderView.updateView(surfaceView);
        }

        if (renderView.isAvailable()) {
            onStartViewReady();
        } else {
            surfaceReady = false;
        }
        replayLatestMessages(true);
    }

    public void zoomMoveBegin(int x, int y) {
        ArgChecker.checkNotNull(gameView, "zoomMoveBegin when gameView is null");
        if (gameView != null) {
            gameView.zoomMoveBegin(x, y);
        }
    }

    /**
     * Asks the engine to switch to the resolution and fps currently held in CGSettings.
     */
    public void sendSwitchGameVideo() {
        int width = CGSettings.getInstance().getResolutionWidth();
        int height = CGSettings.getInstance().getResolutionHeight();
        int fps = CGSettings.getInstance().getFps();
        StartNativeManager.nativeSendSwitchGameVideo(width, height, fps);
        CGLogger.cglogi("requestChangeVideoSettings (" + width + ", " + height + ", " + fps + ")");
    }

    /**
     * If the first frame was already reported, the listener gets status 37 again with the cached
     * start data. playRequested is set before binding so that onStartViewReady chooses
     * nativePlayGame. The final replay still reaches the listener when the view type matches
     * neither branch.
     */
    public void playWithGameView(StartGameView gameView) {
        CGLogger.cglogi("play with gameView type " + gameView.getType() + ", firstNotBlackFrameAlreadyNotify=" + firstFrameNotified + ", gameView=" + gameView);

        if (firstFrameNotified) {
            synchronized (this) {
                if (gameStatusListener != null) {
                    gameStatusListener.onGameStatus(37, gameStartData);
                }
            }
        }
        playRequested = true;
        this.gameView = gameView;
        int type = gameView.getType();
        if (type == 1) {
            bindTextureView((TextureView) gameView.getRender());
        } else if (type == 2) {
            bindSurfaceView((SurfaceView) gameView.getRender());
        }
        replayLatestMessages(true);
    }

    public boolean enableMultiChannel(boolean enableOptionalChannel, int optionalChannelType) {
        return StartNativeManager.nativeEnableMultiChannel(enableOptionalChannel, optionalChannelType);
    }

    /**
     * The listener is detached before stopping so that status sent while the engine shuts down is
     * not forwarded. Clearing the render view and cached surface makes the next bind build a new
     * render view. Cursor caches and firstFrameNotified are kept.
     */
    public void stopPlayManually(int code) {
        CGLogger.cglogi("user stop play manually.");
        setGameStatusListener(null);
        StartNativeManager.nativeStopGame(code);
        if (renderView != null) {
            renderView.release();
            renderView = null;
            cachedSurface = null;
        }
        gameView = null;
    }

    /**
     * Uses the same monitor that onStatus holds while forwarding, so a listener swap does not
     * interleave with a delivery.
     */
    public void setGameStatusListener(CGGameStatusListener listener) {
        synchronized (this) {
            gameStatusListener = listener;
        }
    }

    @Override
    public void onStatus(int statusId, String data) {
        switch (statusId) {
            case 42:
                if (gameView != null) {
                    // Remote input connections are released only when a game view exists but no
                    // render view.
                    if (renderView == null) {
                        gameView.releaseRemoteInputConns();
                    }
                }
                break;
            // Kept for replay, and clearing playStarted lets the next ready callback start play
            // again when it was requested.
            case 34:
            case 36:
                synchronized (this) {
                    replayMessages.put(statusId, data);
                }
                playStarted = false;
                break;
            case 37:
                this.firstFrameNotified = true;
                this.gameStartData = data;
                break;
            // Position is applied to the view and cached only after a successful parse. With no
            // game view but an existing render view, the message is neither applied nor buffered
            // and is only forwarded.
            case 101:
                if (gameView != null) {
                    try {
                        JSONObject object = new JSONObject(data);
                        double x = object.getDouble("x");
                        double y = object.getDouble("y");
                        gameView.setCursorNormalizedPos(x, y, false);
                        synchronized (this) {
                            cursorX = x;
                            cursorY = y;
                        }
                    } catch (JSONException e) {
                        BuglyUtils.postCatchedException(e);
                    }
                } else if (renderView == null) {
                    synchronized (this) {
                        pendingMessages.put(statusId, data);
                    }
                    CGLogger.cglogw("GameStatusIdCursorPos coming while gameView is null");
                }
                break;
            // Same rules as status 101, for cursor visibility.
            case 102:
                if (gameView != null) {
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean visible = object.getBoolean("visible");
                        gameView.showCursor(visible);
                        synchronized (this) {
                            cursorVisible = visible;
                        }
                    } catch (JSONException e) {
                        BuglyUtils.postCatchedException(e);
                    }
                } else if (renderView == null) {
                    synchronized (this) {
                        pendingMessages.put(statusId, data);
                    }
                    CGLogger.cglogw("GameStatusIdCursorChanged coming while gameView is null");
                }
                break;
            // All seven keys must be present or getInt/getString throws and the image is dropped.
            // The image is cached even without a view, so a later replay can apply it.
            case 103:
                try {
                    JSONObject object = new JSONObject(data);
                    int index = object.getInt("index");
                    int width = object.getInt("width");
                    int height = object.getInt("height");
                    int xhot = object.getInt("x_hot");
                    int yhot = object.getInt("y_hot");
                    int size = object.getInt("size");
                    String bitmap = object.getString("data");
                    synchronized (this) {
                        cursorIndex = index;
                        cursorImages.put(index, bitmap);
                    }
                    if (gameView != null) {
                        byte[] decoded = Base64.decode(bitmap.getBytes(), Base64.DEFAULT);
                        gameView.setCursorImageByte(decoded);
                    }
                } catch (JSONException e) {
                    BuglyUtils.postCatchedException(e);
                }
                break;
            // The index is stored even when no image is known for it, so a replay after a later
            // status 103 shows the right image.
            case 104:
                try {
                    JSONObject object = new JSONObject(data);
                    int index = object.getInt("index");
                    synchronized (this) {
                        cursorIndex = index;
                    }
                    String bitmap = cursorImages.get(index);
                    if (bitmap == null) {
                        CGLogger.cglogw("GameStatusIdCursorIndex " + index + " not found");
                        break;
                    }
                    if (gameView != null) {
                        byte[] decoded = Base64.decode(bitmap.getBytes(), Base64.DEFAULT);
                        gameView.setCursorImageByte(decoded);
                    }
                } catch (JSONException e) {
                    BuglyUtils.postCatchedException(e);
                }
                break;
            // Tags crash reports with processId and instanceId, for example "[p1:i1]", using the
            // context stored by initialize.
            case 21:
                try {
                    JSONObject object = new JSONObject(data);
                    String processId = object.getString("processId");
                    String instanceId = object.getString("instanceId");
                    BuglyUtils.putUserData(appContext, "StartTraceId", String.format("[%s:%s]", processId, instanceId));
                } catch (JSONException e) {
                    BuglyUtils.postCatchedException(e);
                }
                break;
            case 13:
            case 17:
                CGLogger.cglogw("GameStatus coming.id=" + statusId);
                break;
            // Opens or hides the keyboard at the given point; buffered when no view exists.
            case 201:
                if (gameView != null) {
                    try {
                        JSONObject object = new JSONObject(data);
                        boolean show = object.getBoolean("show");
                        double x = object.getDouble("x");
                        double y = object.getDouble("y");
                        showSoftInput(show, (float) x, (float) y, false, null);
                    } catch (JSONException e) {
                        BuglyUtils.postCatchedException(e);
                    }
                } else if (renderView == null) {
                    synchronized (this) {
                        pendingMessages.put(statusId, data);
                    }
                    CGLogger.cglogw("GameStatusIdRequestInput coming while gameView is null");
                }
                // input requests are handled here and not forwarded to the listener
                return;
            // The scene string is updated in every case; it is buffered only when both views are
            // missing.
            case 208:
                if (gameView == null && renderView == null) {
                    synchronized (this) {
                        pendingMessages.put(statusId, data);
                    }
                    CGLogger.cglogi("kGameStatusIdStartPlatformSceneChanged coming while gameView is null");
                }
                this.platformScene = data;
                break;
            case 210:
                if (gameView == null && renderView == null) {
                    synchronized (this) {
                        pendingMessages.put(statusId, data);
                    }
                    CGLogger.cglogw("kGameStatusIdMaintainServiceStatus coming while gameView is null");
                }
                break;
            case 1999:
                if (gameView == null && renderView == null) {
                    synchronized (this) {
                        pendingMessages.put(statusId, data);
                    }
                    CGLogger.cglogw("kGameStatusDebugPortStatus coming while gameView is null");
                }
                break;
            // Saved as the pending status for replay after pauseGame, kept as the last data and
            // broadcast to the view.
            case 215:
                synchronized (this) {
                    pendingStatusId = statusId;
                    pendingStatusData = data;
                }
                lastStatusData = data;
                notifySceneChange(data);
                break;
            default:
                if (gameView == null && renderView == null) {
                    CGLogger.cglogw("GameStatus " + statusId + " coming while gameView is null");
                }
                break;
        }
        synchronized (this) {
            if (gameStatusListener != null) {
                gameStatusListener.onGameStatus(statusId, data);
            }
        }
    }

    /**
     * isGetText selects the showKeyboard overload that also passes the current text.
     */
    public void showSoftInput(boolean show, float x, float y, boolean isGetText, String textValue) {
        ArgChecker.checkNotNull(gameView, "requestSoftInputView when gameView is null");
        if (gameView != null) {
            if (show) {
                if (isGetText) {
                    gameView.showKeyboard(x, y, textValue);
                } else {
                    gameView.showKeyboard(x, y);
                }
            } else {
                gameView.hideKeyboard();
            }
        }
    }

    /**
     * Reads the engine's input state as JSON. A malformed string or a missing key throws
     * JSONException to the caller. "enabled" is always required, and the ime keys are required
     * when showing. The keyboard is placed at ime_x and the bottom y.
     */
    public void toggleSoftInput(boolean show) throws JSONException {
        ArgChecker.checkNotNull(gameView, "requestSoftInputView when gameView is null");
        if (gameView != null) {
            String stateJsonString = StartNativeManager.nativeGetInputState();
            JSONObject stateJson = new JSONObject(stateJsonString);
            boolean enabled = stateJson.getBoolean("enabled");
            if (show) {
                float imex = (float) stateJson.getDouble("ime_x");
                double imeytop = stateJson.getDouble("ime_y_top");
                float imeybot = (float) stateJson.getDouble("ime_y_bot");
                gameView.showKeyboard(imex, imeybot);
            } else {
                gameView.hideKeyboard();
            }
        }
    }

    /**
     * Assumes renderView is set whenever gameView is, since the new render size is pushed to the
     * engine right after scaling.
     */
    public void scaleView(float value) {
        ArgChecker.checkNotNull(gameView, "scaleView when gameView is null");
        if (gameView != null) {
            gameView.scaleView(value);
            StartNativeManager.nativeUpdateRenderTargetSize(renderView.getWidth(), renderView.getHeight());
        }
    }

    public void zoomView(int x, int y, float value) {
        ArgChecker.checkNotNull(gameView, "zoomView when gameView is null");
        if (gameView != null) {
            gameView.zoomView(x, y, value);
        }
    }

    public void setCursorImageSize(int browserSize, int realSize) {
        ArgChecker.checkNotNull(gameView, "setCursorImageSize when gameView is null");
        if (gameView != null) {
            gameView.setCursorImageSize(browserSize, realSize);
        }
    }

    public void setCustomCursorImage(Drawable cursor) {
        ArgChecker.checkNotNull(gameView, "setCustomCursorImage when gameView is null");
        if (gameView != null) {
            gameView.setCustomCursorImage(cursor);
        }
    }

    /**
     * equals() is only logged. The engine is updated when the reference changes, and that includes
     * a change to null.
     */
    private void updateSurface(Surface surface, int width, int height) {
        boolean equals = false;

        if (surface != null) {
            equals = surface.equals(cachedSurface);
        }
        CGLogger.cglogi("surfaceCache=" + cachedSurface + ", surface=" + surface + ", equals =" + equals);

        if (cachedSurface != surface) {
            StartNativeManager.nativeSetSurface(surface, width, height);
            cachedSurface = surface;
        }
    }

    public void doBandwidthTest() { StartNativeManager.nativeDoBandwidthTest(); }

    /**
     * Does nothing without a game view; onStatus calls this for status 215.
     */
    public void notifySceneChange(String scene) {
        if (gameView != null) {
            gameView.broadcastSceneChange(scene);
        }
    }
}

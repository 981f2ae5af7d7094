/*
 * Runs a native video-decode benchmark on a render view's surface, and separately makes a
 * synchronous native query of decode ability. startTestWithView stores the config and listener.
 * startTestWithGameView takes the game view's render view, and startTestWithRenderView wraps it in
 * a StartRenderView and sets the running flag. Decoding starts at once if the surface is
 * available, or later from RenderViewListener.onStartViewReady. DecodePerfThread makes the
 * blocking native call and reports onSuccess, onError or onAbort. All of this state is static and
 * shared.
 */
package app.decode;

import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.start.game.AdapterDecodeView;
import com.tencent.start.sdk.CGDecodeAbilityListener;
import com.tencent.start.sdk.jni.ResponseStatus;
import com.tencent.start.sdk.jni.StartNativeManager;
import com.tencent.start.sdk.listener.CGDecodePerformanceListener;
import com.tencent.start.sdk.render.IStartRenderViewListener;
import com.tencent.start.sdk.render.StartRenderView;
import com.tencent.start.sdk.report.CGLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class DecodePerfTest {

	public static boolean isTestRunning() {
		return testRunning;
	}

	public static boolean isRenderAvailable() {
		return renderAvailable;
	}

    public static StartRenderView getRenderView() {
        return renderView;
    }

	/**
	 * Volatile because the decode thread reads it around the blocking native call while stopTest
	 * may clear it from another thread.
	 */
	public static volatile boolean testRunning = false;

    /**
     * Records that decoding has been started for the current surface, so a later onStartViewReady
     * does not start a second thread.
     */
    public static boolean renderAvailable = false;

    /**
     * Kept across calls and rebuilt only when a different View is passed to
     * startTestWithRenderView.
     */
    public static StartRenderView renderView;

    public static DecodePerfThread decodeThread;

    public static RenderViewListener renderListener = new RenderViewListener();

    public static PerfTestConfig perfConfig = new PerfTestConfig();

    public static CGDecodePerformanceListener perfListener;

    /**
     * The flag is cleared before the native stop so that the decode thread, once its native call
     * returns, sees false and reports onAbort rather than a result; join then blocks until run
     * exits. References are cleared even when no test was running.
     */
    public static void stopTest() {
        if (testRunning) {
            testRunning = false;
            StartNativeManager.nativeStopDoDecodePerformanceTest();
            if (decodeThread != null) {
                try {
                    decodeThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        perfListener = null;
        renderView = null;
        decodeThread = null;
    }

	public static boolean setTestRunning(boolean running) {

		testRunning = running;
		return running;
	}

	public static boolean setRenderAvailable(boolean running) {

		renderAvailable = running;
		return renderAvailable;
	}

    public static void startDecode(Surface surface) {

        startDecodeThread(surface);
    }

    public static void startDecodeThread(Surface surface) {

        // The thread captures perfConfig and perfListener as they are now, so later changes to the
        // statics do not reach a running test.
        decodeThread = new DecodePerfThread(surface, perfConfig, perfListener);
        decodeThread.start();
	}

    public static class DecodePerfThread extends Thread {

        public Surface surface;
        public PerfTestConfig config;
        public CGDecodePerformanceListener perfListener;

        public DecodePerfThread(Surface surface, PerfTestConfig config, CGDecodePerformanceListener perfListener) {

            this.surface = surface;
            this.config = config;
            this.perfListener = perfListener;
        }

        @Override
        public void run() {

            String resultInfo = null;
            CGLogger.cglogi("decode perf thread start." + "perfStart=" + isTestRunning());

            if (!isTestRunning()) {
                if (perfListener != null) {
                    perfListener.onAbort();
                }
                return;
            }

            if (surface == null) {
                if (perfListener != null) {
                    perfListener.onAbort();
                }
                return;
            }

            // Blocks for the length of the native test and returns a JSON string; the argument
            // order puts height before width.
            resultInfo = StartNativeManager.nativeDoDecodePerformanceTestWithSurface(surface, config.testData, config.testData.length, config.loopCount, config.height, config.width, config.frameRate, config.durationMs, config.startFrame, config.endFrame);

            // A stop during the native run makes the thread report onAbort and discard the result.
            if (!isTestRunning()) {
                if (perfListener != null) {
                    perfListener.onAbort();
                }
                return;
            }

            ResponseStatus responseStatus = new ResponseStatus(resultInfo);
            if (responseStatus.getErrorCode() != 0) {
                if (perfListener != null) {
                    perfListener.onError(responseStatus.getModule(), responseStatus.getErrorCode(), responseStatus.getSubCode());
                }
            } else {
                try {
                    JSONObject jb = new JSONObject(resultInfo);
                    // A missing perfResult field throws JSONException and is reported through the
                    // error path below.
                    String info = (String) jb.get("perfResult");
                    if (perfListener != null) {
                        perfListener.onSuccess(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    String errorInfo = "decode ability parse failed." + "e=" + e;
                    CGLogger.cgerror(6, 50025, 0, errorInfo);
                    if (perfListener != null) {
                        perfListener.onError(6, 50025, 0);
                    }
                }
            }
            // Reached only after a completed native run; the abort paths above return without
            // clearing the flag.
            testRunning = false;
            CGLogger.cglogi("decode perf thread end.");
        }
    }

    public static class RenderViewListener implements IStartRenderViewListener {

        @Override
        public void onStartViewReady() {

            CGLogger.cglogi("[performanceTest]start view ready.!!!!");

            // Starts decoding only for a running test whose surface was not ready when the test
            // began, and only once.
            if (isTestRunning() && !isRenderAvailable()) {
                setRenderAvailable(true);
                startDecode(getRenderView().getSurface());
            }
        }

        @Override
        public void onStartViewChanged(int width, int height) {

            CGLogger.cglogi("onStartViewChanged " + "width=" + width + ",height=" + height);
        }

        @Override
        public void onStartViewDestroy() {

            CGLogger.cglogi("[performanceTest]start view destroy.!!!!");
        }
    }

    /**
     * Runs on the caller's thread; callback is invoked without a null check, with the same
     * error-code mapping as the decode thread.
     */
    public static void detectDecodeAbility(CGDecodeAbilityListener callback) {

        String responseJson = StartNativeManager.nativeDoDetectDecodeAbility();
        ResponseStatus responseStatus = new ResponseStatus(responseJson);
        if (responseStatus.getErrorCode() != 0) {
            callback.onError(responseStatus.getModule(), responseStatus.getErrorCode(), responseStatus.getSubCode());
        } else {
            try {
                JSONObject body = new JSONObject(responseJson);
                String ability = (String) body.get("ability");
                callback.onSuccess(ability);
            } catch(JSONException e) {
                e.printStackTrace();
                String errorInfo = "decode ability parse failed." + "e=" + e;
                CGLogger.cgerror(6,
                        50025, 0, errorInfo);
                callback.onError(6, 50025, 0);
            }
        }
    }

    /**
     * Returns false and changes nothing if a test is already running; otherwise installs config
     * and listener first, so the thread started below sees them.
     */
    public static boolean startTestWithView(@NonNull AdapterDecodeView gameView, PerfTestConfig perfTestConfig, CGDecodePerformanceListener listener) {

        boolean result = false;
        if (isTestRunning()) {
            return result;
        }
        perfConfig = perfTestConfig;
        perfListener = listener;
        return startTestWithGameView(gameView);
    }

    /**
     * Returns false only for a null view; it returns true even when decoding is deferred until
     * onStartViewReady.
     */
    public static boolean startTestWithRenderView(View startRenderView) {

        if (startRenderView == null) {
            return false;
        }

        if (renderView == null) {
            renderView = new StartRenderView(startRenderView, renderListener);
        } else {
            CGLogger.cglogi("[performanceTest]play !!!! need update view." +
                    " view=" + startRenderView + ", old view =" + renderView.getView());
            if (renderView.getView() != startRenderView) {
                renderView = new StartRenderView(startRenderView, renderListener);
            }
        }

        CGLogger.cglogi("[performanceTest]startRenderView is available = " + renderView.isAvailable());
        // Must precede startDecode, since the thread aborts at once if the flag is false.
        setTestRunning(true);

        if (renderView.isAvailable()) {
            setRenderAvailable(true);
            startDecode(renderView.getSurface());
        } else {
            setRenderAvailable(false);
        }

        return true;
    }


    /**
     * The view type is only logged. Returns the running flag, which stays unchanged when the
     * render view is null.
     */
    public static boolean startTestWithGameView(AdapterDecodeView gameView) {

        int type = gameView.getType();

        CGLogger.cglogi("[performanceTest]decodeTestWithGameView with gameView type " + type);

        startTestWithRenderView(gameView.getRender());

        return testRunning;
    }

    /**
     * Defaults are 1920x1080 frames, 60 fps, 600 ms and one loop; testData is null until a caller
     * sets it.
     */
    public static class PerfTestConfig {
        public byte[] testData = null;
        public int width = 1920;
        public int height = 1080;
        public int loopCount = 1;
        public int frameRate = 60;
        public int durationMs = 600;
        public int startFrame = 0;
        public int endFrame = 0;
    }
}

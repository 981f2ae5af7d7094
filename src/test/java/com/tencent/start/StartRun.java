/*
 * Drives the whole app for inspection and asserts nothing. start() registers the input devices,
 * points the configuration fetch and the upgrade check at a local server, and launches one
 * activity. It then alternates each key with settle(), which also launches every activity the app
 * starts in between. Every launched activity is kept in stack. front() and screen() read that
 * stack to find where a key goes and what report() captures. plugIn runs before any key because
 * each key looks up its device's sources by id.
 */
package com.tencent.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.input.InputManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.webkit.WebView;
import android.widget.TextView;

import app.upgrade.check.UpgradeChecker;
import config.remote.RemoteConfigFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.koin.core.context.GlobalContext;
import standin.config.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric as its host (run by ./start, not by the test suite): the
 * Application that the manifest names is created, then the launcher activity, or the activity that
 * the intent start.action / start.data resolves to (built as StartEntry.sendCommand builds it), is
 * started; the keys in start.keys go to the front activity one by one, each followed by the main
 * looper running for start.idle ms. The front activity's class and the texts on its screen go to
 * start.out/report.txt, its window to start.out/screenshot.png, the program's log to start.out/log.txt.
 * The keys come as a TV's input devices send them: letters and ENTER from a keyboard, the others from a remote.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StartRun {
    /**
     * Every activity launched, in launch order. Finished ones stay in the list, and front() skips
     * them.
     */
    private final List<Activity> stack = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Ids of the two registered input devices. Each key event also carries one of them as its
     * deviceId.
     */
    private static final int REMOTE = 1;
    private static final int KEYBOARD = 2;

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        // From here on, Robolectric's log, including the app's Log calls, goes to log.txt in
        // UTF-8.
        ShadowLog.stream = new PrintStream(new File(out, "log.txt"), "UTF-8");
        plugIn(REMOTE, "remote", InputDevice.SOURCE_KEYBOARD | InputDevice.SOURCE_DPAD, InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC);
        plugIn(KEYBOARD, "keyboard", InputDevice.SOURCE_KEYBOARD, InputDevice.KEYBOARD_TYPE_ALPHABETIC);
        // Time in ms that the looper and the clock run after the launch and after each key; 3000
        // by default.
        long idle = Long.parseLong(System.getProperty("start.idle", "3000"));
        String action = System.getProperty("start.action", "");
        String data = System.getProperty("start.data", "");
        // bindService reaches the app's own services, as on a device (the web pages bind StartRpcService).
        System.setProperty("robolectric.bindRealServices", "true");
        // The configuration server's stand-in on this machine, where the remote configuration and the upgrade check are fetched from.
        ConfigServer server = ConfigServer.start();
        // The Application has already started the Koin graph, so both clients are repointed at the
        // server before any activity starts and fetches.
        GlobalContext.get().getKoin().getRootScope().<RemoteConfigFetcher>get(RemoteConfigFetcher.class).setBaseUrl(server.url());
        GlobalContext.get().getKoin().getRootScope().<UpgradeChecker>get(UpgradeChecker.class).setHost(server.url());
        Intent intent;
        // With no action, the leanback launcher entry is tried first and the ordinary launcher
        // entry second. If neither exists, nothing is launched, front() stays null and every key
        // is skipped.
        if (action.isEmpty()) {
            intent = app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            }
        } else {
            intent = new Intent(action);
            if (!data.isEmpty()) {
                intent.setData(Uri.parse(data));
            }
            intent.setPackage(app.getPackageName());
        }
        if (intent != null) {
            launch(intent);
        }
        // This runs even without a launch, so anything the Application itself starts is still
        // picked up.
        settle(idle);
        // An unset or blank start.keys splits into one empty string, which the isEmpty check
        // skips. Names are upper-cased, so dpad_down sends KEYCODE_DPAD_DOWN.
        for (String key : System.getProperty("start.keys", "").trim().split("\\s+")) {
            Activity front = front();
            if (key.isEmpty() || front == null) {
                continue;
            }
            // Through the window's input stages, as a remote's key comes: they move the focus too.
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + key.toUpperCase());
            // screen() prefers a showing dialog's window over the activity's, so the key goes to
            // whichever window is on top.
            ViewRootImpl root = screen(front).getViewRootImpl();
            if (root != front.getWindow().getDecorView().getViewRootImpl()) {
                // A dialog's window has the focus while it shows, as on a device.
                root.windowFocusChanged(true);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A single letter or ENTER comes from the keyboard, and any other name comes from the
            // remote. For example, a uses KEYBOARD and dpad_up uses REMOTE.
            int device = key.length() == 1 && Character.isLetter(key.charAt(0)) || key.equalsIgnoreCase("ENTER") ? KEYBOARD : REMOTE;
            int source = InputDevice.getDevice(device).getSources();
            long now = SystemClock.uptimeMillis();
            // A down and an up with the same time make one press. The source is copied from the
            // chosen device, so the event matches what that device would send.
            root.dispatchKeyFromIme(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0, 0, device, 0, 0, source));
            root.dispatchKeyFromIme(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0, 0, device, 0, 0, source));
            // Each key gets its own settle, so any activity the key starts is launched before the
            // next key.
            settle(idle);
        }
        report(out);
        server.stop();
    }

    /** An input device plugged into the TV as the system reports it (a virtual device's keys don't reach a game). */
    private void plugIn(int id, String name, int sources, int keyboardType) {
        // The shadow builds a named device. Its id, sources and keyboard type are private fields,
        // so they are set by reflection.
        InputDevice device = ShadowInputDevice.makeInputDeviceNamed(name);
        ReflectionHelpers.setField(device, "mId", id);
        ReflectionHelpers.setField(device, "mSources", sources);
        ReflectionHelpers.setField(device, "mKeyboardType", keyboardType);
        // Adding the device to the InputManager shadow is what lets InputDevice.getDevice(id) in
        // start() find it.
        shadowOf(app.getSystemService(InputManager.class)).addInputDevice(device);
    }

    private void launch(Intent intent) throws Exception {
        // The intent is resolved through the manifest. An intent that no activity answers is
        // reported on stderr and skipped.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            System.err.println("No activity for " + intent);
            return;
        }
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller.get());
        // setup takes the activity through create, start, resume and visible. The focus call then
        // gives its window focus, as a device would once the window shows.
        controller.setup().windowFocusChanged(true);
    }

    /** Runs the main looper for the given time and starts each activity that was started meanwhile. */
    private void settle(long idleMs) throws Exception {
        // A settle runs at most 20 rounds, each one idle period long. With the default 3000 ms,
        // that is up to 60 s.
        for (int i = 0; i < 20; i++) {
            // The clock and real time go on together, so the work threads' results (the SDK's) come in meanwhile.
            for (long t = 0; t < idleMs; t += 100) {
                // The 100 ms steps round the idle time up: 250 ms runs three steps, 300 ms in all,
                // and 0 runs none.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            // Each call takes one started intent off the queue. When the queue is empty, settling
            // ends early.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            launch(next);
        }
    }

    private Activity front() {
        // The scan runs from the newest launch down, so the most recent activity still alive is
        // the front. It returns null when every activity is finishing or destroyed.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).isFinishing() && !stack.get(i).isDestroyed()) {
                return stack.get(i);
            }
        }
        return null;
    }

    /** The window on top: the dialog that shows over the front activity, else the activity's. */
    private static View screen(Activity front) {
        // Only the latest dialog is checked, and it counts only while it shows and belongs to the
        // front activity. A dialog over an activity underneath leaves the front activity's window
        // on top.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && owner(dialog.getContext()) == front
                ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
    }

    private static Activity owner(Context context) {
        // Unwraps wrapper contexts, such as a dialog's themed context, until an Activity appears.
        // A chain that ends in anything else gives null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void report(File out) throws Exception {
        Activity front = front();
        try (PrintWriter w = new PrintWriter(new File(out, "report.txt"), "UTF-8")) {
            w.println("Application: " + app.getClass().getName());
            w.println("Front activity: " + (front == null ? "none" : front.getClass().getName()));
            // With no front activity, only the first two lines are written and no screenshot is
            // taken.
            if (front == null) {
                return;
            }
            View root = screen(front);
            if (root != front.getWindow().getDecorView()) {
                w.println("Dialog: " + ShadowDialog.getLatestDialog().getClass().getName());
            }
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            w.println("Texts on screen:");
            for (String text : texts) {
                w.println("  " + text);
            }
            // A window that has not been laid out has size 0, so the configured 960×540 screen is
            // used instead. At mdpi, one dp is one pixel.
            int width = root.getWidth() > 0 ? root.getWidth() : 960;
            int height = root.getHeight() > 0 ? root.getHeight() : 540;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // NATIVE graphics mode makes this draw real pixels into the bitmap.
            root.draw(new Canvas(bitmap));
            File png = new File(out, "screenshot.png");
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            w.println("Screenshot: " + png.getAbsolutePath());
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // An INVISIBLE or GONE view drops its whole subtree, since nothing in it is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A WebView's page text is not read; only its URL is listed. A WebView that has loaded
        // nothing adds no entry.
        if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            texts.add("[page " + ((WebView) view).getUrl() + "]");
        }
        // Buttons and edit fields are TextViews too. Text is trimmed, and blank text is left out.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

/*
 * Shows a game render child (a texture or surface view inflated from a ViewStub), draws a cursor
 * image over it, and passes touch, key, generic motion and captured pointer events to a
 * StartEventDispatcher. Its mouse, keyboard, channel and gamepad send methods call static
 * StartEventLooper methods, and most of them first move the cursor overlay and rewrite the point
 * with ViewUtils against the render view. Physical gamepads, keyboards and mice are recorded at
 * init and by InputManager hot-plug callbacks in SparseArrays keyed by device id. An optional
 * WebSocket RemoteInputServer feeds remote clients in through the RemoteInputListener callbacks. A
 * global layout listener detects the soft keyboard, shifts the view up and sets keyboardShowing,
 * which then decides which key and motion events reach the dispatcher.
 */
package com.tencent.start.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.input.InputManager;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.tencent.start.sdk.api.RemoteInputListener;
import com.tencent.start.sdk.api.RemoteInputServer;
import com.tencent.start.sdk.envinfo.CGEnvInfo;
import com.tencent.start.sdk.listener.CGRemoteInputListener;
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.text.StartPhoneEditText;
import com.tencent.start.sdk.utils.BuglyUtils;
import com.tencent.start.sdk.utils.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.java_websocket.WebSocket;

public class StartGameView extends FrameLayout implements TextView.OnEditorActionListener, InputManager.InputDeviceListener,
        ViewTreeObserver.OnGlobalLayoutListener, StartPhoneEditText.Listener,
        RemoteInputListener {

    /**
     * Game view type definition
     */
    public final static int TYPE_TEXTURE = 1;
    /**
     * Chooses which ViewStub init and setType make visible; any other value leaves both stubs
     * untouched, and getRender then returns null.
     */
    public final static int TYPE_SURFACE = 2;

    /**
     * Touch type definition
     */
    public final static int TOUCH_NONE = 0;
    /**
     * Values for touchType; this class only stores and returns the chosen value through
     * setTouchType and getTouchType.
     */
    public final static int TOUCH_MOUSE = 1;
    public final static int TOUCH_PAD = 2;
    public final static int TOUCH_EMULATOR = 3;
    public final static int TOUCH_WINDOWS = 4;

    /**
     * Scale type definition
     */
    public final static int ZOOM_FIXED = 1;
    /**
     * Values for zoomType, which enableZoom(boolean, int) stores and getZoomType returns; nothing
     * else here reads it.
     */
    public final static int ZOOM_FREE = 2;

    /**
     * Game view scale limits
     */
    public final static float SCALE_MAX = 8.0f;
    /**
     * zoomView clamps its scale into this range, so 0.5 becomes 1.0 and 10 becomes 8.0.
     */
    public final static float SCALE_MIN = 1.0f;

    /**
     * Passing -1 for both x and y means no position: mouse-key sends skip the cursor move and the
     * mapping and send -1,-1 as they are, and zoomView pivots on the render centre. Only the pair
     * counts, so (-1, 5) is treated as a real point.
     */
    public final static int CURRENT_POS_X = -1;
    public final static int CURRENT_POS_Y = -1;

    /*
     * Syncronize view width
     */
    private int viewWidth;

    /*
     * Syncronize view height
     */
    private int viewHeight;

    /*
     * screen width
     */
    private int screenWidth;

    /*
     * screen height
     */
    private int screenHeight;

    /*
     * screen density
     */
    private float density;

    /**
     * Last drag point in render coordinates, written by zoomMoveBegin and after each zoomMoveView,
     * and reset to 0 by zoomMoveEnd.
     */
    private int zoomStartX;
    private int zoomStartY;
    /**
     * Only stored and reported here; restoreView clears it, and zoomView does not check it.
     */
    private boolean zoomEnabled = false;
    private int zoomType = ZOOM_FREE;

    private int touchType = TOUCH_MOUSE;
    /**
     * isTouchAsLeftClick treats 1 as a left click, and setTouchAsLeftClick(false) stores 2;
     * setTouchClickMouseKeyCode stores any value without checking it.
     */
    private int touchClickMouseKeyCode = 1;

    private boolean clickMoveEnabled = false;

    private int gameViewType = TYPE_TEXTURE;
    /**
     * Read from the gameViewDispatchEnable XML attribute in init and copied into eventDispatcher
     * there and by setDispatchEnable.
     */
    private boolean dispatchEnabled = true;

    /**
     * In dp, so it is multiplied by density before use; at density 3 it gives 18 px, used for the
     * side margins of the edit text and for how far it is lifted when shown.
     */
    private final int inputMarginDp = 6;

    /**
     * True until the first posted size sync runs, so only that first sync puts the cursor at 0,0
     * and sends a matching move.
     */
    private boolean needsCursorSync = true;
    private boolean cursorEnabled = true;
    /**
     * Set by showCursor; with alwaysShowCursor it decides visibility, but only while cursorEnabled
     * is true.
     */
    private boolean cursorShowing = false;
    /**
     * Written only by onGlobalLayout when it detects the soft keyboard opening or closing, not by
     * the show and hide calls.
     */
    private boolean keyboardShowing = false;
    /**
     * Remember A pressed while the keyboard was hidden, and B pressed while it was shown, so that
     * a key-up arriving after the keyboard state flipped is handled by the state at press time.
     */
    private boolean gamepadAHeld = false;
    private boolean gamepadBHeld = false;

    /**
     * Filled by the stub inflate listeners; each stays null until its stub is first made visible,
     * which inflates it.
     */
    private View textureView;
    private View surfaceView;

    private ViewStub textureStub;
    private ViewStub surfaceStub;

    /**
     * Its FrameLayout margins are the cursor position in this view's coordinates.
     */
    private ImageView cursorView;
    /**
     * Text field used by the three-argument showKeyboard; its editor action sends the text and an
     * Enter key.
     */
    @Deprecated
    private EditText inputEditText;
    /**
     * Input view used by the two-argument showKeyboard; it reports committed text and key events
     * through the Listener methods onPhoneCommitText and onPhoneSendKeyEvent.
     */
    private StartPhoneEditText phoneInput;

    /**
     * Normalized position of the game's edit field, set when a keyboard is shown; onGlobalLayout
     * uses the Y value to choose the shift, and 1.0 means the bottom edge.
     */
    private float gameEditPosX = 0f;
    private float gameEditPosY = 1.0f;

    /**
     * Thread that ran init, taken as the UI thread by runOnUiThread.
     */
    private Thread uiThread;
    private Context context;
    private final StartEventDispatcher eventDispatcher = new StartEventDispatcher(this);
    private boolean alwaysShowCursor = false;
    /**
     * Once non-null, setCursorImageByte ignores every image it receives.
     */
    @Nullable
    private Drawable customCursor = null;

    // gamepad
    private final List<String> gamePadIgnoreList = Arrays.asList(
            "fpcsensor", "uinput-fpc", "eventserver-Joystick", "CH BT RC");
    /**
     * Device id to descriptor and name for gamepads accepted by the filter, which needs both
     * gamepad and joystick source bits, rejects exact names in the ignore list above and rejects
     * names containing "Virtual".
     */
    private final SparseArray<String> gamePadDescriptors = new SparseArray<>();
    private final SparseArray<String> gamePadNames = new SparseArray<>();
    @Nullable
    private GameControllerChangeListener gameControllerChangeListener = null;

    // mouse
    private final SparseArray<String> mouseDescriptors = new SparseArray<>();
    /**
     * Device id to descriptor and name for devices recorded as mice.
     */
    private final SparseArray<String> mouseNames = new SparseArray<>();
    @Nullable
    private MouseChangeListener mouseChangeListener = null;

    // keyboard
    private final SparseArray<String> keyboardDescriptors = new SparseArray<>();
    /**
     * Device id to descriptor and name for alphabetic physical keyboards.
     */
    private final SparseArray<String> keyboardNames = new SparseArray<>();
    @Nullable
    private PhysicalKeyboardChangeListener physicalKeyboardChangeListener = null;

    // keyboard showing
    private final ArrayList<KeyboardChangeListener> keyboardChangeListeners = new ArrayList<>();

    // remote input service
    private CGRemoteInputListener remoteInputListener = null;
    /**
     * Non-null only between enableRemoteInputService(true, ...) and
     * enableRemoteInputService(false, ...).
     */
    @Nullable
    private RemoteInputServer remoteInputServer = null;
    /**
     * Remote connection id to client name, filled by onConnect so that onDisconnect can report the
     * name.
     */
    private final HashMap<String, String> connectionInfos = new HashMap<>();

    /**
     * Each constructor passes its arguments to init, which inflates the layout and records the
     * constructing thread as the UI thread.
     */
    public StartGameView(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public StartGameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public StartGameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * type is 0 for local physical gamepads and 1 for remote input connections; attach is true on
     * add and false on removal.
     */
    public interface GameControllerChangeListener {
        void onGameControllerChange(boolean attach, @NonNull String gameDeviceName, @NonNull String gameDeviceKey, int type);
    }

    /**
     * Called from the InputManager callbacks when an alphabetic keyboard is added or removed.
     */
    public interface PhysicalKeyboardChangeListener {
        void onPhysicalKeyboardChange(boolean attach, @NonNull String keyboardDeviceName, @NonNull String keyboardDeviceKey);
    }

    /**
     * Called from the InputManager callbacks when a mouse is added or removed.
     */
    public interface MouseChangeListener {
        void onMouseChange(boolean attach, @NonNull String mouseDeviceName, @NonNull String mouseDeviceKey);
    }

    /**
     * Fired only when onGlobalLayout sees the keyboard state change: on show with the keyboard
     * height and the absolute upward shift, on hide with zeros.
     */
    public interface KeyboardChangeListener {
        void onKeyboardChange(boolean show, int keyboardHeight, int translationY);
    }

    /**
     * Disabling hides the cursor whatever showCursor or setAlwaysShowCursor last set; enabling
     * again brings back the visibility those flags give.
     */
    public void enableCursor(boolean enable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CGLogger.cglogd("StartGameView enableCursor " + enable + " while isCursorShow " + cursorShowing);
                cursorEnabled = enable;
                updateCursorVisibility();
            }
        });
    }

    /**
     * Enabling while a server already runs stops the old one first, then replaces the listener and
     * starts a new server; the port actually used is reported later through onWSServerStart.
     * Disabling drops the server reference even if stop is interrupted, and it keeps
     * remoteInputListener.
     */
    public void enableRemoteInputService(boolean enable, @Nullable CGRemoteInputListener listener) {
        if (enable) {
            if (remoteInputServer != null) {
                enableRemoteInputService(false, null);
            }
            CGLogger.cglogi("[RemoteInputManager]enableRemoteInputService");
            remoteInputListener = listener;
            remoteInputServer = new RemoteInputServer(0, this);
            remoteInputServer.start();
        } else {
            if (remoteInputServer != null) {
                try {
                    remoteInputServer.stop();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            remoteInputServer = null;
        }
    }

    /**
     * Does nothing when no server is running, so it must follow enableRemoteInputService(true,
     * ...).
     */
    public void enableRemoteInput(boolean start, boolean exclusive) {
        if (remoteInputServer != null) {
            remoteInputServer.setAcceptRemoteInput(start);
            remoteInputServer.setInterceptRemoteInput(exclusive);
        }
    }

    public void enableVibration(boolean enableVibration) {
        CGEnvInfo.getInstance().enableVibration(enableVibration);
    }

    /**
     * Duplicates are allowed, so a listener added twice is notified twice; null entries are
     * skipped when firing.
     */
    public void addKeyBoardChangeListener(KeyboardChangeListener listener) {
        keyboardChangeListeners.add(listener);
    }

    /**
     * Removes only the first entry that is the same instance; the break is needed because changing
     * the list inside a for-each would throw ConcurrentModificationException on the next step.
     */
    public void removeKeyBoardChangeListen(KeyboardChangeListener listener) {
        for (KeyboardChangeListener l : keyboardChangeListeners) {
            if (l == listener) {
                keyboardChangeListeners.remove(listener);
                break;
            }
        }
    }

    /**
     * Width and height are layout sizes in pixels, applied on the UI thread.
     */
    public void setCursorImageSize(int width, int height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                cursorView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * bytes must not be null, because its length is read before anything is posted. If decoding
     * fails, the default cursor drawable is shown instead.
     */
    public void setCursorImageByte(final byte[] bytes) {
        if (customCursor != null) {
            CGLogger.cglogd("StartGameView setCursorImageByte return cause customCursor has been set");
            return;
        }
        CGLogger.cglogd("StartGameView setCursorImageByte with " + bytes.length + " bytes");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (null != bitmap) {
                    cursorView.setImageBitmap(bitmap);
                } else {
                    cursorView.setImageResource(R.drawable.img_default_cursor);
                    CGLogger.cglogw("StartGameView setCursorImageByte decodeByteArray failed, using default cursor");
                }
            }
        });
    }

    /**
     * Execute runnable on UI thread.
     *
     * @param runnable runnable
     */
    private void runOnUiThread(Runnable runnable) {
        // Runs inline only on the thread captured in init; from any other thread the runnable is
        // queued with View.post, so its effects are not visible yet when this method returns.
        if (uiThread == Thread.currentThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /**
     * Runs on the calling thread without runOnUiThread. Passing null clears the custom cursor,
     * empties the image and lets setCursorImageByte set images again.
     */
    public void setCustomCursorImage(@Nullable Drawable drawable) {
        customCursor = drawable;
        cursorView.setImageDrawable(drawable);
        updateCursorVisibility();
    }

    /**
     * obtain the actual view size and then syncronize to game
     */
    private void syncViewSize() {
        // Posted so the size is read on a later turn of the message loop rather than during init,
        // when width and height are still 0; the values then bound cursor positions and feed
        // onGlobalLayout.
        post(new Runnable() {
            @Override
            public void run() {
                viewWidth = getWidth();
                viewHeight = getHeight();
                if (needsCursorSync) {
                    CGLogger.cglogi("StartGameView sync cursor");
                    setCursorMargins(0, 0);
                    StartEventLooper.sendStartMouseMove(0, 0);
                    needsCursorSync = false;
                }
                CGLogger.cglogi("StartGameView obtainViewSize width=" + viewWidth + " height=" + viewHeight);
            }
        });
    }

    /**
     * Clamps to 0..viewWidth and 0..viewHeight, read when the runnable runs: with viewWidth 1920,
     * x 2000 becomes 1920 and x -5 becomes 0. Until the first size sync both bounds are 0, so
     * every position becomes 0,0.
     */
    private void setCursorMargins(int leftMargin, int topMargin) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
                lp.leftMargin = clampInt(leftMargin, 0, viewWidth);
                lp.topMargin = clampInt(topMargin, 0, viewHeight);
                cursorView.setLayoutParams(lp);
            }
        });
    }

    /**
     * The cursor is visible only if it is enabled and either always shown or switched on by
     * showCursor.
     */
    private void updateCursorVisibility() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cursorEnabled) {
                    cursorView.setVisibility(shouldShowCursor() ? View.VISIBLE : View.GONE);
                } else {
                    cursorView.setVisibility(View.GONE);
                }
            }
        });
    }

    private boolean shouldShowCursor() {
        return alwaysShowCursor || cursorShowing;
    }

    /**
     * Order matters: the layout is inflated before any findViewById, and the XML attributes are
     * read before the stubs are toggled, so an attribute type picks which stub inflates first.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        CGLogger.cglogi("StartGameView init");
        this.context = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_start_game_view, this);

        uiThread = Thread.currentThread();

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.StartGameView, defStyleAttr, 0
        );
        if (a.hasValue(R.styleable.StartGameView_gameViewType)) {
            gameViewType = a.getInt(R.styleable.StartGameView_gameViewType, gameViewType);
        }
        if (a.hasValue(R.styleable.StartGameView_gameViewDispatchEnable)) {
            dispatchEnabled = a.getBoolean(R.styleable.StartGameView_gameViewDispatchEnable, dispatchEnabled);
        }
        // TypedArray must be recycled after its values are read.
        a.recycle();

        textureStub = contentView.findViewById(R.id.stub_texture);
        surfaceStub = contentView.findViewById(R.id.stub_surface);
        // The inflate listeners are attached before setVisibility, because making a stub visible
        // inflates it at once and the inflated view must be captured.
        textureStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                textureView = inflated;
            }
        });
        surfaceStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                surfaceView = inflated;
            }
        });
        if (gameViewType == TYPE_TEXTURE) {
            textureStub.setVisibility(View.VISIBLE);
            surfaceStub.setVisibility(View.GONE);
        } else if (gameViewType == TYPE_SURFACE) {
            textureStub.setVisibility(View.GONE);
            surfaceStub.setVisibility(View.VISIBLE);
        }

        eventDispatcher.setDispatchEnable(dispatchEnabled);

        cursorView = contentView.findViewById(R.id.cursor);
        inputEditText = contentView.findViewById(R.id.input);
        inputEditText.setOnEditorActionListener(this);
        phoneInput = contentView.findViewById(R.id.phone_input);
        phoneInput.setListener(this);

        // device detect
        InputManager inputManager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
        // Without the input service no hot-plug callbacks arrive, and only the scan below fills
        // the device maps.
        if (inputManager != null) {
            inputManager.registerInputDeviceListener(this, null);
        }
        // Each device falls into at most one branch of the else-if chain: a device with the
        // keyboard bit but a non-alphabetic type is never checked as a mouse. Unlike the hot-plug
        // callback, this scan calls no listener and sends nothing to StartEventLooper.
        int[] deviceIds = InputDevice.getDeviceIds();
        for (int deviceId : deviceIds) {
            InputDevice device = InputDevice.getDevice(deviceId);
            if (device != null) {
                if ((device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                        && (device.getSources() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                        && !gamePadIgnoreList.contains(device.getName()) && !device.getName().contains("Virtual")) {
                    String key = device.getDescriptor();
                    String name = device.getName();
                    gamePadDescriptors.put(deviceId, key);
                    gamePadNames.put(deviceId, name);
                    CGLogger.cglogi("StartGameView init find gameController " + name + " [" + key + "]");
                } else if ((device.getSources() & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD) {
                    if (device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC && !device.getName().contains("Virtual")) {
                        String key = device.getDescriptor();
                        String name = device.getName();
                        keyboardDescriptors.put(deviceId, key);
                        keyboardNames.put(deviceId, name);
                        CGLogger.cglogi("StartGameView init find keyboard " + name + " [" + key + "]");
                    }
                } else if ((device.getSources() & InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE
                        || (device.getSources() & InputDevice.SOURCE_MOUSE_RELATIVE) == InputDevice.SOURCE_MOUSE_RELATIVE) {
                    String key = device.getDescriptor();
                    String name = device.getName();
                    mouseDescriptors.put(deviceId, key);
                    mouseNames.put(deviceId, name);
                    CGLogger.cglogi("StartGameView init find mouse " + name + " [" + key + "]");
                }
            }
        }

        // The longer side becomes screenWidth and the shorter screenHeight whatever the current
        // orientation; if the window service is missing, both stay 0 and density stays 0.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(metrics);
            screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
            screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
            density = metrics.density;
        }

        // The edit text height is a fixed fraction of screenHeight, so 1080 gives 105 px; the side
        // margins are inputMarginDp converted to pixels.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) inputEditText.getLayoutParams();
        lp.height = (int) (screenHeight * 0.09722222222222222);
        lp.leftMargin = (int) (inputMarginDp * density);
        lp.rightMargin = (int) (inputMarginDp * density);
        inputEditText.setLayoutParams(lp);

        getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Queued, so viewWidth and viewHeight stay 0 until it runs.
        syncViewSize();

        // Focus lets key events reach onKeyDown and onKeyUp without a touch first.
        setFocusableInTouchMode(true);
        setFocusable(true);
        setClickable(true);
        requestFocus();

        // From API 26 on, captured pointer events go to the dispatcher's touch handler and are
        // always reported as handled; the default focus highlight is turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFocusable(true);
            setDefaultFocusHighlightEnabled(false);
            setOnCapturedPointerListener(new OnCapturedPointerListener() {
                @Override
                public boolean onCapturedPointer(View view, MotionEvent event) {
                    eventDispatcher.onTouchEvent(event);
                    return true;
                }
            });
        }
    }

    public void setTouchType(int type) {
        touchType = type;
        CGLogger.cglogi("StartGameView setTouchType " + type);
    }

    public int getType() {
        return gameViewType;
    }

    /**
     * Switches which stub is visible; setting visibility on a stub that has already inflated
     * applies it to the inflated view. getRender stays null until the chosen stub has inflated.
     */
    public void setType(int type) {
        gameViewType = type;
        if (gameViewType == TYPE_TEXTURE) {
            textureStub.setVisibility(View.VISIBLE);
            surfaceStub.setVisibility(View.GONE);
        } else if (gameViewType == TYPE_SURFACE) {
            textureStub.setVisibility(View.GONE);
            surfaceStub.setVisibility(View.VISIBLE);
        }
    }

    public void setDispatchEnable(boolean enable) {
        dispatchEnabled = enable;
        eventDispatcher.setDispatchEnable(enable);
    }

    public StartEventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    /**
     * Returns the inner texture or surface view inside the inflated child; null if the type is
     * neither constant or its stub has not inflated, and many callers then do nothing.
     */
    public View getRender() {
        if (gameViewType == TYPE_TEXTURE && textureView != null) {
            return textureView.findViewById(R.id.texture);
        }
        if (gameViewType == TYPE_SURFACE && surfaceView != null) {
            return surfaceView.findViewById(R.id.surface);
        }
        return null;
    }

    public void setTouchClickMouseKeyCode(int keyCode) {
        touchClickMouseKeyCode = keyCode;
    }

    /**
     * true stores code 1 and false stores code 2.
     */
    public void setTouchAsLeftClick(boolean touch) {
        if (touch) {
            touchClickMouseKeyCode = 1;
        } else {
            touchClickMouseKeyCode = 2;
        }
    }

    public boolean isTouchAsLeftClick() {
        return touchClickMouseKeyCode == 1;
    }

    public int getTouchType() {
        return touchType;
    }

    public int getTouchClickMouseKeyCode() {
        return touchClickMouseKeyCode;
    }

    public void setClickMoveEnabled(boolean clickMoveEnabled) {
        this.clickMoveEnabled = clickMoveEnabled;
    }

    public boolean isClickMoveEnabled() {
        return clickMoveEnabled;
    }

    public void setGameControllerChangeListener(@Nullable GameControllerChangeListener l) {
        gameControllerChangeListener = l;
    }

    public void setMouseChangeListener(@Nullable MouseChangeListener l) {
        mouseChangeListener = l;
    }

    public void setPhysicalKeyboardChangeListener(@Nullable PhysicalKeyboardChangeListener l) {
        physicalKeyboardChangeListener = l;
    }

    /**
     * Returns the live array, not a copy, so later hot-plug callbacks change what a caller holds.
     */
    @NonNull
    public SparseArray<String> getGamePadDescriptors() {
        return gamePadDescriptors;
    }

    @NonNull
    public SparseArray<String> getKeyboardDescriptors() {
        return keyboardDescriptors;
    }

    @NonNull
    public SparseArray<String> getMouseDescriptors() {
        return mouseDescriptors;
    }

    /**
     * pos needs at least two slots; it receives the cursor margins, which are the clamped overlay
     * position in this view's coordinates.
     */
    public void getCursorPos(@Size(2) int[] pos) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
        pos[0] = lp.leftMargin;
        pos[1] = lp.topMargin;
    }

    /**
     * Ratios apply to this view's current size: at 1920x1080, 0.5 and 0.25 give 960,270. That
     * point goes to the overlay and is sent to StartEventLooper without ViewUtils mapping.
     */
    public void syncCursor(float xRatio, float yRatio) {
        final int viewWidth = this.getWidth();
        final int viewHeigh = this.getHeight();
        int x = (int) (viewWidth * xRatio);
        int y = (int) (viewHeigh * yRatio);
        CGLogger.cglogi("StartGameView syncCursor (" + x + ", " + y + ")");
        setCursorMargins(x, y);
        StartEventLooper.sendStartMouseMove(x, y);
    }

    /**
     * Does nothing when no remote server is running.
     */
    public void broadcastSceneChange(String scene) {
        if (remoteInputServer != null) {
            remoteInputServer.broadcastScene(scene);
        }
    }

    /**
     * Does nothing when no remote server is running.
     */
    public void releaseRemoteInputConns() {
        if (remoteInputServer != null) {
            remoteInputServer.releaseConnections();
        }
    }

    public void sendStartMouseKey(int keyCode, boolean isPress, int x, int y) {
        sendStartMouseKey(keyCode, isPress, x, y, true);
    }

    /**
     * x and y are in this view's coordinates. The cursor overlay moves to the raw point, while the
     * pair passed through ViewUtils.getPosInChildView with the render view is what is sent. The
     * -1,-1 pair is sent unchanged. Nothing is sent while there is no render view.
     */
    public void sendStartMouseKey(int keyCode, boolean isPress, int x, int y, boolean syncCursor) {
        View render = getRender();
        if (render != null) {
            if (x != CURRENT_POS_X || y != CURRENT_POS_Y) {
                if (syncCursor) {
                    moveCursorTo(x, y);
                }
                int[] pos = new int[]{x, y};
                ViewUtils.getPosInChildView(render, pos);
                StartEventLooper.sendMouseKey(keyCode, pos[0], pos[1], isPress);
            } else {
                StartEventLooper.sendMouseKey(keyCode, x, y, isPress);
            }
        }
    }

    public void sendStartMouseKeyNormalized(int keyCode, boolean isPress, float normalizedX, float normalizedY) {
        sendStartMouseKeyNormalized(keyCode, isPress, normalizedX, normalizedY, true);
    }

    /**
     * Both values must be above 0 to be scaled by the render size; a 0 or negative value in either
     * leaves -1,-1, which sends the key at the current position. With a 1280x720 render, 0.5 and
     * 0.5 give 640,360.
     */
    public void sendStartMouseKeyNormalized(int keyCode, boolean isPress, float normalizedX, float normalizedY, boolean syncCursor) {
        int x = CURRENT_POS_X;
        int y = CURRENT_POS_Y;
        if (normalizedX > 0 && normalizedY > 0) {
            View render = getRender();
            if (render != null) {
                x = (int) (render.getWidth() * normalizedX);
                y = (int) (render.getHeight() * normalizedY);
            }
        }
        sendStartMouseKey(keyCode, isPress, x, y, syncCursor);
    }

    /**
     * Same mapping as sendStartMouseKey, but the cursor always moves for a real point and the key
     * goes through sendDelayedMouseKey.
     */
    public void sendDelayStartMouseKey(int keyCode, boolean isPress, int x, int y) {
        View render = getRender();
        if (render != null) {
            if (x != CURRENT_POS_X || y != CURRENT_POS_Y) {
                moveCursorTo(x, y);
                int[] pos = new int[]{x, y};
                ViewUtils.getPosInChildView(render, pos);
                StartEventLooper.sendDelayedMouseKey(keyCode, pos[0], pos[1], isPress);
            } else {
                StartEventLooper.sendDelayedMouseKey(keyCode, x, y, isPress);
            }
        }
    }

    public void sendStartMouseMove(int x, int y) {
        sendStartMouseMove(x, y, true);
    }

    /**
     * Points outside this view, with both edges included, are dropped silently: at width 1920, x
     * 1920 is sent and x 1921 is not. The overlay gets the raw point, and the send gets the point
     * passed through getPosInChildView.
     */
    public void sendStartMouseMove(int x, int y, boolean synCursor) {
        View render = getRender();
        if (render != null) {
            if ((x < 0 || x > getWidth()) || (y < 0 || y > getHeight())) {
                return;
            }
            if (synCursor) {
                moveCursorTo(x, y);
            }
            int[] pos = new int[]{x, y};
            ViewUtils.getPosInChildView(render, pos);
            StartEventLooper.sendStartMouseMove(pos[0], pos[1]);
        }
    }

    public void sendStartMouseMoveNormalized(float normalizedX, float normalizedY) {
        sendStartMouseMoveNormalized(normalizedX, normalizedY, true);
    }

    /**
     * Scales by the render size and then uses the bounds check against this view's size, so a
     * scaled point beyond this view is dropped.
     */
    public void sendStartMouseMoveNormalized(float normalizedX, float normalizedY, boolean synCursor) {
        View render = getRender();
        if (render != null) {
            int x = (int) (render.getWidth() * normalizedX);
            int y = (int) (render.getHeight() * normalizedY);
            sendStartMouseMove(x, y, synCursor);
        }
    }

    /**
     * Same bounds check and mapping as sendStartMouseMove, but it always moves the cursor and
     * sends through sendDelayedStartMouseMove.
     */
    public void sendDelayStartMouseMove(int x, int y) {
        View render = getRender();
        if (render != null) {
            if ((x < 0 || x > getWidth()) || (y < 0 || y > getHeight())) {
                return;
            }
            moveCursorTo(x, y);
            int[] pos = new int[]{x, y};
            ViewUtils.getPosInChildView(render, pos);
            StartEventLooper.sendDelayedStartMouseMove(pos[0], pos[1]);
        }
    }

    /**
     * Passes the buffer and length straight to StartEventLooper without checking them.
     */
    public void sendStartChannelData(int channelId, byte[] data, int length) {
        StartEventLooper.sendStartChannelData(channelId, data, length);
    }

    public void sendStartMultiTouchEvent(byte[] data, int length) {
        StartEventLooper.sendStartMultiTouchEvent(data, length);
    }

    public void sendStartMouseWheel(float deltaY) {
        StartEventLooper.sendWheelEvent(deltaY);
    }

    /**
     * Only stores the flag; zoom gestures here do not read it.
     */
    public void enableZoom(boolean enabled) {
        zoomEnabled = enabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    /**
     * Resize the game view to the screen height with the given width/height ratio;
     * a ratio of 0 makes it match its parent.
     *
     * @param zoom width/height ratio
     */
    public void scaleView(float zoom) {
        // Exact comparison with 0, so any nonzero ratio resizes: with screenHeight 1080 a ratio of
        // 16/9 gives 1920x1080. syncViewSize later overwrites viewWidth and viewHeight with the
        // real laid-out size.
        if (0 == Float.compare(0, zoom)) {
            setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            viewHeight = screenHeight;
            viewWidth = (int) (viewHeight * zoom);
            setLayoutSize(viewWidth, screenHeight);
            CGLogger.cglogi("StartGameView scaleView: width=" + viewWidth + ", height=" + viewHeight + ", ratio=" + zoom
                    + ", screenWidth=" + screenWidth + " screenHeight=" + screenHeight);
        }
        syncViewSize();
    }

    /**
     * Edits the existing layout params, so the view must already have them from being added to a
     * parent.
     */
    private void setLayoutSize(final int width, final int height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = width;
                params.height = height;
                setLayoutParams(params);
            }
        });
    }

    /**
     * The scale is clamped first. For -1,-1 the pivot is the render centre, so 1280x720 pivots at
     * 640,360; otherwise the focus point is passed through getPosInChildView and clamped to the
     * render bounds.
     */
    public void zoomView(int focusX, int focusY, float scale) {
        View view = getRender();
        if (view != null) {
            scale = clampFloat(scale, SCALE_MIN, SCALE_MAX);
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (focusX == CURRENT_POS_X && focusY == CURRENT_POS_Y) {
                view.setPivotX(view.getWidth() / 2.0f);
                view.setPivotY(view.getHeight() / 2.0f);
            } else {
                int[] pos = new int[]{focusX, focusY};
                ViewUtils.getPosInChildView(view, pos);
                view.setPivotX(clampInt(pos[0], 0, view.getWidth()));
                view.setPivotY(clampInt(pos[1], 0, view.getHeight()));
            }
        }
    }

    /**
     * Clamp a value to be between min and max, inclusive
     *
     * @param value value to clamp
     * @param min   min value
     * @param max   max value
     * @return value
     */
    private float clampFloat(float value, float min, float max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    /**
     * Clamp a value to be between min and max, inclusive
     *
     * @param value value to clamp
     * @param min   min value
     * @param max   max value
     * @return value
     */
    private int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    /**
     * restore game view
     */
    public void restoreView() {
        // Resets the scale to 1 and clears zoomEnabled but leaves the pivot where the last zoom
        // put it; with no render view nothing changes, including the flag.
        View view = getRender();
        if (view != null) {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            enableZoom(false);
        }
    }

    /**
     * Applied through updateCursorVisibility, so it has no effect while the cursor is disabled.
     */
    public void setAlwaysShowCursor(boolean show) {
        CGLogger.cglogi("StartGameView setAlwaysShowCursor: " + show);
        alwaysShowCursor = show;
        updateCursorVisibility();
    }

    /**
     * The flag is stored even while the cursor is disabled, so a later enableCursor(true) applies
     * it.
     */
    public void showCursor(final boolean show) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CGLogger.cglogd("StartGameView showCursor " + show + " while isCursorEnabled " + cursorEnabled);
                cursorShowing = show;
                if (cursorEnabled) {
                    cursorView.setVisibility(shouldShowCursor() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Uses the phone input view; the normalized position steers how far onGlobalLayout shifts the
     * view.
     */
    public void showKeyboard(float gameEditNX, float gameEditNY) {
        showSoftKeyboard(gameEditNX, gameEditNY);
    }

    /**
     * Uses the text field instead, filled with text when it is not null; calling with null still
     * picks this field over the phone input.
     */
    public void showKeyboard(float gameEditNX, float gameEditNY, @Nullable String text) {
        showInputEditText(gameEditNX, gameEditNY, text);
    }

    /**
     * Reflects what onGlobalLayout detected from the window frame, so it changes a layout pass
     * after a show or hide call.
     */
    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    /**
     * The text field is checked before the phone input, and only the first visible one is hidden
     * and has its translation reset; with neither visible, the keyboard is hidden for this view's
     * window.
     */
    public void hideKeyboard() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != imm) {
                    if (inputEditText.getVisibility() == View.VISIBLE) {
                        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
                        inputEditText.setVisibility(View.GONE);
                        inputEditText.setTranslationY(0);
                        getRender().setTranslationY(0);
                    } else if (phoneInput.getVisibility() == View.VISIBLE) {
                        imm.hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
                        phoneInput.setVisibility(View.GONE);
                        getRender().setTranslationY(0);
                    } else {
                        imm.hideSoftInputFromWindow(StartGameView.this.getWindowToken(), 0);
                    }
                }
            }
        });
    }

    /**
     * Compares the static StartEventLooper.gameId with two fixed ids; a null id yields false.
     */
    public boolean isTeamfightTactics() {
        if (null == StartEventLooper.gameId) {
            return false;
        }
        return StartEventLooper.gameId.equals("699997") || StartEventLooper.gameId.equals("600015");
    }

    /**
     * Update cursor icon position
     *
     * @param x Normalized horizontal position in the render view.
     * @param y Normalized vertical position in the render view.
     */
    public void setCursorNormalizedPos(final double x, final double y) {
        setCursorNormalizedPos(x, y, true);
    }

    /**
     * Update cursor icon position
     *
     * @param x Normalized horizontal position in the render view.
     * @param y Normalized vertical position in the render view.
     */
    public void setCursorNormalizedPos(final double x, final double y, boolean syncStart) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View render = getRender();
                if (render != null) {
                    int viewX = (int) (render.getWidth() * x);
                    int viewY = (int) (render.getHeight() * y);
                    int[] pos = new int[]{viewX, viewY};
                    ViewUtils.getPosInParentView(render, StartGameView.this, pos);
                    moveCursorTo(pos[0], pos[1]);
                    if (syncStart) {
                        StartEventLooper.sendStartMouseMove(viewX, viewY);
                    } else {
                        StartEventLooper.updateCursorPos(viewX, viewY);
                    }
                }
            }
        });
    }

    /**
     * Update cursor icon position
     */
    public void moveCursorTo(int x, int y) {
        // The position is clamped to the last synced view size before it is applied.
        setCursorMargins(x, y);
    }

    /**
     * Delta update cursor icon position
     */
    public void moveCursorDelta(int deltaX, int deltaY) {
        // Reads the current margins on the calling thread; since the result is clamped, overshoot
        // is lost, so from x 0 a delta of -10 stays at 0 and a later +10 gives 10.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
        final int x = lp.leftMargin + deltaX;
        final int y = lp.topMargin + deltaY;
        setCursorMargins(x, y);
    }

    /**
     * Stores the start point in render coordinates for zoomMoveView; without a render view the
     * previous start stays.
     */
    public void zoomMoveBegin(int startX, int startY) {
        View view = getRender();
        if (view == null) {
            return;
        }
        int[] pos = new int[]{startX, startY};
        ViewUtils.getPosInChildView(view, pos);
        zoomStartX = pos[0];
        zoomStartY = pos[1];
    }

    public void zoomMoveView(int x, int y) {
        View view = getRender();
        if (view == null) {
            return;
        }
        int[] pos = new int[]{x, y};
        ViewUtils.getPosInChildView(view, pos);
        // Dragging moves the pivot opposite to the finger, relative to the previous drag position.
        // Moving the finger 50 pixels right shifts the pivot 50 left, clamped to the render
        // bounds.
        final int dx = zoomStartX - pos[0];
        final int dy = zoomStartY - pos[1];
        float pivotX = view.getPivotX() + dx;
        float pivotY = view.getPivotY() + dy;
        pivotX = clampFloat(pivotX, 0, view.getWidth());
        pivotY = clampFloat(pivotY, 0, view.getHeight());
        view.setPivotX(pivotX);
        view.setPivotY(pivotY);
        // The finger's point is read again under the new pivot, which moves the hit rect.
        int[] start = new int[]{x, y};
        ViewUtils.getPosInChildView(view, start);
        zoomStartX = start[0];
        zoomStartY = start[1];
    }

    public void zoomMoveEnd() {
        // The start is updated after each move, so every move measures from the previous
        // position and adds only its own offset to the pivot.
        zoomStartX = 0;
        zoomStartY = 0;
    }

    public int getZoomType() {
        return zoomType;
    }

    /**
     * Stores the flag and the zoom type together; the single-argument overload leaves the type as
     * it was.
     */
    public void enableZoom(boolean enabled, int type) {
        zoomEnabled = enabled;
        zoomType = type;
    }

    /**
     * Handles every action the same way: it sends the field text, then Enter down, then Enter up
     * 32 ms later so the key has a press and a release, clears the field, hides the keyboard and
     * consumes the event.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        StartEventLooper.sendStartSoftInputCommitText(v.getText().toString());
        StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ENTER, true);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ENTER, false);
            }
        }, 32);
        v.setText("");
        hideKeyboard();
        return true;
    }

    /**
     * Classifies the device as init does, but also reports it: gamepads are sent to
     * StartEventLooper as type 0 and passed to their listener, keyboards only to theirs, and mice
     * request pointer capture on API 26+ before their listener runs. Capture failures are reported
     * through BuglyUtils, not thrown.
     */
    @Override
    public void onInputDeviceAdded(int deviceId) {
        final InputDevice device = InputDevice.getDevice(deviceId);
        if (device != null) {
            if ((device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                    && (device.getSources() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                    && !gamePadIgnoreList.contains(device.getName()) && !device.getName().contains("Virtual")) {
                String key = device.getDescriptor();
                String name = device.getName();
                gamePadDescriptors.put(deviceId, key);
                gamePadNames.put(deviceId, name);
                CGLogger.cglogi("StartGameView onInputDeviceAdd gamePad " + name + "[" + key + "]");
                StartEventLooper.sendStartGamePadInOut(0, key, name, true);
                if (gameControllerChangeListener != null) {
                    gameControllerChangeListener.onGameControllerChange(true, name, key, 0);
                }
            } else if ((device.getSources() & InputDevice.SOURCE_KEYBOARD) == InputDevice.SOURCE_KEYBOARD) {
                if (device.getKeyboardType() == InputDevice.KEYBOARD_TYPE_ALPHABETIC && !device.getName().contains("Virtual")) {
                    String key = device.getDescriptor();
                    String name = device.getName();
                    keyboardDescriptors.put(deviceId, key);
                    keyboardNames.put(deviceId, name);
                    CGLogger.cglogi("StartGameView onInputDeviceAdd keyboard " + name + "[" + key + "]");
                    if (physicalKeyboardChangeListener != null) {
                        physicalKeyboardChangeListener.onPhysicalKeyboardChange(true, name, key);
                    }
                }
            } else if ((device.getSources() & InputDevice.SOURCE_MOUSE) == InputDevice.SOURCE_MOUSE
                    || (device.getSources() & InputDevice.SOURCE_MOUSE_RELATIVE) == InputDevice.SOURCE_MOUSE_RELATIVE) {
                String key = device.getDescriptor();
                String name = device.getName();
                mouseDescriptors.put(deviceId, key);
                mouseNames.put(deviceId, name);
                CGLogger.cglogi("StartGameView onInputDeviceAdd mouse " + name + "[" + key + "]");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        requestPointerCapture();
                    } catch (Exception e) {
                        BuglyUtils.postCatchedException(e);
                    }
                }
                if (mouseChangeListener != null) {
                    mouseChangeListener.onMouseChange(true, name, key);
                }
            }
        }
    }

    /**
     * All three maps are looked up, and only the first hit in gamepad, keyboard, mouse order is
     * reported; only gamepads are sent to StartEventLooper. Map entries stay in place after
     * removal.
     */
    @Override
    public void onInputDeviceRemoved(int deviceId) {
        String key1 = gamePadDescriptors.get(deviceId);
        String name1 = gamePadNames.get(deviceId);

        String key2 = keyboardDescriptors.get(deviceId);
        String name2 = keyboardNames.get(deviceId);

        String key3 = mouseDescriptors.get(deviceId);
        String name3 = mouseNames.get(deviceId);

        if (key1 != null) {
            CGLogger.cglogi("StartGameView onInputDeviceRemoved gamePad " + name1 + "[" + key1 + "]");
            StartEventLooper.sendStartGamePadInOut(0, key1, name1, false);
            if (gameControllerChangeListener != null) {
                gameControllerChangeListener.onGameControllerChange(false, name1, key1, 0);
            }
        } else if (key2 != null) {
            CGLogger.cglogi("StartGameView onInputDeviceRemoved keyboard " + name2 + "[" + key2 + "]");
            if (physicalKeyboardChangeListener != null) {
                physicalKeyboardChangeListener.onPhysicalKeyboardChange(false, name2, key2);
            }
        } else if (key3 != null) {
            CGLogger.cglogi("StartGameView onInputDeviceRemoved mouse " + name3 + "[" + key3 + "]");
            if (mouseChangeListener != null) {
                mouseChangeListener.onMouseChange(false, name3, key3);
            }
        } else {
            CGLogger.cglogw("StartGameView onInputDeviceRemoved can not find descriptor of deviceId " + deviceId);
        }
    }

    /**
     * Device changes are ignored, so a device whose sources change keeps its old classification.
     */
    @Override
    public void onInputDeviceChanged(int deviceId) {

    }

    /**
     * Motion events reach the dispatcher only while the soft keyboard is hidden; the super result
     * is returned in both cases.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (!keyboardShowing) {
            eventDispatcher.onGenericMotionEvent(event);
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * While the keyboard shows, key-downs are not sent to the dispatcher, and only B is remembered
     * so its later key-up can be dropped too.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!keyboardShowing) {
            if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                gamepadAHeld = true;
            }
            eventDispatcher.onKeyEvent(keyCode, event, true);
        } else {
            if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
                gamepadBHeld = true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The held flags keep press and release paired: A pressed with the keyboard hidden sends its
     * down, and if the keyboard opens before release its up is still sent. B pressed while the
     * keyboard showed sent no down, so its up is skipped once the keyboard is gone.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!keyboardShowing) {
            if (keyCode == KeyEvent.KEYCODE_BUTTON_B && gamepadBHeld) {
                gamepadBHeld = false;
                return super.onKeyUp(keyCode, event);
            }
            eventDispatcher.onKeyEvent(keyCode, event, false);
        } else {
            if (keyCode == KeyEvent.KEYCODE_BUTTON_A && gamepadAHeld) {
                gamepadAHeld = false;
                eventDispatcher.onKeyEvent(keyCode, event, false);
            }
        }
        // Both flags are cleared on every release, so a stale flag never lasts past one key-up.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            gamepadBHeld = false;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
            gamepadAHeld = false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The super handler, and with it click handling, runs only when the dispatcher reports the
        // event as unhandled.
        return eventDispatcher.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        // Uses the context stored in init to unregister the hot-plug listener registered there.
        InputManager inputManager = (InputManager) context.getSystemService(Context.INPUT_SERVICE);
        if (inputManager != null) {
            inputManager.unregisterInputDeviceListener(this);
        }
        super.onDetachedFromWindow();
        CGLogger.cglogi("StartGameView onDetachedFromWindow");
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Asks for pointer capture each time the window gains focus on API 26+, so mouse events
        // keep coming as captured events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasWindowFocus) {
            try {
                requestPointerCapture();
            } catch (Exception e) {
                BuglyUtils.postCatchedException(e);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // The keyboard counts as shown when the gap below the visible frame exceeds a fifth of
        // screenHeight. With screenHeight 1080 and bottom 480, the height 600 exceeds 216. With
        // gameEditPosY 1.0 and viewHeight 1080, the shift 1080-600-1080 = -600 moves the view up
        // by the full keyboard height. With gameEditPosY 0.3, 1080-600-324 = 156 clamps to 0, so
        // the view does not move.
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        int keyboardHeight = Math.abs(screenHeight - r.bottom);
        if (keyboardHeight > screenHeight / 5) {
            float translationY = screenHeight - keyboardHeight - (gameEditPosY * viewHeight);
            translationY = clampFloat(translationY, -keyboardHeight, 0);
            setTranslationY(translationY);
            CGLogger.cglogi("StartGameView onGlobalLayout" +
                    " screenHeight=" + screenHeight +
                    " height=" + viewHeight +
                    " keyboardHeight=" + keyboardHeight +
                    " gameEditPosNY=" + gameEditPosY +
                    " translationY=" + translationY);
            // Listeners hear only the change from hidden to shown, not each later layout pass.
            if (!keyboardShowing) {
                keyboardShowing = true;
                for (KeyboardChangeListener listener : keyboardChangeListeners) {
                    if (listener != null) {
                        listener.onKeyboardChange(true, keyboardHeight, (int) Math.abs(translationY));
                    }
                }
            }
        } else {
            // The shift is reset on every layout pass without a keyboard, while the listeners and
            // cleanup run only on the change from shown to hidden.
            setTranslationY(0);
            if (keyboardShowing) {
                keyboardShowing = false;
                for (KeyboardChangeListener listener : keyboardChangeListeners) {
                    if (listener != null) {
                        listener.onKeyboardChange(false, 0, 0);
                    }
                }

                // for this game on device type 6, send an escape key press when the keyboard closes
                if ("600018".equals(StartEventLooper.gameId) && CGEnvInfo.getInstance().getDeviceType() == 6) {
                    // Escape is pressed and released 32 ms later, the same pairing used for Enter
                    // in onEditorAction.
                    StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ESCAPE, true);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_ESCAPE, false);
                        }
                    }, 32);
                }

                // Hides whichever input view is still visible and resets its translation.
                hideKeyboard();
            }
        }
    }

    /**
     * Server errors are only reported through BuglyUtils, and the server is not stopped here.
     */
    @Override
    public void onError(WebSocket e, Exception exception) {
        BuglyUtils.postCatchedException(exception);
    }

    @Override
    public void onPhoneCommitText(String content) {
        // Committed text from the phone input goes to the dispatcher's soft-input text path.
        getEventDispatcher().onSoftInputTextEvent(content);
    }

    @Override
    public void onPhoneSendKeyEvent(KeyEvent event) {
        // Key events from the phone input go to the dispatcher's soft-input key path, not its
        // physical key path.
        getEventDispatcher().onSoftInputKeyEvent(event);
    }

    /**
     * Show the soft keyboard for the phone input view
     */
    private void showSoftKeyboard(float gameEditNX, float gameEditNY) {
        // An open keyboard is hidden first. The game field position is stored only if focus and
        // the input method service both succeed, so otherwise onGlobalLayout keeps the previous
        // values.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isKeyboardShowing()) {
                    hideKeyboard();
                }
                if (phoneInput != null) {
                    phoneInput.setVisibility(VISIBLE);
                    phoneInput.setFocusable(true);
                    phoneInput.setFocusableInTouchMode(true);
                    boolean requestFocus = phoneInput.requestFocus();
                    if (requestFocus) {
                        InputMethodManager imm = (InputMethodManager) phoneInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (null != imm) {
                            imm.showSoftInput(phoneInput, 0);
                            StartGameView.this.gameEditPosX = gameEditNX;
                            StartGameView.this.gameEditPosY = gameEditNY;
                        }
                    }
                }
            }
        });
    }

    /**
     * Show the soft keyboard for the text input field, optionally filled with text
     */
    private void showInputEditText(float gameEditNX, float gameEditNY, @Nullable String content) {
        // After the keyboard is asked for, the text field lifts by the margin and the render by
        // twice the margin plus the field height: at density 3 with a 105 px field the render
        // moves up 141 px. Text and the field position are set only when focus and the service
        // succeed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isKeyboardShowing()) {
                    hideKeyboard();
                }
                if (inputEditText != null) {
                    inputEditText.setVisibility(VISIBLE);
                    inputEditText.setFocusable(true);
                    inputEditText.setFocusableInTouchMode(true);
                    boolean requestFocus = inputEditText.requestFocus();
                    if (requestFocus) {
                        InputMethodManager imm = (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (null != imm) {
                            imm.showSoftInput(inputEditText, 0);
                            float translationY = inputMarginDp * density;
                            inputEditText.setTranslationY(-translationY);
                            getRender().setTranslationY(-(translationY * 2.0f + inputEditText.getHeight()));
                            if (content != null) {
                                inputEditText.setText(content);
                            }
                            StartGameView.this.gameEditPosX = gameEditNX;
                            StartGameView.this.gameEditPosY = gameEditNY;
                        }
                    }
                }
            }
        });
    }

    /**
     * The connection id serves as the device key with type 1, and the looper's return value goes
     * back to the server. The listener call goes through runOnUiThread, so it is posted when this
     * arrives off the UI thread.
     */
    @Override
    public int onConnect(String id, final String name) {
        CGLogger.cglogi("[RemoteInputManager]onOpen conn=" + id + " info= " + name);
        int ret = StartEventLooper.sendStartGamePadInOut(1, id, name, true);
        connectionInfos.put(id, name);
        if (gameControllerChangeListener != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameControllerChangeListener.onGameControllerChange(true, name, id, 1);
                }
            });
        }
        return ret;
    }

    /**
     * The name falls back to the id when onConnect never recorded one, and an empty name is sent
     * to the looper; the map entry is kept.
     */
    @Override
    public int onDisconnect(String id) {
        CGLogger.cglogi("[RemoteInputManager]onDisconnect id=" + id);
        int ret = StartEventLooper.sendStartGamePadInOut(1, id, "", false);
        final String name = connectionInfos.get(id) == null ? id : connectionInfos.get(id);
        if (gameControllerChangeListener != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameControllerChangeListener.onGameControllerChange(false, name, id, 1);
                }
            });
        }
        return ret;
    }

    /**
     * Passes the port on to the listener given to enableRemoteInputService, if any.
     */
    @Override
    public void onWSServerStart(int port) {
        CGLogger.cglogi("[RemoteInputManager]onWSServerStart port=" + port);
        if (remoteInputListener != null) {
            remoteInputListener.onRemoteServiceStart(port);
        }
    }

    @Override
    public void onHandleRemoteMouseKeyEvent(String clientConnPosId, int key, int mouseNX, int mouseNY, boolean isPress) {
        // Coordinates are sent as received, without scaling, mapping or a cursor move.
        StartEventLooper.sendMouseKey(key, mouseNX, mouseNY, isPress);
    }

    @Override
    public void onHandleRemoteMouseMoveEvent(String clientConnPosId, int mouseNX, int mouseNY, int screenWidth, int screenHeight) {
        // Scales from the client's screen size to the render size: for a 1280x720 render and a
        // 1920x1080 client the factor is 0.667, so 960,540 becomes 640,360. The overlay and the
        // move receive the same scaled point.
        float scx = 1.0f * getRender().getWidth() / screenWidth;
        float scy = 1.0f * getRender().getHeight() / screenHeight;
        moveCursorTo((int) (mouseNX * scx), (int) (mouseNY * scy));
        StartEventLooper.sendStartMouseMove((int) (mouseNX * scx), (int) (mouseNY * scy));
    }

    @Override
    public void onHandleRemoteMouseMoveDeltaEvent(String clientConnPosId, int deltaMouseNX, int deltaMouseNY, int screenWidth, int screenHeight) {
        // Deltas use the same scale and are truncated toward zero, so with a factor of 0.667 a
        // delta of 3 becomes 2 and a delta of 1 becomes 0; the overlay and the looper receive the
        // same values.
        float scx = 1.0f * getRender().getWidth() / screenWidth;
        float scy = 1.0f * getRender().getHeight() / screenHeight;
        int targetNX = (int) (scx * deltaMouseNX);
        int targetY = (int) (scy * deltaMouseNY);
        moveCursorDelta(targetNX, targetY);
        StartEventLooper.sendStartMouseMoveDelta(targetNX, targetY);
    }

    @Override
    public void onHandleRemoteKeyboardKeyEvent(String clientConnPosId, int keyCode, boolean isDown) {
        // Key codes are sent as received, whether or not the soft keyboard is showing.
        StartEventLooper.sendStartKeyboardKey(keyCode, isDown);
    }

    @Override
    public void onHandleRemoteGamepadEvent(String clientConnPosId, boolean[] keyArray, float l3X, float l3Y,
                                           float r3X, float r3Y, float leftTrigger, float rightTrigger) {
        // Passed to the dispatcher with the connection id, so each remote client's gamepad is kept
        // apart from the others.
        eventDispatcher.onGamepadEvent(clientConnPosId, keyArray, l3X, l3Y, r3X, r3Y, leftTrigger, rightTrigger);
    }
}

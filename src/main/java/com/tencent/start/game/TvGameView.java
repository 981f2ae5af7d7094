/*
 * Shows the streamed game picture in one of two ViewStub-inflated render views, chosen by type,
 * draws a local cursor ImageView over it, and manages the on-screen keyboard. Cursor and keyboard
 * calls can come from any thread and go through runOnUiThread, which runs the work inline on the
 * thread that built the view and otherwise posts it to this view. The cursor position is held as
 * the cursor view's leftMargin/topMargin in this view's coordinates. ViewUtils converts it to
 * render-view coordinates before StartEventLooper sends it. Keyboard visibility comes from the
 * SoftInputLayout callback when ChannelConfig does not use the system IME, or from onGlobalLayout
 * measuring the visible window frame when it does. Both paths lift the view with
 * applyKeyboardTranslation and notify each registered KeyboardVisibilityListener.
 */
package com.tencent.start.game;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.tencent.start.R;
import com.tencent.start.common.view.SimpleDialog;
import com.tencent.start.common.view.StartTVEditText;
import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.envinfo.CGEnvInfo;
import com.tencent.start.sdk.utils.BuglyUtils;
import com.tencent.start.sdk.utils.ViewUtils;

import app.config.ChannelConfig;
import app.input2.CursorRenderer;
import app.input2.DeviceListener;
import app.input2.InputDeviceType;
import app.input2.KeyRepeatState;
import app.input2.SoftInputLayout;
import app.input.InputComponent;
import app.thread.HandlerHolder;

import app.log.Logger;
import app.ime.keyboard.KeyboardConstants;
import app.ime.keyboard.ToggleListener;
import app.report2.StartReporter;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 游戏画面显示
 * <p>
 * 1. 提供两种游戏画面的渲染机制：SurfaceView、TextureView
 * 2. 拓展鼠标的位置显示与游戏画面转换
 * </p>
 */
public class TvGameView extends FrameLayout
        implements ViewTreeObserver.OnGlobalLayoutListener,
        CursorRenderer, DeviceListener {

    /**
     * The mouse-key methods below test the literal pair (-1, -1) to mean no position, which
     * matches these values.
     */
    public static final int UNSET_VALUE = -1;
    public static final int UNSET_COORD = -1;
    /**
     * Values for type, read from the tvViewType attribute and used by getRender and setType to
     * pick the stub and its inner view.
     */
    public static final int TYPE_TEXTURE = 1;
    public static final int TYPE_SURFACE = 2;
    /**
     * Created only when the channel does not use the system IME and stays null otherwise, which is
     * why every use is null-checked.
     */
    public SoftInputLayout inputMethodLayout;
    public StartReporter reporter;
    public int type = TYPE_TEXTURE;
    /**
     * Taken from the tvViewDispatchEnable attribute in initView when that attribute is present.
     */
    public boolean dispatchEnabled = true;

    /**
     * Filled by the stub inflate listeners and null until the matching stub is inflated; getRender
     * checks this before searching inside.
     */
    public View textureView = null;
    public View surfaceView = null;

    /**
     * 是否需要同步鼠标位置
     */
    public boolean cursorSyncNeeded = true;

    /**
     * 本地鼠标
     */
    public ImageView cursorView;
    /**
     * Mirrors the last value passed to setCursorVisible and is written on the UI thread.
     */
    public boolean cursorEnabled = false;

    public InputComponent inputComponent;
    public StartTVEditText inputEdit;
    public ViewStub textureStub;
    public ViewStub surfaceStub;
    /**
     * True while onGlobalLayout has detected a system keyboard. isCursorShown reads it, and
     * setCursorPositionScaled resets the keyboard first when it is already true.
     */
    public boolean keyboardShown = false;
    /**
     * Captured once by the task posted from syncViewSize and not refreshed on later layouts. Until
     * that task runs both are 0, so placeCursor clamps every position to 0.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * The shorter side of the real display metrics, so in landscape it is the screen height.
     * onGlobalLayout and applyKeyboardTranslation use it as the baseline for keyboard height and
     * lift.
     */
    public int screenHeight;

    /**
     * 相对于窗口的比例，范围：[0,1]
     */
    public float gameEditPosX = 0f;
    /**
     * 相对于窗口的比例，范围：[0,1]
     */
    public float gameEditPosY = 1f;
    /**
     * 自定义游标
     */
    public Drawable customCursor = null;

    /**
     * Duplicates are allowed because addListener does not check. Null entries are skipped when
     * notifying.
     */
    public final ArrayList<KeyboardVisibilityListener> listeners = new ArrayList<>();
    public Thread renderThread;

    /**
     * translationY is passed as the positive size of the upward shift, because the stored
     * translation is zero or negative.
     */
    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight, int translationY);
    }

    public TvGameView(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public TvGameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public TvGameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Runs in this order: inflate the layout, read attributes, wire the stubs, find the cursor and
     * edit box, build the custom keyboard, measure the screen, register for layout passes, then
     * post the size sync.
     */
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        Logger.info("TvGameView init");
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tv_game_view, this);
        // runOnUiThread compares against this thread to decide between running inline and posting.
        renderThread = Thread.currentThread();

        // The TypedArray is recycled right after both optional attributes are read. A missing
        // attribute keeps the field's default.
        TypedArray array = getContext()
                .obtainStyledAttributes(attrs, R.styleable.TvGameView, defStyle, 0);
        if (array.hasValue(R.styleable.TvGameView_tvViewType)) {
            type = array.getInt(R.styleable.TvGameView_tvViewType, type);
        }
        if (array.hasValue(R.styleable.TvGameView_tvViewDispatchEnable)) {
            dispatchEnabled = array.getBoolean(R.styleable.TvGameView_tvViewDispatchEnable,
                    dispatchEnabled);
        }
        array.recycle();

        textureStub = view.findViewById(R.id.stub_texture);
        surfaceStub = view.findViewById(R.id.stub_surface);
        // The inflate listeners are registered before any stub can be inflated, so textureView and
        // surfaceView are set the moment setType makes a stub visible.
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

        cursorView = view.findViewById(R.id.cursor);
        inputEdit = view.findViewById(R.id.cgs_input_edit);
        // Custom keyboard path: its visibility callback plays the role that onGlobalLayout plays
        // for the system IME.
        if (!ChannelConfig.INSTANCE.useSystemIme()) {
            inputMethodLayout = new SoftInputLayout(context);
            inputMethodLayout.setHostCallback(new ToggleListener() {
                @Override
                public void onStateChanged(boolean visible) {
                    Logger.info("TvGameView onVisibleChange = " + visible);
                    // On show, this view registers with the input component, lifts itself by the
                    // keyboard height reported by getState, and notifies the listeners. On hide,
                    // it unregisters, drops the translation back to 0 and notifies with zeros.
                    if (visible) {
                        if (inputComponent != null) {
                            inputComponent.addHandler(TvGameView.this);
                        }
                        int keyboardHeight = inputMethodLayout.getState();
                        float translationY = applyKeyboardTranslation(keyboardHeight);
                        for (KeyboardVisibilityListener listener : listeners) {
                            if (listener != null) {
                                // The lift is zero or negative, so its absolute value is what
                                // listeners receive.
                                listener.onKeyboardVisibilityChanged(true, keyboardHeight,
                                        (int) Math.abs(translationY));
                            }
                        }
                    } else {
                        if (inputComponent != null) {
                            inputComponent.removeHandler(TvGameView.this);
                        }
                        setTranslationY(0);
                        for (KeyboardVisibilityListener listener : listeners) {
                            if (listener != null) {
                                listener.onKeyboardVisibilityChanged(false, 0, 0);
                            }
                        }
                        // For this one game id on device type 6, a key-down of code 111 is sent on
                        // hide and the matching key-up follows 32 ms later through postDelayed.
                        if ("600018".equals(StartEventLooper.gameId)
                                && CGEnvInfo.getInstance().getDeviceType() == 6) {
                            StartEventLooper.sendStartKeyboardKey(111/*键值*/, true);
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    StartEventLooper.sendStartKeyboardKey(111/*键值*/, false);
                                }
                            }, 32);
                        }
                    }
                }
            });
        }

        // getRealMetrics includes system decoration areas, so screenHeight is the full display
        // side rather than the app window.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(displaymetrics);
            screenHeight = Math.min(displaymetrics.widthPixels, displaymetrics.heightPixels);
        }

        // Called on every layout pass for as long as the view lives; it is not removed here.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        syncViewSize();
    }

    /**
     * Looks up the inner render view by id inside the inflated stub that matches type. Returns
     * null when that stub is not inflated yet or when type is neither value.
     */
    public View getRender() {
        if (type == TYPE_TEXTURE && textureView != null) {
            return textureView.findViewById(R.id.texture);
        }
        if (type == TYPE_SURFACE && surfaceView != null) {
            return surfaceView.findViewById(R.id.surface);
        }

        return null;
    }

    @NotNull
    @Override
    public int[] getRenderSize() {
        // Calls getRender twice and needs the render view to exist.
        return new int[]{getRender().getWidth(), getRender().getHeight()};
    }

    public SoftInputLayout getStartInputMethodLayout() {
        return inputMethodLayout;
    }

    public int getType() {
        return type;
    }

    /**
     * 手柄设备插入
     *
     * @param device 手柄设备
     */
    @Override
    public void onDeviceAdded(@NotNull KeyRepeatState device) {
        // The custom keyboard is enabled only while the input component reports at least one
        // gamepad. The same check runs when a device is removed, so unplugging the last pad
        // disables it.
        if (inputMethodLayout != null) {
            inputMethodLayout.setEnabled(hasGamePadDevice());
        }
    }

    /**
     * 手柄设备拨出
     *
     * @param device 手柄设备
     */
    @Override
    public void onDeviceRemoved(@NotNull KeyRepeatState device) {
        if (inputMethodLayout != null) {
            inputMethodLayout.setEnabled(hasGamePadDevice());
        }
    }

    @Override
    public void onGlobalLayout() {
        // Only the system IME path measures the window here; the custom keyboard reports through
        // its own callback.
        if (!ChannelConfig.INSTANCE.useSystemIme()) {
            return;
        }
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        // Keyboard height is estimated from how far the visible frame's bottom is above the
        // screen. For example, a screenHeight of 1080 and r.bottom of 640 give 440, which exceeds
        // 1080 / 5 = 216, so the keyboard counts as shown.
        int height = Math.abs(screenHeight - r.bottom);
        if (height > screenHeight / 5) {
            // The translation is reapplied on every layout pass while the keyboard is shown, but
            // focusability and listeners change only on the hidden-to-shown transition.
            float translationY = applyKeyboardTranslation(height);

            if (!keyboardShown) {
                inputEdit.setFocusable(true);
                inputEdit.setFocusableInTouchMode(true);
                keyboardShown = true;

                for (KeyboardVisibilityListener listener : listeners) {
                    if (listener != null) {
                        listener.onKeyboardVisibilityChanged(true, height,
                                (int) Math.abs(translationY));
                    }
                }
            }
        } else {
            // Shown-to-hidden transition: the edit box stops taking focus, listeners get zeros,
            // the same game-specific key press as the custom path is sent, and reset hides the
            // edit box.
            setTranslationY(0);
            if (keyboardShown) {
                inputEdit.setFocusable(false);
                inputEdit.setFocusableInTouchMode(false);
                keyboardShown = false;

                for (KeyboardVisibilityListener listener : listeners) {
                    if (listener != null) {
                        listener.onKeyboardVisibilityChanged(false, 0, 0);
                    }
                }
                if ("600018".equals(StartEventLooper.gameId)
                        && CGEnvInfo.getInstance().getDeviceType() == 6) {
                    StartEventLooper.sendStartKeyboardKey(111/*键值*/, true);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            StartEventLooper.sendStartKeyboardKey(111/*键值*/, false);
                        }
                    }, 32);
                }
                reset();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // requestPointerCapture exists only from API 26 (O), so older devices skip the refocus
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (hasWindowFocus) {
                // 延时请求焦点与指针捕获，输入法正在显示时跳过
                HandlerHolder.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (inputMethodLayout != null && inputMethodLayout.isInputActive()) {
                            return;
                        }
                        Logger.info("TvGameView onWindowFocusChanged requestFocus.");
                        requestFocus();
                        try {
                            requestPointerCapture();
                        } catch (Exception e) {
                            // A failure to capture the pointer is reported and swallowed, so focus
                            // stays requested.
                            BuglyUtils.postCatchedException(e);
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * Making a ViewStub VISIBLE inflates it and fires the inflate listener set in initView, while
     * the other stub is set GONE. Any other value changes type without touching the stubs, and
     * getRender then returns null.
     */
    public void setType(int type) {
        this.type = type;
        if (type == TYPE_TEXTURE) {
            textureStub.setVisibility(View.VISIBLE);
            surfaceStub.setVisibility(View.GONE);
        } else if (type == TYPE_SURFACE) {
            textureStub.setVisibility(View.GONE);
            surfaceStub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCursorImageByte(byte[] bytes) {
        // Once customCursor is non-null, cursor images sent here are ignored.
        if (customCursor != null) {
            Logger.debug("TvGameView setCursorImageByte return cause customCursor has been set");
            return;
        }
        // bytes.length is read on the calling thread before the decode is queued, so bytes must be
        // non-null.
        Logger.debug("TvGameView setCursorImageByte with " + bytes.length + " bytes");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // If decoding fails, the built-in cursor drawable is shown instead of an empty
                // image.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bitmap != null) {
                    cursorView.setImageBitmap(bitmap);
                } else {
                    cursorView.setImageResource(R.drawable.ic_custom_mouse);
                    Logger.error("TvGameView setCursorImageByte "
                            + "decodeByteArray failed, using default cursor");
                }

            }
        });
    }

    @Override
    public void setCursorPosition(int width, int height) {/**默认-cursorView尺寸*/
        // The two values become the cursor view's layout width and height, not its position.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursorView
                        .getLayoutParams();
                params.width = width;
                params.height = height;
                cursorView.setLayoutParams(params);
            }
        });
    }

    @Override
    public void setCursorVisible(boolean visible) {/**游戏光标显示隐藏*/
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.debug("TvGameView enableCursor " + visible);
                cursorEnabled = visible;
                cursorView.setVisibility(cursorEnabled ? VISIBLE : GONE);
            }
        });
    }

    @Override
    public void setCursorOrigin(int width, int height) {
        // Delegates to placeCursor, so the origin is clamped to the view and applied on the UI
        // thread.
        placeCursor(width, height);
    }

    /**
     * Inclusive bounds. For example, clampInt(-5, 0, 1920) gives 0 and clampInt(2000, 0, 1920)
     * gives 1920.
     */
    private int clampInt(int n, int min, int max) {
        if (n < min) {
            n = min;
        } else if (n > max) {
            n = max;
        }
        return n;
    }

    private float clampFloat(float n, float min, float max) {
        if (n < min) {
            n = min;
        } else if (n > max) {
            n = max;
        }
        return n;
    }

    /**
     * Sets the cursor's top-left corner as margins in this view's coordinates, clamped to [0,
     * viewWidth] and [0, viewHeight]. At the maximum the image starts exactly on the right or
     * bottom edge.
     */
    private void placeCursor(final int x, final int y){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
                params.leftMargin = clampInt(x, 0, viewWidth);
                params.topMargin = clampInt(y, 0, viewHeight);
                cursorView.setLayoutParams(params);
            }
        });
    }

    @Override
    public void setCursorDelta(int width, int height) {
        // The delta is added to the margins as they stand at the moment of the call, read on the
        // calling thread.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
        placeCursor(params.leftMargin + width, params.topMargin + height);
    }

    /**
     * 按渲染画面的比例移动光标
     *
     * @param x 水平方向比例
     * @param y 垂直方向比例
     */
    @Override
    public void moveCursorBy(final double x, final double y) {
        // The ratios scale the render view's size. For example, a 1280x720 render with x = 0.5 and
        // y = 0.25 gives px = 640 and py = 180. Those pixels are converted into this view's
        // coordinates to place the cursor, while the render-local px and py are sent to the game.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View render = getRender();
                if (render != null) {
                    int px = (int) (render.getWidth() * x);
                    int py = (int) (render.getHeight() * y);
                    int[] points = new int[]{px, py};
                    ViewUtils.getPosInParentView(render, TvGameView.this, points);
                    setCursorOrigin(points[0], points[1]);
                    StartEventLooper.sendStartMouseMove(px, py);
                }
            }
        });
    }

    /**
     * 获取光标的位置
     */
    @Override
    public void setRenderSize(@Size(2) int[] point) {
        // Writes the cursor's current margins, in this view's coordinates, into the caller's
        // two-element array.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
        point[0] = params.leftMargin;
        point[1] = params.topMargin;
    }

    /**
     * 显示键盘
     *
     * @param gameEditPosX 相对于输入框left的坐标,范围：[0-1]
     * @param gameEditPosY 相对于输入框top的坐标,范围：[0-1]
     * @param keyboardType 键盘类型
     */
    @Override
    public void setCursorPositionScaled(final float gameEditPosX, final float gameEditPosY,
                                        final KeyboardConstants.KeyboardType keyboardType) {
        Logger.info("showKeyboard nx = " + gameEditPosX + " ;ny = " + gameEditPosY);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // System IME path: scans the installed packages for one pinyin IME package name.
                // On exactly API 19 with that package installed, text is collected in a dialog
                // instead of the hidden edit box.
                if (ChannelConfig.INSTANCE.useSystemIme()) {
                    List<PackageInfo> packageInfo = getContext().getPackageManager()
                            .getInstalledPackages(0);
                    boolean hasPinyinIme = false;
                    for (PackageInfo info : packageInfo) {
                        if (info.packageName.equals("com.android.inputmethod.pinyin")) {
                            hasPinyinIme = true;
                            break;
                        }
                    }
                    // Android 4.4 上装有该输入法时改用对话框输入
                    if (hasPinyinIme && Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

                        // The cast means the context must be an Activity for the dialog to open.
                        SimpleDialog inputDialog =
                                new SimpleDialog((Activity) getContext(),
                                        R.style.TransparentDialogStyle,
                                        R.layout.dialog_name_input);
                        inputDialog.showLayout();
                        Window dialogWindow = inputDialog.getWindow();
                        View commit = dialogWindow.findViewById(R.id.name_confirm);
                        commit.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The whole field text is committed to the game in one call when
                                // confirm is tapped, and then the dialog closes.
                                StartEventLooper.sendStartSoftInputCommitText(
                                        ((EditText) dialogWindow.findViewById(R.id.name_input))
                                                .getText().toString());
                                inputDialog.dismiss();
                            }
                        });
                    } else {
                        // A keyboard that is already up is reset first, so the edit box is set up
                        // again from a hidden state.
                        if (keyboardShown) {
                            reset();
                        }
                        if (inputEdit != null) {
                            inputEdit.setVisibility(VISIBLE);
                            inputEdit.setFocusable(true);
                            inputEdit.setFocusableInTouchMode(true);
                            // The soft keyboard is requested, and the edit position recorded, only
                            // if the edit box actually takes focus. applyKeyboardTranslation reads
                            // that position on the next layout pass.
                            if (inputEdit.requestFocus()) {
                                InputMethodManager imm =
                                        (InputMethodManager) inputEdit.getContext()
                                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.showSoftInput(inputEdit, 0);
                                    TvGameView.this.gameEditPosX = gameEditPosX;
                                    TvGameView.this.gameEditPosY = gameEditPosY;
                                }
                            }
                        }
                    }
                } else {
                    if (inputMethodLayout != null) {
                        // The custom layout is given the keyboard type and whether a gamepad is
                        // present, which shapes its input mode.
                        inputMethodLayout.setSoftInputMode(keyboardType, hasGamePadDevice());
                    }
                    // Stored for applyKeyboardTranslation, which the custom keyboard's show
                    // callback calls.
                    TvGameView.this.gameEditPosX = gameEditPosX;
                    TvGameView.this.gameEditPosY = gameEditPosY;
                }
            }
        });
    }

    @Override
    public void reset() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Custom path: the layout is disposed and the render view's translation is
                // cleared. This view's own translation is cleared in the hide callbacks.
                if (!ChannelConfig.INSTANCE.useSystemIme()) {
                    if (inputMethodLayout != null) {
                        inputMethodLayout.dispose();
                    }
                    getRender().setTranslationY(0);
                } else {
                    InputMethodManager imm =
                            (InputMethodManager) getContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // A visible edit box means the keyboard was opened for it, so it is hidden
                        // with the box's window token, made unfocusable and removed. Otherwise the
                        // hide request uses this view's token.
                        if (inputEdit.getVisibility() == VISIBLE) {
                            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                            inputEdit.setFocusable(false);
                            inputEdit.setFocusableInTouchMode(false);
                            inputEdit.setVisibility(View.GONE);
                            getRender().setTranslationY(0);
                        } else {
                            imm.hideSoftInputFromWindow(TvGameView.this.getWindowToken(), 0);
                        }
                    }
                }
            }
        });

    }

    public void setReport(StartReporter reporter) {
        this.reporter = reporter;
        if (inputMethodLayout != null) {
            // The reporter is forwarded to the custom keyboard only when that keyboard exists.
            inputMethodLayout.setReporter(reporter);
        }
    }

    @Override
    public void setOnPointerCapture(@NotNull Function1<? super MotionEvent, Boolean> call) {
        // OnCapturedPointerListener needs API 26. The view is made focusable and clickable so it
        // can hold focus for capture, and each captured event's handled flag is whatever the
        // callback returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFocusableInTouchMode(true);
            setFocusable(true);
            setClickable(true);
            setDefaultFocusHighlightEnabled(false);/*去除焦点框实现*/
            setOnCapturedPointerListener(new OnCapturedPointerListener() {
                @Override
                public boolean onCapturedPointer(View view, MotionEvent event) {
                    return call.invoke(event);
                }
            });
        }
    }

    /**
     * 不处理通用运动事件
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Returning false leaves generic motion events unconsumed, so they pass on to parent views
        // and the activity.
        return false;
    }

    /**
     * 按键按下触发
     *
     * @param keyCode 键值
     * @param event   事件
     * @return 是否被处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events are reported as unhandled without calling the FrameLayout implementation, so
        // they pass on to parents and the activity.
        return false;
    }

    /**
     * 按键弹起触发
     *
     * @param keyCode 键值
     * @param event   事件
     * @return 是否被处理
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    private boolean hasGamePadDevice() {
        // False when no input component is set, which keeps the custom keyboard disabled.
        return inputComponent != null && inputComponent.getDeviceCount(InputDeviceType.GamePad) > 0;
    }

    public void addListener(KeyboardVisibilityListener keyboardVisibilityListener){
        listeners.add(keyboardVisibilityListener);
    }

    /**
     * Removes the first entry that is the same reference. The loop breaks right after removing,
     * since continuing to iterate a modified ArrayList would throw
     * ConcurrentModificationException.
     */
    public void removeListener(KeyboardVisibilityListener keyboardVisibilityListener){
        for (KeyboardVisibilityListener listener : listeners) {
            if (listener == keyboardVisibilityListener){
                listeners.remove(keyboardVisibilityListener);
                break;
            }
        }
    }

    public void setInputComponent(InputComponent inputComponent){
        this.inputComponent = inputComponent;
    }

    /**
     * Runs immediately when called on the thread that built the view, otherwise posts to this
     * view's queue, so calls from other threads run later and in posting order.
     */
    private void runOnUiThread(Runnable action) {
        if (renderThread == Thread.currentThread()) {
            action.run();
        } else {
            this.post(action);
        }
    }

    /**
     * Lifts the view just enough for the edit position to clear the keyboard, between
     * keyboardHeight upward and no shift. For example, screenHeight 1080, keyboard 400,
     * gameEditPosY 1 and viewHeight 1080 give 1080 - 400 - 1080 = -400. With gameEditPosY 0.3 the
     * value is 356, which clamps to 0.
     */
    private float applyKeyboardTranslation(int keyboardHeight){
        float translationY = clampFloat(screenHeight - keyboardHeight - gameEditPosY * viewHeight,
                -keyboardHeight, 0);
        setTranslationY(translationY);
        Logger.info("TvGameView screenHeight=" + screenHeight
                + " height=" + viewHeight
                + " keyboardHeight=" + keyboardHeight
                + " gameEditPosNY=" + gameEditPosY
                + " translationY=" + translationY);
        return translationY;
    }

    private void syncViewSize(){
        // Posting defers the read until the view is attached and laid out, so getWidth and
        // getHeight are real sizes.
        post(new Runnable() {
            @Override
            public void run() {
                viewWidth = getWidth();
                viewHeight = getHeight();
                if (cursorSyncNeeded){
                    Logger.info("TvGameView sync cursor");
                    placeCursor(0, 0);
                    // Places the cursor at the origin and sends (0, 0) to the game once, so both
                    // start at the same point.
                    StartEventLooper.sendStartMouseMove((int) (0 * getWidth()),
                            (int) (0 * getHeight()));
                    cursorSyncNeeded = false;
                }
                Logger.info("TvGameView obtainViewSize width=" + viewWidth + " height=" + viewHeight);
            }
        });
    }

    @Override
    public boolean isCursorShown() {
        // True while either keyboard is active, from the system IME flag or the custom layout's
        // input state.
        return keyboardShown || (inputMethodLayout != null && inputMethodLayout.isInputActive());
    }

    public void moveCursorInBounds(int x, int y) {
        View render = getRender();
        // The bounds check uses this view's current size inclusively, and out-of-range points are
        // ignored. The point is then converted into render-view coordinates and sent through the
        // delayed mouse-move call.
        if (render != null && 0 <= x && x <= getWidth() && 0 <= y && y <= getHeight()) {
            setCursorOrigin(x, y);
            int[] points = new int[]{x, y};
            ViewUtils.getPosInChildView(render, points);

            StartEventLooper.sendDelayedStartMouseMove(points[0], points[1]);
        }
    }

    public void sendMouseKeyAt(int keyCode, boolean down, int px, int py, boolean moveCursor) {
        View render = getRender();
        if (render != null) {
            // The (-1, -1) pair is passed through unconverted. Any other point may move the local
            // cursor and is converted into render-view coordinates before the key event is sent.
            if (px == -1 && py == -1) {
                StartEventLooper.sendMouseKey(keyCode, px, py, down);
            } else {
                if (moveCursor) {
                    setCursorOrigin(px, py);
                }
                int[] points = new int[]{px, py};
                ViewUtils.getPosInChildView(render, points);
                StartEventLooper.sendMouseKey(keyCode, points[0], points[1], down);
            }
        }
    }

    public void sendDelayedMouseKey(int keyCode, boolean down, int px, int py) {
        View render = getRender();
        if (render != null) {
            // Same as sendMouseKeyAt with moveCursor true, except the event goes through the
            // delayed send.
            if(px == -1 && py == -1){
                StartEventLooper.sendDelayedMouseKey(keyCode, px, py, down);
            }else{
                setCursorOrigin(px, py);
                int[] points = {px, py};
                ViewUtils.getPosInChildView(render, points);
                StartEventLooper.sendDelayedMouseKey(keyCode, points[0], points[1], down);
            }
        }
    }

    public void sendMouseKeyRatio(int keyCode, boolean down, float ratioX, float ratioY) {
        sendMouseKeyRatioFlagged(keyCode, down, ratioX, ratioY, true);
    }

    public void sendMouseKeyRatioFlagged(int keyCode, boolean down,
                                         float ratioX, float ratioY, boolean moveCursor) {
        // Both ratios must be positive. A zero on either axis, even a valid left or top edge,
        // takes the (-1, -1) path. For example, 0.5 and 0.5 on a 1280x720 render give the point
        // (640, 360).
        if (ratioX > 0 && ratioY > 0) {
            View render = getRender();
            if (render != null) {
                sendMouseKeyAt(keyCode, down, (int) (render.getWidth() * ratioX),
                        (int) (render.getHeight() * ratioY), moveCursor);
            }
        } else {
            sendMouseKeyAt(keyCode, down, -1, -1, moveCursor);
        }
    }

    @Override
    public void sendMouseButton(int code, boolean pressed, int x, int y) {
        // Always moves the local cursor to the pressed point.
        sendMouseKeyAt(code, pressed, x, y, true);
    }

    @Override
    public void setCursorScale(float scale) {/**移动滚轮事件*/
        // The scale value is forwarded unchanged as a wheel event; the cursor does not move.
        StartEventLooper.sendWheelEvent(scale);
    }

    public void moveCursorRatio(float ratioX, float ratioY) {
        moveCursorRatioSync(ratioX, ratioY, true);
    }

    /**
     * The sync flag decides whether the local cursor follows. The game gets the move either way
     * while the point is in bounds.
     */
    public void moveCursorRatioSync(float ratioX, float ratioY, boolean sync) {
        View render = getRender();
        if (render != null) {
            moveCursorPixels((int) (render.getWidth() * ratioX),
                    (int) (render.getHeight() * ratioY), sync);
        }
    }

    public void moveCursorPixels(int px, int py, boolean moveCursor) {
        View render = getRender();
        // Points outside this view's current size are dropped without moving the cursor or sending
        // anything.
        if (render != null && 0 <= px && px <= getWidth() && 0 <= py && py <= getHeight()) {
            if (moveCursor) {
                setCursorOrigin(px, py);
            }
            int[] points = new int[]{px, py};
            ViewUtils.getPosInChildView(render, points);
            StartEventLooper.sendStartMouseMove(points[0], points[1]);
        }
    }

    public void moveCursorTo(int x, int y) {
        // Moves the local cursor and sends the converted position to the game.
        moveCursorPixels(x, y, true);
    }
}

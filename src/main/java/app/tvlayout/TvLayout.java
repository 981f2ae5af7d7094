/*
 * Loads a controller overlay for a game scene and routes key presses into it. showScene records
 * the game and scene ids and finds the TvGameView in the hosting activity's window once. It then
 * either loads an evvivo page from the route bundle or inflates the layout resource mapped to the
 * scene id. Inflated GameControllerView children are indexed in elementsByKey. dispatchKey tries
 * the special keys -1, -2 and -3 before the element for the key itself. The other
 * InputEventHandler methods send nothing and return false.
 */
package app.tvlayout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.start.game.TvGameView;

import app.config.ChannelConfig;
import app.evvivo.view.EvvivoContainerView;
import app.input2.InputEventHandler;
import app.route3.PageRoute;
import app.route3.StartRoute;
import app.route3.evvivo.EvvivoPageRoute;
import f.a.a.autoclick.BaseAutoClick;

import app.log.Logger;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hosts a game's controller overlay. In evvivo mode it loads a Evvivo page; otherwise it inflates a
 * native layout chosen by scene id. Key events are routed to GameControllerView children that are
 * indexed by key code.
 */
public class TvLayout extends EvvivoContainerView implements InputEventHandler {

    public static final int UNUSED_VALUE = 888;

    /**
     * An element registered under this code gets the first chance at every d-pad key.
     */
    public static final int KEY_GLOBAL = -1;

    /**
     * A scene with this id and no layout does not trigger onLayoutInflated.
     */
    public static final int SCENE_NONE = 0;

    public int sceneId = SCENE_NONE;

    public TvGameView gameView = null;

    public int layoutId = 0;

    public View layoutView = null;

    public BaseAutoClick keyHandler = null;

    public String gameId = "";

    /**
     * In this class only shouldReceiveEvent sets it; loading a scene does not.
     */
    public boolean layoutLoaded = false;

    public String pageName;

    /**
     * Scene id to layout resource id; a missing entry reads as 0, meaning no layout.
     */
    public SparseIntArray sceneLayoutIds = new SparseIntArray();

    public HashMap<Integer, Boolean> receiveEventMap = new HashMap<>();

    /**
     * Overwritten by every showScene, so loadScene keeps the mode the layout already has.
     */
    public boolean evvivoMode = false;

    public boolean attached = false;

    /**
     * Filled by setupElements; cleared by refreshElements and by clearLayout when a layout view
     * was set.
     */
    public SparseArray<GameControllerView> elementsByKey = new SparseArray<>();

    public TvLayout(@NotNull Context context){
        super(context);
    }

    public TvLayout(@NotNull Context context, boolean evvivo) {
        this(context);
        this.evvivoMode = evvivo;
    }

    public TvLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TvLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty hook; showScene calls it after clearing the old layout and before the layout id is
     * looked up.
     */
    public void onLayoutPrepare(Context context) {
    }

    public void onAttachContext(Context context) {
    }

    /**
     * Empty hook; also called when a non-zero scene has no layout, even though showScene then
     * returns false.
     */
    public void onLayoutInflated() {
    }

    public void onSceneSelected(String scene) {
    }

    /**
     * Calling this marks the layout as loaded. Outside evvivo mode it always answers false. In
     * evvivo mode, an empty map accepts every key, and otherwise only keys mapped to true are
     * accepted.
     */
    public boolean shouldReceiveEvent(int key) {
        layoutLoaded = true;
        if (evvivoMode) {
            if (receiveEventMap.size() == 0) {
                return true;
            }
            else if (receiveEventMap.get(key) != null) {
                // Unboxes the stored value, so a key mapped to false is refused; keys absent from
                // a non-empty map also get false.
                return receiveEventMap.get(key);
            }
        }

        return false;
    }

    /**
     * Uses the current gameId and sceneId, so callers set them first; fails and logs unless the
     * route is an EvvivoPageRoute that returns a bundle.
     */
    private boolean loadEvvivoPage() {
        PageRoute pageRoute = StartRoute.INSTANCE.getComponent("/component/evvivo");
        if (pageRoute instanceof EvvivoPageRoute) {
            Bundle bundle = ((EvvivoPageRoute)pageRoute).getEvvivoBundle(this.gameId, this.sceneId);
            if (bundle != null) {
                initAndLoadPage(ChannelConfig.INSTANCE.isLegacyMode(), bundle, false);
                return true;
            }
        }

        Logger.e("EvvivoStart loadEvvivoPage error");
        return false;
    }

    public boolean loadScene(String gameId, int sceneId) {
        return showScene(gameId, sceneId, evvivoMode);
    }

    public boolean showScene(String gameId, int sceneId, boolean showTVLayout)
    {
        this.gameId = gameId;
        evvivoMode = showTVLayout;
        this.sceneId = sceneId;
        Context context = getContext();
        // Looked up once and only when the context is an Activity; otherwise gameView stays as it
        // was, null for a new layout.
        if (this.gameView == null && context instanceof Activity) {
            this.gameView = findGameView((ViewGroup) ((Activity)context).getWindow().getDecorView());
        }

        // The evvivo branch returns before clearLayout, so native views from an earlier scene are
        // left in place.
        if (showTVLayout) {
            return loadEvvivoPage();
        }

        clearLayout();

        onLayoutPrepare(context);
        layoutId = sceneLayoutIds.get(sceneId, 0);
        if (layoutId > 0) {
            // With this as root, inflate attaches the layout and returns the root, so layoutView
            // is this TvLayout and setupElements walks its whole tree.
            layoutView = LayoutInflater.from(context).inflate(layoutId, this);
            setupElements((ViewGroup) layoutView);
            onAttachContext(context);
            onLayoutInflated();
            return true;
        } else {
            // Example: scene 5 with no entry calls onLayoutInflated then returns false; scene 0
            // only returns false.
            if (sceneId != SCENE_NONE) {
                onLayoutInflated();
            }
        }
        Logger.e("StartTVLayout No layoutId matches sceneId: " + sceneId);
        return false;
    }

    /**
     * Sets only gameId, so the page is requested with whatever sceneId the layout holds, 0 for a
     * new one; the load result is ignored.
     */
    public void preloadEvvivoLayout(String gameId) {
        Logger.info("EvvivoStart preLoadEvvivoLayout gameId: " + gameId, new Object[0]);
        this.gameId = gameId;
        loadEvvivoPage();
    }

    public void setPageName(String name) {
        this.pageName = name;
    }

    public boolean isLayoutLoaded() {
        return layoutLoaded;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * Rebuilds the key index from this view's whole tree, for use after children change.
     */
    public void refreshElements() {
        elementsByKey.clear();
        setupElements(this);
    }

    @Override
    public boolean sendTouchEvent(@Nullable String controlId, int action, int pointId, int x, int y, boolean isScaled)
    {
        return false;
    }

    @Override
    public boolean sendKeyEvent(@Nullable String controlId, int action, int keyCode, int repeatCount, boolean isScaled)
    {
        return false;
    }

    @Override
    public boolean sendButtonEvent(@Nullable String controlId, int buttonIndex, boolean isDown) {
        return false;
    }

    @Override
    public boolean sendAxisEvent(String controlId, boolean[] buttons, float left_x, float left_y, float right_x, float right_y, float left_trigger, float right_trigger) {
        return false;
    }

    @Override
    public boolean sendCommand(@NotNull String command) {
        return false;
    }

    /**
     * removeAllViews drops every child, not just the inflated layout; the key index is cleared
     * only when layoutView was set.
     */
    public void clearLayout()
    {
        removeAllViews();
        if (layoutView != null) {
            removeView(layoutView);
            layoutView = null;
            elementsByKey.clear();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent keyEvent, boolean isDown) {
        return dispatchKey(keyCode, isDown);
    }

    @Override
    public boolean onMotionEvent(MotionEvent motionEvent) {
        return false;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setReceiveEventMap(HashMap<Integer, Boolean> map) {
        receiveEventMap = map;
    }

    /**
     * Depth-first; a GameControllerView's own children are not searched. Each element gets the
     * current gameView, and a later element with the same key replaces the earlier one.
     */
    public void setupElements(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof GameControllerView) {
                GameControllerView element = (GameControllerView) child;
                element.setGameView(gameView);
                int key = element.getGameControllerKeyCode();
                if (elementsByKey.get(key) != null) {
                    Logger.e("StartTVLayout Element conflict keyCode " + key + " element " +
                            elementsByKey.get(key) + " will be replaced with " + element);
                }
                elementsByKey.put(key, element);
            } else if (child instanceof ViewGroup) {
                setupElements((ViewGroup) child);
            }
        }
    }

    /**
     * A handler that returns false passes the key on. Example: KEYCODE_BUTTON_A skips -1, goes to
     * -2, skips -3 (not d-pad or X), then reaches the element registered under its own code.
     */
    public boolean dispatchKey(int keyCode, boolean isDown) {
        if (keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_CENTER) {
            GameControllerView global = elementsByKey.get(KEY_GLOBAL);
            if (global != null && global.handleKey(keyCode, isDown)) {
                return true;
            }
        }
        // element registered under key -2 gets the d-pad and button A
        if ((keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_CENTER)
            || keyCode == KeyEvent.KEYCODE_BUTTON_A) {
            GameControllerView confirm = elementsByKey.get(-2);
            if (confirm != null && confirm.handleKey(keyCode, isDown)) {
                return true;
            }
        }
        // element registered under key -3 gets the d-pad and button X
        if ((keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_CENTER)
            || keyCode == KeyEvent.KEYCODE_BUTTON_X) {
            GameControllerView cancel = elementsByKey.get(-3);
            if (cancel != null && cancel.handleKey(keyCode, isDown)) {
                return true;
            }
        }
        GameControllerView element = elementsByKey.get(keyCode);
        if (element != null) {
            return element.handleKey(keyCode, isDown);
        }
        return false;
    }

    /**
     * Depth-first in child order; returns the first TvGameView found, or null.
     */
    public TvGameView findGameView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TvGameView) {
                return (TvGameView) child;
            } else if (child instanceof ViewGroup) {
                TvGameView found = findGameView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Turns controller keys into movement over a grid of child StartTVNavigationItem views, and turns
 * the selected item into cursor moves, taps, arrow keys or wheel scrolls on the attached
 * TvGameView. Each child added through onViewAdded gets this layout as its selection listener and
 * widens the grid size kept in itemCount, rowCount and columnCount. handleKey uses findNeighbor to
 * pick the next item and calls setSelected on it. The item then calls back onSelectedChanged,
 * which deselects the previous item, stores the new one in selectedItem and, depending on the
 * flags, hovers over or taps its target point. Cursor actions need setGameView first: moveAndTap
 * and hoverAt do nothing while gameView or its render is null.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;
import com.tencent.start.sdk.StartEventLooper;

import app.event.EventEvvivoFinishLoadScene;
import app.tvlayout.GameControllerView;
import app.ime.keyboard.KeyboardConstants;

import app.log.Logger;

import org.greenrobot.eventbus.EventBus;

public class StartTVNavigationElement extends ConstraintLayout implements GameControllerView, StartTVNavigationItem.OnSelectedListener, TvGameView.KeyboardVisibilityListener {

    public static final int NO_DIRECTION = -1;

    /**
     * Used for sourceKeyCode when the layout gives no sourceKeyCode attribute.
     * getGameControllerKeyCode reports this value.
     */
    public static final int DEFAULT_SOURCE_KEY_CODE = -2;

    public static final int NO_KEY_CODE = -3;

    /**
     * These are instance fields, but they are final with constant initializers, so Java treats
     * them as constants and findNeighbor can use them as switch case labels.
     */
    public final int DIRECTION_UP = 0;

    public final int DIRECTION_DOWN = 1;

    public final int DIRECTION_LEFT = 2;

    public final int DIRECTION_RIGHT = 3;

    /**
     * Set by setGameView, which also registers this as a listener on it. onDetachedFromWindow
     * unregisters it.
     */
    public TvGameView gameView = null;

    public int sourceKeyCode = DEFAULT_SOURCE_KEY_CODE;

    /**
     * When true, each newly selected item moves the cursor over its target point without clicking.
     */
    public boolean hoverSelectedItem = true;

    /**
     * When true, each newly selected item is also tapped at its target point.
     */
    public boolean clickSelectedItem = false;

    /**
     * Only used together with clickSelectedItem. It sends a tap at (0,0) first and clicks the real
     * target 32 ms later.
     */
    public boolean clickSelectedDelay = false;

    /**
     * When up or down has no neighbor item, forwards an up or down arrow key through
     * StartEventLooper.
     */
    public boolean executeDpadEvent = false;

    /**
     * When up or down has no neighbor item, sends a wheel step of +1 for up or -1 for down.
     */
    public boolean executeScrollWheelEvent = false;

    /**
     * The item that onSelectedChanged last reported as selected. It is null until the first
     * selection, and handleKey treats null as "nothing selected yet".
     */
    public StartTVNavigationItem selectedItem = null;

    /**
     * Grows by one for each item passed to onViewAdded. handleKey refuses all keys while it is
     * zero.
     */
    public int itemCount = 0;

    /**
     * One more than the highest indexRow seen. findNeighbor uses it as the limit for moving down,
     * and columnCount is the limit for moving right.
     */
    public int rowCount = 0;

    public int columnCount = 0;

    /**
     * When true, every attach to a window posts an EventEvvivoFinishLoadScene(0) on the default
     * EventBus.
     */
    public boolean needNotify = false;

    public StartTVNavigationElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StartTVNavigationElement(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet, 0);
    }

    public StartTVNavigationElement(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet, defStyleAttr);
    }

    /**
     * Reads two styleable sets in turn. A field is only overwritten when its attribute is present,
     * so the field initializers act as the defaults. Each TypedArray is recycled once it has been
     * read.
     */
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.StartTVElement, defStyleAttr, 0);
        if(a.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            sourceKeyCode = a.getInt(R.styleable.StartTVElement_sourceKeyCode, sourceKeyCode);
        }
        a.recycle();

        TypedArray a1 = getContext().obtainStyledAttributes(attributeSet, R.styleable.StartTVNavigationElement, defStyleAttr, 0);
        if(a1.hasValue(R.styleable.StartTVNavigationElement_hoverSelectedItem)) {
            hoverSelectedItem = a1.getBoolean(R.styleable.StartTVNavigationElement_hoverSelectedItem, hoverSelectedItem);
        }
        if(a1.hasValue(R.styleable.StartTVNavigationElement_executeDpadEvent)) {
            executeDpadEvent = a1.getBoolean(R.styleable.StartTVNavigationElement_executeDpadEvent, executeDpadEvent);
        }
        if(a1.hasValue(R.styleable.StartTVNavigationElement_executeScrollWheelEvent)) {
            executeScrollWheelEvent = a1.getBoolean(R.styleable.StartTVNavigationElement_executeScrollWheelEvent, executeScrollWheelEvent);
        }
        if(a1.hasValue(R.styleable.StartTVNavigationElement_clickSelectedItem)) {
            clickSelectedItem = a1.getBoolean(R.styleable.StartTVNavigationElement_clickSelectedItem, clickSelectedItem);
        }
        if(a1.hasValue(R.styleable.StartTVNavigationElement_clickSelectedDelay)) {
            clickSelectedDelay = a1.getBoolean(R.styleable.StartTVNavigationElement_clickSelectedDelay, clickSelectedDelay);
        }
        a1.recycle();
    }

    @Override
    public int getGameControllerKeyCode() {
        return sourceKeyCode;
    }

    @Override
    public boolean setActive(boolean isActive) {
        return false;
    }

    /**
     * The event is posted again on every attach, not just the first one.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(needNotify) {
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    /**
     * Removes the listener that setGameView added, so the game view no longer calls back into a
     * detached layout.
     */
    @Override
    public void onDetachedFromWindow() {
        if(gameView != null) {
            gameView.removeListener(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Example: items at (row 0, col 0), (0, 1) and (1, 0) give itemCount 3, rowCount 2 and
     * columnCount 2. A default-selected item is selected through post, so the selection runs on a
     * later message rather than in the middle of the add.
     */
    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof StartTVNavigationItem) {
            StartTVNavigationItem item = (StartTVNavigationItem)view;
            item.setOnSelectedListener(this);
            itemCount ++;
            rowCount = Math.max(rowCount, item.getIndexRow() + 1);
            columnCount = Math.max(columnCount, item.getIndexColumn() + 1);
            if(item.isDefaultSelectedItem()) {
                post(() -> item.setSelected(true));
            }
        }
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher nativeGestureDispatcher) {
    }

    /**
     * Returns true for A, X and the four D-pad keys even when nothing changes. It returns false
     * for any other key and for every key while there are no items. A and X act on release, while
     * the D-pad acts on press.
     */
    @Override
    public boolean handleKey(int keyCode, boolean keyDown) {
        if(itemCount == 0) {
            Logger.e("StartTVNavigationElement handleEvent when no items key " + keyCode + " isDown " + keyDown);
            return false;
        }
        switch (keyCode) {
            // Confirm buttons trigger the click action of the selected item on release.
            case KeyEvent.KEYCODE_BUTTON_A:
            case KeyEvent.KEYCODE_BUTTON_X: {
                if(selectedItem != null && !keyDown) {
                    switch (selectedItem.getClickActionType()) {
                        case StartTVNavigationItem.CLICK_TYPE_TAP: {
                            int[] originPos = new int[2];
                            selectedItem.getLocationOnScreen(originPos);
                            // The target point is the item's screen origin plus its size scaled by
                            // the normalized mouse position. Example: an item at (100, 200) sized
                            // 80x40 with 0.5/0.5 gives (140, 220).
                            int absTapX = (int)(originPos[0] + selectedItem.getWidth() * selectedItem.getMouseNormalizedX());
                            int absTapY = (int)(originPos[1] + selectedItem.getHeight() * selectedItem.getMouseNormalizedY());
                            moveAndTap(absTapX, absTapY);
                        }
                        break;
                        case StartTVNavigationItem.CLICK_TYPE_INPUT: {
                            int[] originPos = new int[2];
                            selectedItem.getLocationOnScreen(originPos);
                            int absTapX = (int)(originPos[0] + selectedItem.getWidth() * selectedItem.getMouseNormalizedX());
                            int absTapY = (int)(originPos[1] + selectedItem.getHeight() * selectedItem.getMouseNormalizedY());
                            moveAndTap(absTapX, absTapY);
                            // After the tap, places the keyboard at the item's vertical position,
                            // using the keyboard type mapped from its input method type.
                            gameView.setCursorPositionScaled(0f, selectedItem.getKeyBoardVerticalPos(), toKeyboardType(selectedItem.getInputMethodType()));
                        }
                        break;
                    }
                }
            }
            break;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                if(keyDown) {
                    // The first D-pad press with nothing selected selects the first item in child
                    // order, whatever the direction. No movement happens on that press.
                    if(selectedItem == null) {
                        for(int i = 0; i < getChildCount(); i++) {
                            View child = getChildAt(i);
                            if(child instanceof StartTVNavigationItem) {
                                ((StartTVNavigationItem) child).setSelected(true);
                                break;
                            }
                        }
                    }
                    else {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_UP: {
                                StartTVNavigationItem next = findNeighbor(selectedItem, DIRECTION_UP);
                                if(next != null) {
                                    next.setSelected(true);
                                }
                                else {
                                    // Only reached at the top edge, or when the row above has no
                                    // items. Both forwarding options may fire together.
                                    if(executeDpadEvent) {
                                        sendArrowKey(true);
                                    }
                                    if(executeScrollWheelEvent) {
                                        scrollWheel(true);
                                    }
                                }
                            }
                            break;
                            case KeyEvent.KEYCODE_DPAD_DOWN: {
                                StartTVNavigationItem next = findNeighbor(selectedItem, DIRECTION_DOWN);
                                if(next != null) {
                                    next.setSelected(true);
                                }
                                else {
                                    if(executeDpadEvent) {
                                        sendArrowKey(false);
                                    }
                                    if(executeScrollWheelEvent) {
                                        scrollWheel(false);
                                    }
                                }
                            }
                            break;
                            case KeyEvent.KEYCODE_DPAD_LEFT: {
                                StartTVNavigationItem next = findNeighbor(selectedItem, DIRECTION_LEFT);
                                // Left and right stop at the edge, with no arrow-key or wheel
                                // fallback.
                                if(next != null) {
                                    next.setSelected(true);
                                }
                            }
                            break;
                            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                                StartTVNavigationItem next = findNeighbor(selectedItem, DIRECTION_RIGHT);
                                if(next != null) {
                                    next.setSelected(true);
                                }
                            }
                            break;
                        }
                    }
                }
            }
            break;
            default: {
                Logger.e("StartTVNavigationElement handleEvent unknown key " + keyCode + " isDown " + keyDown);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible, int keyboardWpX, int keyboardHeight) {
        if(selectedItem != null) {
            selectedItem.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onSelectedChanged(StartTVNavigationItem newSelectedItem, boolean selectState) {
        if(selectState) {
            if(selectedItem != null) {
                selectedItem.setSelected(false);
            }
            selectedItem = newSelectedItem;
            if(hoverSelectedItem) {
                int[] originPos = new int[2];
                newSelectedItem.getLocationOnScreen(originPos);
                int absTapX = (int)(originPos[0] + selectedItem.getWidth() * selectedItem.getMouseNormalizedX());
                int absTapY = (int)(originPos[1] + selectedItem.getHeight() * selectedItem.getMouseNormalizedY());
                hoverAt(absTapX, absTapY);
            }
            if(StartTVNavigationElement.this.clickSelectedItem) {
                int[] originPos = new int[2];
                selectedItem.getLocationOnScreen(originPos);
                int absTapX = (int)(originPos[0] + selectedItem.getWidth() * selectedItem.getMouseNormalizedX());
                int absTapY = (int)(originPos[1] + selectedItem.getHeight() * selectedItem.getMouseNormalizedY());
                // clickAt is moveAndTap, so the delayed click makes its own one-pixel-offset move
                // and, 16 ms later, its own tap.
                if(clickSelectedDelay) {
                    moveAndTap(0, 0);
                    postDelayed(() -> clickAt(absTapX, absTapY), 32);
                }
                else {
                    moveAndTap(absTapX, absTapY);
                }
            }
        }
    }

    @Override
    public void setGameView(TvGameView gameView) {
        this.gameView = gameView;
        gameView.addListener(this);
    }

    public void setSourceKeyCode(int sourceKeyCode) {
        this.sourceKeyCode = sourceKeyCode;
    }

    public void setClickSelectedDelay(boolean clickSelectedDelay) {
        this.clickSelectedDelay = clickSelectedDelay;
    }

    public void setClickSelectedItem(boolean clickSelectedItem) {
        this.clickSelectedItem = clickSelectedItem;
    }

    public void setHoverSelectedItem(boolean hoverSelectedItem) {
        this.hoverSelectedItem = hoverSelectedItem;
    }

    public void setExecuteDpadEvent(boolean executeDpadEvent) {
        this.executeDpadEvent = executeDpadEvent;
    }

    public void setExecuteWheelEvent(boolean executeScrollWheelEvent) {
        this.executeScrollWheelEvent = executeScrollWheelEvent;
    }

    // Finds the item in the adjacent row or column that is closest to the given item.
    private StartTVNavigationItem findNeighbor(StartTVNavigationItem item, int direction) {
        StartTVNavigationItem result = null;
        int indexRow = item.getIndexRow();
        int indexColumn = item.getIndexColumn();
        int targetIndexRow = indexRow;
        int targetIndexColumn = indexColumn;
        // A candidate replaces the current best only when strictly closer, so on a tie the earlier
        // child in child order wins. Example: from row 1, column 2, moving up with row 0 items at
        // columns 0 and 3 gives distances 2 and 1, so the column 3 item is chosen. If the adjacent
        // row or column has no items, the result is null even when rows or columns further on do.
        int shortestDistance = Integer.MAX_VALUE;
        switch (direction) {
            case DIRECTION_UP: {
                targetIndexRow = indexRow - 1;
                if(targetIndexRow >= 0) {
                    for(int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if(child instanceof StartTVNavigationItem) {
                            StartTVNavigationItem t = (StartTVNavigationItem) child;
                            if(t.getIndexRow() == targetIndexRow) {
                                int distance = Math.abs(t.getIndexColumn() - indexColumn);
                                if (distance < shortestDistance) {
                                    result = t;
                                    shortestDistance  = distance;
                                }
                            }
                        }
                    }
                }
            }
            break;
            case DIRECTION_DOWN:{
                targetIndexRow = indexRow + 1;
                // rowCount is the highest row index plus one, so the last row cannot move down.
                // Moving up is only bounded by zero.
                if(targetIndexRow < rowCount) {
                    for(int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if(child instanceof StartTVNavigationItem) {
                            StartTVNavigationItem t = (StartTVNavigationItem) child;
                            if(t.getIndexRow() == targetIndexRow) {
                                int distance = Math.abs(t.getIndexColumn() - indexColumn);
                                if (distance < shortestDistance) {
                                    result = t;
                                    shortestDistance  = distance;
                                }
                            }
                        }
                    }
                }
            }
            break;
            case DIRECTION_LEFT: {
                targetIndexColumn = indexColumn - 1;
                if(targetIndexColumn >= 0) {
                    for(int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if(child instanceof StartTVNavigationItem) {
                            StartTVNavigationItem t = (StartTVNavigationItem) child;
                            if(t.getIndexColumn() == targetIndexColumn) {
                                int distance = Math.abs(t.getIndexRow() - indexRow);
                                if (distance < shortestDistance) {
                                    result = t;
                                    shortestDistance  = distance;
                                }
                            }
                        }
                    }
                }
            }
            break;
            case DIRECTION_RIGHT: {
                targetIndexColumn = indexColumn + 1;
                if(targetIndexColumn < columnCount) {
                    for(int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if(child instanceof StartTVNavigationItem) {
                            StartTVNavigationItem t = (StartTVNavigationItem) child;
                            if(t.getIndexColumn() == targetIndexColumn) {
                                int distance = Math.abs(t.getIndexRow() - indexRow);
                                if (distance < shortestDistance) {
                                    result = t;
                                    shortestDistance  = distance;
                                }
                            }
                        }
                    }
                }
            }
            break;
        }
        return result;
    }

    /**
     * After 100 ms, sends a press, waits 16 ms, then sends a release of the same D-pad key. The 16
     * ms sleep runs on the thread that handles this view's posted messages.
     */
    private void sendArrowKey(boolean up) {
        postDelayed(() -> {
            if(up) {
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_UP, true);
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_UP, false);
            }
            else {
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_DOWN, true);
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                StartEventLooper.sendStartKeyboardKey(KeyEvent.KEYCODE_DPAD_DOWN, false);
            }
        }, 100);
    }

    /**
     * Calls setSelected(true) on the current item again, which runs onSelectedChanged so the hover
     * or click is repeated at the same point after the scroll.
     */
    private void scrollWheel(boolean up) {
        if(up) {
            StartEventLooper.sendWheelEvent(1.0f);
        }
        else {
            StartEventLooper.sendWheelEvent(-1.0f);
        }
        if(selectedItem != null) {
            selectedItem.setSelected(true);
        }
    }

    /**
     * First moves the cursor, kept inside bounds, to one pixel up and left of the target. After 16
     * ms, tapAt moves it to the exact point and sends a press and a release of mouse button 1.
     * Nothing is sent while gameView or its render is null.
     */
    private void moveAndTap(int absoluteX, int absoluteY) {
        if(gameView != null && gameView.getRender() != null) {
            gameView.moveCursorInBounds(absoluteX - 1, absoluteY - 1);
            postDelayed(() -> tapAt(absoluteX, absoluteY), 16);
        }
    }

    private void clickAt(int absoluteX, int absoluteY) {
        moveAndTap(absoluteX, absoluteY);
    }

    /**
     * Same two-step move as moveAndTap, one pixel short and then exact 16 ms later, but using
     * moveCursorTo and sending no button.
     */
    private void hoverAt(int absoluteX, int absoluteY) {
        if(gameView != null && gameView.getRender() != null) {
            gameView.moveCursorTo(absoluteX - 1, absoluteY - 1);
            postDelayed(() -> moveTo(absoluteX, absoluteY), 16);
        }
    }

    private void moveTo(int absoluteX, int absoluteY) {
        gameView.moveCursorTo(absoluteX, absoluteY);
    }

    private void tapAt(int absoluteX, int absoluteY) {
        gameView.moveCursorInBounds(absoluteX,absoluteY);
        gameView.sendDelayedMouseKey(1, true, absoluteX, absoluteY);
        gameView.sendDelayedMouseKey(1, false, absoluteX, absoluteY);
    }

    /**
     * INPUT_TYPE_NONE, INPUT_TYPE_SYMBOL and any value not listed all fall back to PY_QWERTY.
     */
    private KeyboardConstants.KeyboardType toKeyboardType(int tvInputType) {
        KeyboardConstants.KeyboardType keyboardType = KeyboardConstants.KeyboardType.PY_QWERTY;
        switch (tvInputType) {
            case StartTVNavigationItem.INPUT_TYPE_QWERTY: {
                keyboardType = KeyboardConstants.KeyboardType.EN_QWERTY;
            }
            break;
            case StartTVNavigationItem.INPUT_TYPE_PY_SYMBOL: {
                keyboardType = KeyboardConstants.KeyboardType.PY_SYMBOL;
            }
            break;
            case StartTVNavigationItem.INPUT_TYPE_EN_SYMBOL: {
                keyboardType = KeyboardConstants.KeyboardType.EN_SYMBOL;
            }
            break;
        }
        return keyboardType;
    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }
}

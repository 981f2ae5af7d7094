/*
 * Describes one cell of a navigation grid as a View with no content of its own: its row and
 * column, a normalized target point, a click action type and keyboard settings, taken from layout
 * attributes or setters. The parent StartTVNavigationElement reads these through the getters.
 * Selection goes through setSelected, which forces the item visible, reports the change to the
 * OnSelectedListener and, if showWithEvvivo is set, sends an onTvSelected view event. An input
 * item may name a related control inside its parent; that control is hidden on attach and then
 * kept opposite to this item's visibility. The item takes no keys itself, since handleKey returns
 * false.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.uimanager.HippyViewEvent;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.event.EventEvvivoFinishLoadScene;
import app.tvlayout.GameControllerView;
import app.thread.HandlerHolder.AppRuntime;

import org.greenrobot.eventbus.EventBus;

public class StartTVNavigationItem extends View implements GameControllerView {

    /**
     * Chosen by the parent on release of A or X. TAP only taps the target point, while INPUT taps
     * it and then places the keyboard.
     */
    public static final int CLICK_TYPE_TAP = 1;

    public static final int CLICK_TYPE_INPUT = 2;

    /**
     * Mapped to a keyboard type by the parent's toKeyboardType. NONE is the default.
     */
    public static final int INPUT_TYPE_NONE = 1;

    public static final int INPUT_TYPE_QWERTY = 2;

    public static final int INPUT_TYPE_SYMBOL = 3;

    public static final int INPUT_TYPE_PY_SYMBOL = 4;

    public static final int INPUT_TYPE_EN_SYMBOL = 5;

    /**
     * Zero-based grid coordinates. The parent's findNeighbor compares these, not the screen
     * positions.
     */
    public int indexRow = 0;

    public int indexColumn = 0;

    /**
     * Read by the parent in onViewAdded, which then selects this item.
     */
    public boolean isDefaultSelected = false;

    /**
     * Fractions of the width and height that give the target point. 0.5 is the center.
     */
    public float mouseNormalizedX = 0.5f;

    public float mouseNormalizedY = 0.5f;

    /**
     * Passed as the vertical argument of setCursorPositionScaled when an input item is clicked.
     */
    public float keyBoardVerticalPos = 0.5f;

    public OnSelectedListener onSelectedListener = null;

    /**
     * Looked up again on each attach. While it is null, setVisibility does no swapping.
     */
    public View relatedView = null;

    public int relateControlId = View.NO_ID;

    public int clickActionType = CLICK_TYPE_TAP;

    public int inputMethodType = INPUT_TYPE_NONE;

    public boolean needNotify = false;

    /**
     * When true, visibility and selection changes are sent out as onTvVisibility and onTvSelected
     * view events.
     */
    public boolean showWithEvvivo = false;

    public String customViewTag;

    public interface OnSelectedListener {
        /**
         * Called from setSelected for both true and false.
         */
        void onSelectedChanged(StartTVNavigationItem item, boolean selectState);
    }

    public StartTVNavigationItem(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StartTVNavigationItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet, 0);
    }

    public StartTVNavigationItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet, defStyleAttr);
    }

    /**
     * A field is only overwritten when its attribute is present, so the field initializers act as
     * the defaults.
     */
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.StartTVNavigationItem, defStyleAttr, 0);
        if(a.hasValue(R.styleable.StartTVNavigationItem_indexRow)) {
            indexRow = a.getInt(R.styleable.StartTVNavigationItem_indexRow, indexRow);
        }
        if(a.hasValue(R.styleable.StartTVNavigationItem_indexColumn)) {
            indexColumn = a.getInt(R.styleable.StartTVNavigationItem_indexColumn, indexColumn);
        }
        if(a.hasValue(R.styleable.StartTVNavigationItem_selected)) {
            isDefaultSelected = a.getBoolean(R.styleable.StartTVNavigationItem_selected, isDefaultSelected);
        }
        if(a.hasValue(R.styleable.StartTVNavigationItem_mouseNormalizedX)) {
            mouseNormalizedX = a.getFloat(R.styleable.StartTVNavigationItem_mouseNormalizedX, mouseNormalizedX);
        }
        if(a.hasValue(R.styleable.StartTVNavigationItem_mouseNormalizedY)) {
            mouseNormalizedY = a.getFloat(R.styleable.StartTVNavigationItem_mouseNormalizedY, mouseNormalizedY);
        }
        if(a.hasValue(R.styleable.StartTVNavigationItem_clickActionType)) {
            clickActionType = a.getInt(R.styleable.StartTVNavigationItem_clickActionType, clickActionType);
        }
        if(a.hasValue(R.styleable.StartTVNavigationItem_keyBoardVerticalPos)) {
            keyBoardVerticalPos = a.getFloat(R.styleable.StartTVNavigationItem_keyBoardVerticalPos, keyBoardVerticalPos);
        }
        if(a.hasValue(R.styleable.StartTVNavigationItem_relateControl)) {
            relateControlId = a.getResourceId(R.styleable.StartTVNavigationItem_relateControl, relateControlId);
        }
        if(a.hasValue(R.styleable.StartTVNavigationItem_inputMethodType)) {
            // Falls back to INPUT_TYPE_NONE rather than the current field value.
            inputMethodType = a.getInt(R.styleable.StartTVNavigationItem_inputMethodType, INPUT_TYPE_NONE);
        }
        a.recycle();
    }

    @Override
    public int getGameControllerKeyCode() {
        return 0;
    }

    @Override
    public boolean handleKey(int keyCode, boolean keyDown) {
        return false;
    }

    @Override
    public boolean setActive(boolean isActive) {
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(relateControlId != View.NO_ID) {
            relatedView = null;
            if(getParent() != null) {
                ViewGroup parent = (ViewGroup)getParent();
                relatedView = parent.findViewById(relateControlId);
            }
            if(relatedView != null) {
                relatedView.setVisibility(View.INVISIBLE);
            }
        }
        if(needNotify) {
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher nativeGestureDispatcher) {
    }

    @Override
    public void setGameView(TvGameView gameView) {
    }

    public boolean isDefaultSelectedItem() {
        return isDefaultSelected;
    }

    public int getIndexRow() {
        return indexRow;
    }

    public int getIndexColumn() {
        return indexColumn;
    }

    public int getClickActionType() {
        return clickActionType;
    }

    public float getMouseNormalizedX() {
        return mouseNormalizedX;
    }

    public float getMouseNormalizedY() {
        return mouseNormalizedY;
    }

    public float getKeyBoardVerticalPos() {
        return keyBoardVerticalPos;
    }

    public int getInputMethodType() {
        return inputMethodType;
    }

    public void setClickActionType(int type) {
        clickActionType = type;
    }

    public void setMouseNormalizedX(float x) {
        mouseNormalizedX = x;
    }

    public void setMouseNormalizedY(float y) {
        mouseNormalizedY = y;
    }

    public void setKeyBoardVerticalPos(float keyBoardVerticalPos) {
        this.keyBoardVerticalPos = keyBoardVerticalPos;
    }

    public void setInputMethodType(int inputMethodType) {
        this.inputMethodType = inputMethodType;
    }

    public void setIndexRow(int indexRow) {
        this.indexRow = indexRow;
    }

    public void setIndexColumn(int indexColumn) {
        this.indexColumn = indexColumn;
    }

    public void setIsDefaultSelected(boolean isDefaultSelected) {
        this.isDefaultSelected = isDefaultSelected;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public void setShowWithEvvivo(boolean showWithEvvivo) {
        this.showWithEvvivo = showWithEvvivo;
    }

    public void setCustomViewTag(String tag) {
        this.customViewTag = tag;
    }

    @Override
    public void setVisibility(int visibility)
    {
        // The related control is shown while this item is hidden, and hidden while it is shown.
        if(clickActionType == StartTVNavigationItem.CLICK_TYPE_INPUT && relateControlId != View.NO_ID) {
            if(relatedView != null) {
                if(visibility == View.VISIBLE) {
                    relatedView.setVisibility(View.INVISIBLE);
                } else {
                    relatedView.setVisibility(View.VISIBLE);
                }
            }
        }
        super.setVisibility(visibility);

        // Evvivo listeners get the new visibility together with customViewTag, which may be null if
        // it was never set.
        if (showWithEvvivo){
            HippyMap evvivoMap = new HippyMap();
            evvivoMap.pushBoolean("showState",visibility == View.VISIBLE);
            evvivoMap.pushString("viewTag",customViewTag);
            HippyViewEvent event = new HippyViewEvent("onTvVisibility");
            event.send(this, evvivoMap);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            setVisibility(VISIBLE);
        }

        if (onSelectedListener != null) {
            onSelectedListener.onSelectedChanged(this, selected);
        }

        if (showWithEvvivo){
            // The event carries the selected state and customViewTag, which may be null if it was
            // never set.
            HippyMap evvivoMap = new HippyMap();
            evvivoMap.pushBoolean("selectState",selected);
            evvivoMap.pushString("viewTag",customViewTag);
            HippyViewEvent event = new HippyViewEvent("onTvSelected");
            event.send(this, evvivoMap);
        }
    }

    /**
     * Only true does anything. setSelected(true) is posted to the app handler, so the listener and
     * events run later on that handler's thread. false is ignored.
     */
    public void selectAsync(boolean selected) {
        if (selected) {
            AppRuntime.getHandler().post(this::select);
        }
    }

    private void select() {
        setSelected(true);
    }
}

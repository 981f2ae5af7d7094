/*
 * A text view used as a game controller element. It reports a key code taken from the
 * sourceKeyCode attribute and, when any key is released, posts a CustomActionEvent carrying its
 * customAction string on the default EventBus. Both values are read from styled XML attributes at
 * construction and can be replaced through the setters. Like the choice element, it can announce a
 * scene-load event when attached.
 */
package f.a.a.tvwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.event.EventEvvivoFinishLoadScene;
import app.tvlayout.GameControllerView;

import org.greenrobot.eventbus.EventBus;

public class TvTextElement extends AppCompatTextView implements GameControllerView {

    public TvGameView gameView = null;
    /**
     * Stays 0 unless sourceKeyCode is set in XML or through setSourceKeyCode.
     */
    public int gameKeyCode = 0;
    /**
     * Null or empty means handleKey posts nothing.
     */
    public String customAction = null;
    public boolean needNotify = false;

    public TvTextElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public TvTextElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public TvTextElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    @Override
    public void setGameView(TvGameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public int getGameControllerKeyCode() {
        return this.gameKeyCode;
    }

    @Override
    public boolean setActive(boolean isActive) {
        return false;
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher dispatcher) {
    }

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.needNotify) {
            // Posted on the event bus when the view attaches, but only if needNotify was set before
            // attaching.
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    /**
     * The key code is ignored: any key release posts the action, presses do nothing, and every
     * call returns true, so the key is consumed either way.
     */
    @Override
    public boolean handleKey(int keyCode, boolean down) {
        if (!down && this.customAction != null && !this.customAction.isEmpty()) {
            EventBus.getDefault().post(new TvTextElement.CustomActionEvent(customAction));
        }
        return true;
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Two styleable groups are read in turn, and each TypedArray is recycled before the
        // variable is reused for the next group. Attributes that are absent leave the field
        // defaults in place.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVElement, defStyleAttr, 0);
        if (a.hasValue(R.styleable.StartTVElement_sourceKeyCode)) {
            this.gameKeyCode = a.getInt(R.styleable.StartTVElement_sourceKeyCode, this.gameKeyCode);
        }
        a.recycle();

        a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVCustomActionElement, defStyleAttr, 0);
        if (a.hasValue(R.styleable.StartTVCustomActionElement_customAction)) {
            this.customAction = a.getString(R.styleable.StartTVCustomActionElement_customAction);
        }
        a.recycle();
    }

    /**
     * Immutable event that carries the customAction string to EventBus subscribers; action is
     * fixed at construction.
     */
    public static class CustomActionEvent {
        public final String action;

        public CustomActionEvent(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }

    /**
     * Setter for attribute {@code sourceKeyCode}.
     */
    public void setSourceKeyCode(int value) {
        // Only stores the value; getGameControllerKeyCode returns it from then on.
        gameKeyCode = value;
    }

    /**
     * Setter for attribute {@code customAction}.
     */
    public void setCustomAction(String value) {
        // Takes effect on the next key release; null or empty stops the event.
        customAction = value;
    }
}

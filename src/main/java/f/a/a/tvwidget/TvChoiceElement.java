/*
 * Draws a highlight over one card in a grid of cards, moves that highlight with the D-pad, and
 * steers the game view's cursor to the focused card. The grid comes from styled XML attributes or
 * the setters. handleKey updates currentFocusCard, and both onDraw and getSelectedRect turn that
 * index into a cell rectangle from the view's current size. The cell centre, offset by the view's
 * on-screen location, is where the cursor goes: it is hovered after each D-pad press when
 * hoverFocusCard is set, and tapped when button A is released. Cursor moves need gameView set with
 * a non-null render; otherwise nothing is sent.
 */
package f.a.a.tvwidget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.game.TvGameView;

import app.event.EventEvvivoFinishLoadScene;
import app.tvlayout.GameControllerView;

import org.greenrobot.eventbus.EventBus;

public class TvChoiceElement extends View implements GameControllerView {

    public TvGameView gameView = null;
    /**
     * Returned by getGameControllerKeyCode; no attribute or setter in this class changes it from
     * -1.
     */
    public int gameKeyCode = -1;
    /**
     * totalCard limits D-pad movement, horizonCard is the column count used for row steps and
     * index maths, and verticalCard is the row count, used only for cell height. Both horizonCard
     * and verticalCard are divisors when drawing, so they must be above zero by then.
     */
    public int totalCard = 0;
    public int horizonCard = 0;
    public int verticalCard = 0;
    public Drawable subDrawable = null;
    /**
     * Row-major index: the column is index % horizonCard and the row is index / horizonCard.
     */
    public int currentFocusCard = 0;
    /**
     * When true, each D-pad press and the first post after construction move the cursor onto the
     * focused card.
     */
    public boolean hoverFocusCard = true;
    public boolean needNotify = false;

    public TvChoiceElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public TvChoiceElement(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public TvChoiceElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The event is posted on each attach, and only if setNeedNotify(true) ran before the view
        // was attached.
        if (this.needNotify) {
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    /**
     * Button A acts on release and every other key acts on press. Each call returns true whatever
     * the key, so the element consumes every key passed to it. Unhandled keys on press still
     * trigger the hover and a redraw.
     */
    @Override
    public boolean handleKey(int keyCode, boolean down) {
        if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
            if (!down) {
                // Screen point = this view's on-screen origin plus the centre of the focused cell.
                int[] location = new int[2];
                getLocationOnScreen(location);
                Rect rect = getSelectedRect();
                tapCardAt(location[0] + rect.centerX(), location[1] + rect.centerY());
            }
        } else if (down) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP: {
                    // Up moves one row back. With 3 columns, card 4 goes to 1, while from card 1
                    // the result -2 is rejected and focus stays.
                    int currentFocusCard = this.currentFocusCard - this.horizonCard;
                    if (currentFocusCard >= 0) {
                        this.currentFocusCard = currentFocusCard;
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_DOWN: {
                    // The result must stay below totalCard, so stepping down into an empty cell of
                    // a partly filled last row is refused.
                    int currentFocusCard = this.currentFocusCard + this.horizonCard;
                    if (currentFocusCard < this.totalCard) {
                        this.currentFocusCard = currentFocusCard;
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_LEFT: {
                    // Left and right step by one index, so they wrap across rows: with 3 columns,
                    // left from card 3 lands on card 2 at the end of the row above.
                    int currentFocusCard = this.currentFocusCard - 1;
                    if (currentFocusCard >= 0) {
                        this.currentFocusCard = currentFocusCard;
                    }
                    break;
                }
                case KeyEvent.KEYCODE_DPAD_RIGHT: {
                    int currentFocusCard = this.currentFocusCard + 1;
                    if (currentFocusCard < this.totalCard) {
                        this.currentFocusCard = currentFocusCard;
                    }
                    break;
                }
                default:
            }
            // The cursor is re-sent even when focus did not change, such as at an edge, so it
            // returns to the same card.
            if (this.hoverFocusCard) {
                int[] location = new int[2];
                getLocationOnScreen(location);
                Rect rect = getSelectedRect();
                hoverCardAt(location[0] + rect.centerX(), location[1] + rect.centerY());
            }
            // Redraw so onDraw moves the highlight to the new cell.
            invalidate();
        }
        return true;
    }

    /**
     * Uses the same cell maths as getSelectedRect and stretches the highlight drawable to fill the
     * focused cell; nothing extra is drawn without subDrawable.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (subDrawable != null) {
            int eachWidth = getWidth() / this.horizonCard;
            int eachHeight = getHeight() / this.verticalCard;
            int left = (this.currentFocusCard % this.horizonCard) * eachWidth;
            int top = (this.currentFocusCard / this.horizonCard) * eachHeight;
            subDrawable.setBounds(left, top, left + eachWidth, top + eachHeight);
            subDrawable.draw(canvas);
        }
    }

    /**
     * Integer division may leave unused pixels at the right and bottom edges. Example: a 600x200
     * view with 3 columns and 2 rows has 200x100 cells, and card 4 sits at column 1, row 1, giving
     * Rect(200, 100, 400, 200) with centre (300, 150).
     */
    private Rect getSelectedRect() {
        int eachWidth = getWidth() / this.horizonCard;
        int eachHeight = getHeight() / this.verticalCard;
        int left = (this.currentFocusCard % this.horizonCard) * eachWidth;
        int top = (this.currentFocusCard / this.horizonCard) * eachHeight;
        return new Rect(left, top, left + eachWidth, top + eachHeight);
    }

    /**
     * Moves the cursor onto the focused card's centre with no button press; used for the first
     * hover after construction.
     */
    private void clickSelected() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        Rect rect = getSelectedRect();
        hoverCardAt(location[0] + rect.centerX(), location[1] + rect.centerY());
    }

    /**
     * Each attribute overrides its field only when present, so missing ones keep the field
     * defaults.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StartTVChoiceElement, defStyleAttr, 0);
        if (a.hasValue(R.styleable.StartTVChoiceElement_totalCard)) {
            this.totalCard = a.getInt(R.styleable.StartTVChoiceElement_totalCard, this.totalCard);
        }
        if (a.hasValue(R.styleable.StartTVChoiceElement_horizonCard)) {
            this.horizonCard = a.getInt(R.styleable.StartTVChoiceElement_horizonCard, this.horizonCard);
        }
        if (a.hasValue(R.styleable.StartTVChoiceElement_verticalCard)) {
            this.verticalCard = a.getInt(R.styleable.StartTVChoiceElement_verticalCard, this.verticalCard);
        }
        if (a.hasValue(R.styleable.StartTVChoiceElement_subSrc)) {
            this.subDrawable = a.getDrawable(R.styleable.StartTVChoiceElement_subSrc);
        }
        if (a.hasValue(R.styleable.StartTVChoiceElement_currentFocusCard)) {
            this.currentFocusCard = a.getInt(R.styleable.StartTVChoiceElement_currentFocusCard, this.currentFocusCard);
        }
        if (a.hasValue(R.styleable.StartTVChoiceElement_hoverFocusCard)) {
            this.hoverFocusCard = a.getBoolean(R.styleable.StartTVChoiceElement_hoverFocusCard, this.hoverFocusCard);
        }
        a.recycle();
        // Deferred with post rather than run here in the constructor, where width and height are
        // still 0 and the on-screen location is not yet known.
        if (this.hoverFocusCard) {
            post(()-> {
                clickSelected();
            });
        }
    }

    /**
     * Approaches from one pixel up-left, then 16 ms later, on this view's queue, moves onto the
     * point and sends button 1 down and up there.
     */
    private void tapCardAt(int x, int y) {
        if (gameView != null) {
            if (gameView.getRender() != null) {
                gameView.moveCursorTo(x - 1, y - 1);
                postDelayed(() -> {
                    tapAt(x, y);
                }, 16);
            }
        }
    }

    /**
     * Same two-step approach as tapCardAt, but it ends with only a cursor move and no button
     * press.
     */
    private void hoverCardAt(int x, int y) {
        if (gameView != null) {
            if (gameView.getRender() != null) {
                gameView.moveCursorTo(x - 1, y - 1);
                postDelayed(() -> {
                    moveCursorTo(x, y);
                }, 16);
            }
        }
    }

    private void tapAt(int x, int y) {
        gameView.moveCursorTo(x, y);
        gameView.sendMouseButton(1, true, x, y);
        gameView.sendMouseButton(1, false, x, y);
    }

    private void moveCursorTo(int x, int y) {
        gameView.moveCursorTo(x, y);
    }

    /**
     * Setter for attribute {@code subSrc}.
     */
    public void setSubSrc(String subSrcName) {
        // Looks the name up as a drawable in the app's own package. An unknown name gives id 0,
        // getDrawable then throws, and the catch leaves subDrawable unchanged.
        try {
            Resources res = getResources();
            int id = res.getIdentifier(subSrcName, "drawable", getContext().getPackageName());
            subDrawable = ContextCompat.getDrawable(getContext(), id);
        } catch (Exception ignored) {

        }
    }

    /**
     * Setter for attribute {@code totalCard}.
     */
    public void setTotalCard(int value) {
        // These setters only store the value; the view picks it up on the next redraw or key
        // press.
        totalCard = value;
    }

    /**
     * Setter for attribute {@code horizonCard}.
     */
    public void setHorizonCard(int value) {
        horizonCard = value;
    }

    /**
     * Setter for attribute {@code verticalCard}.
     */
    public void setVerticalCard(int value) {
        verticalCard = value;
    }

    /**
     * Setter for attribute {@code currentFocusCard}.
     */
    public void setCurrentFocusCard(int value) {
        currentFocusCard = value;
    }

    /**
     * Setter for attribute {@code hoverFocusCard}.
     */
    public void setHoverFocusCard(boolean value) {
        hoverFocusCard = value;
    }
}

/*
 * Reports to one listener whether this layout or any of its descendants holds focus whenever focus
 * moves anywhere in the window. A global focus listener is built in the constructor, attached to
 * the view tree observer on attach and removed on detach, so callbacks only arrive while the view
 * is in a window. Each callback reads hasFocus at that moment, so it fires on every focus move,
 * not only on changes for this subtree.
 */
package app.start.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;

/**
 * 监听 view focus状态
 */
public class FocusAwareFrameLayout extends FrameLayout {

    public final static String TAG = "StartFrameLayout";

    public ViewTreeObserver.OnGlobalFocusChangeListener focusListener;          //焦点监听

    public OnChildFocusChangeListener childFocusListener;

    public interface OnChildFocusChangeListener {
        void onFocusChanged(boolean focus);
    }

    public FocusAwareFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public FocusAwareFrameLayout(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusAwareFrameLayout(@NonNull Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built here so the field is non-null before onAttachedToWindow runs.
        registerFocusListener();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (focusListener != null) {
            getViewTreeObserver().addOnGlobalFocusChangeListener(focusListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing on detach keeps the observer from holding this view after it leaves the window.
        if (focusListener != null) {
            getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
        }
    }

    public void setOnChildViewFocusChange(OnChildFocusChangeListener focusListener) {
        this.childFocusListener = focusListener;
    }

    private void registerFocusListener() {
        focusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                // hasFocus is true when this view or any child has focus, so the value passed on
                // may repeat across events.
                Logger.log("$TAG focus: " + hasFocus());
                if (childFocusListener != null) {
                    childFocusListener.onFocusChanged(hasFocus());
                }
            }
        };
    }
}

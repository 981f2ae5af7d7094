/*
 * Steers directional focus between the key grid under input_view_rl and the candidate row under
 * input_candidate_view by overriding focusSearch on the panel root. Each search first asks
 * FocusFinder where focus would go across the whole root. It then applies four rules in order: up
 * from keys to the first candidate, down from candidates to key_first_focus, and blocks on
 * sideways moves that would cross between the two areas. The normal parent search runs only when
 * no rule fires.
 */
package com.tencent.start.ime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.start.ime.R;

import app.log.Logger;

public class IMERootView extends RelativeLayout {

    public IMERootView(Context context) {
        this(context,null);
    }

    public IMERootView(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public IMERootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        ViewGroup inputView = findViewById(R.id.input_view_rl);
        ViewGroup candidateView = findViewById(R.id.input_candidate_view);
        // Whichever area holds focus decides which rules apply; findFocus gives null for an area
        // that lacks the focused view, and a window has one focused view.
        View inputFocusView = inputView.findFocus();
        View candidateFocusView = candidateView.findFocus();
        // The unrestricted answer, as if both areas were one grid; the rules below only override
        // it.
        View nextFocus = FocusFinder.getInstance().findNextFocus(this, focused, direction);

        //在输入法view中向上移动焦点到候选词view中
        if (direction == View.FOCUS_UP && inputFocusView != null && nextFocus != null
                && !(nextFocus instanceof KeyView) && candidateFocusView == null
                && candidateView.getChildCount() > 0) {
            // Reached only when the move up from a key lands on something that is not a key and
            // the row has at least one child; an empty row, or no view above, falls through.
            Logger.log("IMEManager focusSearch go to candidateView");
            return candidateView.getChildAt(0);
        }

        //从候选词view向下移动到输入法view的默认焦点V中
        if (direction == View.FOCUS_DOWN && inputFocusView == null && candidateFocusView != null) {
            // If the layout has no key_first_focus view, the search goes on to the remaining rules
            // and then the parent search.
            View inputDefaultFocusView = inputView.findViewById(R.id.key_first_focus);
            if (inputDefaultFocusView != null) {
                Logger.log("IMEManager focusSearch go to inputDefaultFocusView");
                return inputDefaultFocusView;
            }
        }

        //从候选词view向左或向右移动时, next不能到输入法的view
        if (private_isCandidateNextShouldNotReach(direction, candidateFocusView, nextFocus)) {
            Logger.log("IMEManager focusSearch cannot go to input view");
            // Returning null keeps focus on the current candidate.
            return null;
        }

        //在输入法view中向左或向右移动时, next不能到候选词的view中
        if (private_isInputNextShouldNotReach(direction, inputFocusView, candidateFocusView, nextFocus)) {
            Logger.log("IMEManager focusSearch cannot go to candidate view");
            return null;
        }

        return super.focusSearch(focused, direction);
    }

    private boolean private_isCandidateNextShouldNotReach(int direction, View candidateFocusView, View nextFocus) {
        return (direction == FOCUS_LEFT || direction == FOCUS_RIGHT)
                && candidateFocusView != null && nextFocus instanceof KeyView;//next到达输入法view中的key
    }

    /**
     * A null nextFocus also passes the KeyView test, so at the keyboard's sideways edge this
     * returns true as well.
     */
    private boolean private_isInputNextShouldNotReach(int direction, View inputFocusView, View candidateFocusView, View nextFocus) {
        return (direction == FOCUS_LEFT || direction == FOCUS_RIGHT)
                && inputFocusView != null && !(nextFocus instanceof KeyView)//判断next不是key, 到达了候选词
                && candidateFocusView == null;//候选词没有焦点, 防止进入候选词中时被拦截
    }

}

/*
 * Exposes the inherited video view under its own type with the three standard view constructors;
 * its visibility override only passes the call to the parent, so it behaves exactly like
 * StartVideoView2.
 */
package com.tencent.start.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.start.view.StartVideoView2;

public class LaunchVideoView extends StartVideoView2 {

    public LaunchVideoView(@NonNull Context context) {
        super(context);
    }

    public LaunchVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LaunchVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

}

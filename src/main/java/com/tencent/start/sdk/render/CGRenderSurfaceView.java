/*
 * Adapts a SurfaceView by registering as its SurfaceHolder callback and relaying create, change
 * and destroy events to one SurfaceListener. It keeps the holder, that holder's Surface and the
 * last reported size. setListener registers the callback, so events before that call are not seen.
 * release unregisters and frees the Surface, and setSurfaceView moves the registration to another
 * view.
 */
package com.tencent.start.sdk.render;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.UiThread;

public class CGRenderSurfaceView implements SurfaceHolder.Callback {

    public SurfaceListener listener;
    public int width = 1920;
    public int height = 1080;
    public SurfaceView surfaceView;
    public SurfaceHolder holder;
    public Surface surface;

    public CGRenderSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;

        // Replaces the 1920x1080 field defaults with the view's current size, which is 0 by 0 if
        // the view has not yet been laid out.
        this.width = surfaceView.getWidth();
        this.height = surfaceView.getHeight();
        this.holder = surfaceView.getHolder();
        this.surface = holder.getSurface();
    }

    public void setListener(SurfaceListener listener) {
        this.listener = listener;
        this.holder.addCallback(this);
    }


    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public Surface getSurface() {
        return surface;
    }

    public boolean isValid() {
        if (null != surface) {
            return surface.isValid();
        }
        return false;
    }

    /**
     * Frees the Surface taken from the holder and unhooks the callback; afterwards getSurface
     * returns null and isValid returns false.
     */
    public void release() {
        listener = null;
        if (null != surface) {
            surface.release();
            surface = null;
        }
        if (null != holder) {
            holder.removeCallback(this);
            holder = null;
        }
        surfaceView = null;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int width, int height) {
        // The size is recorded only while a listener is set, so after release the stored size
        // keeps its last value.
        if (null != listener) {
            this.width = width;
            this.height = height;
            listener.onSurfaceChanged(surfaceHolder, i, width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder and its Surface are read again on each creation, so getSurface and isValid
        // report the current ones.
        if (null != listener) {
            holder = surfaceHolder;
            surface = holder.getSurface();
            listener.onSurfaceCreated(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (null != listener) {
            listener.onSurfaceDestroyed(surfaceHolder);
        }
    }

    public interface SurfaceListener {
        @UiThread void onSurfaceChanged(SurfaceHolder surfaceHolder, int i, int width, int height);

        @UiThread void onSurfaceCreated(SurfaceHolder surfaceHolder);

        @UiThread void onSurfaceDestroyed(SurfaceHolder surfaceHolder);
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Adds a callback on the new holder and removes the one on the old holder.
     */
    public void setSurfaceView(SurfaceView surfaceView) {
        if (null != this.holder) {
            this.holder.removeCallback(this);
        }
        this.surfaceView = surfaceView;
        this.holder = surfaceView.getHolder();
        this.surface = holder.getSurface();
        this.holder.addCallback(this);
    }
}

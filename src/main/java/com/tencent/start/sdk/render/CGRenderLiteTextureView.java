/*
 * A TextureView adapter that does not keep the SurfaceTexture. Each availability callback wraps
 * the new texture in a fresh Surface, and on destroy the view is allowed to release the texture.
 * The constructor does not capture the view's texture, so surfaceTexture stays null unless it is
 * set from outside, and getSurface returns the Surface made in the availability callback. Size
 * changes and frame updates go through the inherited callbacks.
 */
package com.tencent.start.sdk.render;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.tencent.start.sdk.report.CGLogger;

public class CGRenderLiteTextureView extends CGRenderTextureView {

    public CGRenderLiteTextureView(TextureView textureView) {
        CGLogger.cglogi("CGRenderLiteTextureView init");
        // Only the size is taken when the view is already available; with no texture kept,
        // getSurface returns null until the availability callback runs.
        if (textureView.isAvailable()) {
            width = textureView.getWidth();
            height = textureView.getHeight();
        }
        this.textureView = textureView;

        View parent = (View) textureView.getParent();
        if (parent != null && Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
            parent.setBackgroundColor(0xFF000000);
        }
    }

    @Override
    public Surface getSurface() {
        if (null == surface && surfaceTexture != null) {
            surface = new Surface(surfaceTexture);
        }
        return surface;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        CGLogger.cglogi("CGRenderLiteTextureView onSurfaceTextureAvailable " + surface);
        this.surface = new Surface(surface);
        this.width = width;
        this.height = height;
        if (null != listener) {
            listener.onSurfaceTextureAvailable(surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (null != listener) {
            listener.onSurfaceTextureDestroyed(surface);
        }
        // Returning true lets TextureView release the SurfaceTexture itself, since it is not kept here.
        return true;
    }
}

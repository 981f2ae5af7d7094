/*
 * Adapts a TextureView by registering as its SurfaceTextureListener, recording the size and
 * SurfaceTexture, and forwarding each callback to one TextureListener. The SurfaceTexture is kept
 * across a destroy and put back into the view on the next availability, so a Surface built from it
 * by getSurface can outlive the view's own texture. setListener is the call that hooks the view,
 * so it must come before any callback is wanted. release frees the texture and Surface and drops
 * the listener, and setTextureView moves the hookup to another view while keeping the same
 * texture.
 */
package com.tencent.start.sdk.render;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.UiThread;

import com.tencent.start.sdk.report.CGLogger;

public class CGRenderTextureView implements TextureView.SurfaceTextureListener {

    public TextureView textureView;
    public TextureListener listener;
    public int width = 1920;
    public int height = 1080;
    public Surface surface;
    public SurfaceTexture surfaceTexture;

    /**
     * Leaves every field at its default; a subclass using this constructor assigns textureView
     * itself.
     */
    public CGRenderTextureView() {
    }

    public CGRenderTextureView(TextureView textureView) {
        CGLogger.cglogi("CGRenderTextureView init");
        // When the view is already available, its texture and size are taken at once, so they are
        // known before any callback; otherwise the 1920x1080 defaults hold until
        // onSurfaceTextureAvailable.
        if (textureView.isAvailable()) {
            surfaceTexture = textureView.getSurfaceTexture();
            width = textureView.getWidth();
            height = textureView.getHeight();
        }
        this.textureView = textureView;

        View parent = (View) textureView.getParent();
        // The parent is painted opaque black only on the main thread, because Android views must
        // be changed on the thread that owns them.
        if (parent != null && Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
            parent.setBackgroundColor(0xFF000000);
        }
    }


    public void setListener(TextureListener listener) {
        this.listener = listener;
        this.textureView.setSurfaceTextureListener(this);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Builds the Surface lazily from the kept texture and caches it, returning null while no
     * texture is known; the cached Surface is not rebuilt if the texture changes later.
     */
    public Surface getSurface() {
        if (null == surface && surfaceTexture != null) {
            surface = new Surface(surfaceTexture);
        }
        return surface;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture seen is kept. When the view later shows a different texture, for
        // example a new one after the view was detached and attached again, the kept texture is
        // put back into the view so the cached Surface still feeds what is shown. The listener
        // still receives the argument texture.
        final SurfaceTexture curTexture = this.surfaceTexture;
        if (null == curTexture) {
            this.surfaceTexture = surface;
        } else if (null != textureView && curTexture != textureView.getSurfaceTexture()) {
            textureView.setSurfaceTexture(this.surfaceTexture);
        }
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
        // Returning false tells TextureView not to release the texture. It is stored here instead,
        // to be put back into the view on the next availability and freed only by release.
        this.surfaceTexture = surface;
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.width = width;
        this.height = height;
        if (null != listener) {
            listener.onSurfaceTextureSizeChanged(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (null != listener) {
            listener.onSurfaceTextureUpdated(surface);
        }
    }

    /**
     * Frees the texture before the Surface built on it. Afterwards no view is held, and getSurface
     * returns null until setSurfaceTexture is called.
     */
    public void release() {
        listener = null;
        if (null != surfaceTexture) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (null != surface) {
            surface.release();
            surface = null;
        }
        textureView = null;
    }

    public interface TextureListener {
        @UiThread void onSurfaceTextureAvailable(SurfaceTexture surface, final int width, final int height);

        @UiThread void onSurfaceTextureDestroyed(final SurfaceTexture surface);

        @UiThread void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height);

        @UiThread void onSurfaceTextureUpdated(SurfaceTexture surface);
    }

    public void setTextureView(TextureView textureView) {
        if (null == textureView) {
            return;
        }
        // The old view is unhooked first, so it no longer calls this listener. Its new listener
        // reports nothing and never releases the kept texture, which the new view may be showing.
        if (null != this.textureView && this.textureView != textureView) {
            this.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Reads the outer field when the destroy happens, so it protects whichever
                    // texture is kept at that moment.
                    return surface != surfaceTexture;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        }
        this.textureView = null;
        this.textureView = textureView;
        // The new view reports to this same object, so on its next availability
        // onSurfaceTextureAvailable puts the kept texture onto it.
        this.textureView.setSurfaceTextureListener(this);
    }
}

/*
 * Wraps at most one render target, a TextureView or a SurfaceView, behind a single API for
 * surface, size and lifecycle. The matching adapter is created with this object as its listener,
 * and its callbacks are reduced to three events for IStartRenderViewListener: ready on creation or
 * availability, changed with the new size, and destroy. Getters check the texture adapter first,
 * then the surface adapter, and fall back to 0, null or false when neither exists. updateView
 * swaps the underlying view of the existing adapter kind, and release frees that adapter and drops
 * the listener.
 */
package com.tencent.start.sdk.render;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.tencent.start.sdk.envinfo.CGEnvInfo;

public class StartRenderView implements
        CGRenderTextureView.TextureListener,
        CGRenderSurfaceView.SurfaceListener {

    public CGRenderTextureView textureRenderView = null;
    public CGRenderSurfaceView surfaceRenderView = null;
    public IStartRenderViewListener listener;

    public StartRenderView(TextureView textureView, IStartRenderViewListener listener) {
        this.textureRenderView = createTextureRender(textureView);
        this.textureRenderView.setListener(this);
        this.listener = listener;
    }

    public StartRenderView(SurfaceView surfaceView, IStartRenderViewListener listener) {
        this.surfaceRenderView = new CGRenderSurfaceView(surfaceView);
        this.surfaceRenderView.setListener(this);
        this.listener = listener;
    }

    /**
     * A view of any other type leaves both adapters and the listener null, so every getter returns
     * its fallback and updateView does nothing.
     */
    public StartRenderView(View view, IStartRenderViewListener listener) {
        if (view instanceof TextureView) {
            this.textureRenderView = createTextureRender((TextureView) view);
            this.textureRenderView.setListener(this);
            this.listener = listener;
        } else if (view instanceof SurfaceView) {
            this.surfaceRenderView = new CGRenderSurfaceView((SurfaceView) view);
            this.surfaceRenderView.setListener(this);
            this.listener = listener;
        }
    }

    /**
     * Chooses the lite adapter only below platform level 21 and only when the device reports
     * itself as a TV; the view argument is not read.
     */
    private boolean isLiteRender(View textureView) {
        //api21以下,tv
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return CGEnvInfo.getInstance().isTVDevice();
        }
        return false;
    }

    private CGRenderTextureView createTextureRender(TextureView textureView) {
        if (isLiteRender(textureView)) {
            return new CGRenderLiteTextureView(textureView);
        }
        return new CGRenderTextureView(textureView);
    }

    public int getHeight() {
        if (null != textureRenderView) {
            return textureRenderView.getHeight();
        }
        if (null != surfaceRenderView) {
            return surfaceRenderView.getHeight();
        }
        return 0;
    }

    public Surface getSurface() {
        if (null != textureRenderView) {
            return textureRenderView.getSurface();
        }
        if (null != surfaceRenderView) {
            return surfaceRenderView.getSurface();
        }
        return null;
    }

    public View getView() {
        if (null != textureRenderView) {
            return textureRenderView.getTextureView();
        }
        if (null != surfaceRenderView) {
            return surfaceRenderView.getSurfaceView();
        }
        return null;
    }

    public int getWidth() {
        if (null != textureRenderView) {
            return textureRenderView.getWidth();
        }
        if (null != surfaceRenderView) {
            return surfaceRenderView.getWidth();
        }
        return 0;
    }

    /**
     * For a texture target this asks the view, not the kept texture; for a surface target it asks
     * the holder's Surface.
     */
    public boolean isAvailable() {
        if (null != textureRenderView) {
            return textureRenderView.getTextureView().isAvailable();
        }
        if (null != surfaceRenderView) {
            return surfaceRenderView.getSurface().isValid();
        }
        return false;
    }

    public boolean isSurfaceView() {
        return null != surfaceRenderView;
    }

    public boolean isTextureView() {
        return null != textureRenderView;
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder surfaceHolder, final int i, final int width, final int height) {
        if (null != listener) {
            listener.onStartViewChanged(width, height);
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        if (null != listener) {
            listener.onStartViewReady();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (null != listener) {
            listener.onStartViewDestroy();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
        if (null != listener) {
            listener.onStartViewReady();
        }
    }

    @Override
    public void onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (null != listener) {
            listener.onStartViewDestroy();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
        if (null != listener) {
            listener.onStartViewChanged(width, height);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // do nothing
    }

    /**
     * At most one adapter exists, so the else-if chain covers it. After this, every getter returns
     * its fallback, and adapter callbacks stop reaching the listener because the adapter has
     * dropped this object.
     */
    public void release() {
        if (null != textureRenderView) {
            textureRenderView.release();
            textureRenderView = null;
        } else if (null != surfaceRenderView) {
            surfaceRenderView.release();
            surfaceRenderView = null;
        }
        listener = null;
    }

    /**
     * A view that does not match the current adapter kind is ignored; for example, passing a
     * SurfaceView while a texture adapter is active changes nothing.
     */
    public void updateView(View view) {
        if (view instanceof TextureView) {
            if (null != textureRenderView) {
                textureRenderView.setTextureView((TextureView) view);
            }
        } else if (view instanceof SurfaceView) {
            if (null != surfaceRenderView) {
                surfaceRenderView.setSurfaceView((SurfaceView) view);
            }
        }
    }

    public void updateView(TextureView textureView) {
        if (null != textureRenderView) {
            // A null textureView leaves the adapter unchanged, because setTextureView returns
            // early.
            textureRenderView.setTextureView(textureView);
        }
    }

    public void updateView(SurfaceView surfaceView) {
        if (null != surfaceRenderView) {
            surfaceRenderView.setSurfaceView(surfaceView);
        }
    }
}

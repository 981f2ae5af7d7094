/*
 * A FrameLayout that inflates a layout holding both a TextureView and a SurfaceView and hands out
 * one of them as the render target. The choice comes from the integer tvViewType XML attribute,
 * which defaults to the surface type, or from setType. setType also toggles the two views'
 * visibility, while getRender only returns the view that matches the current type.
 */
package com.tencent.start.game;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.start.R;
import com.tencent.start.sdk.report.CGLogger;

public class AdapterDecodeView extends FrameLayout {

    /**
     * These values are compared against tvViewType; any other value makes getRender return null.
     */
    public static final int TYPE_SURFACE = 2;
    public static final int TYPE_TEXTURE = 1;
    public Context context;
    public int type = TYPE_SURFACE;
    public SurfaceView tv_surface;
    public TextureView tv_texture;

    public AdapterDecodeView(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public AdapterDecodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public AdapterDecodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * 初始化游戏渲染View
     */
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        CGLogger.cglogi("StartGameView init");
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_adapter_decode_view, this);

        // With null attrs, as from the one-argument constructor, no attribute is found and type
        // keeps its default; recycle is needed because TypedArray instances are pooled.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TvGameView, defStyleAttr, 0);
        if (typedArray.hasValue(R.styleable.TvGameView_tvViewType)) {
            type = typedArray.getInt(R.styleable.TvGameView_tvViewType, type);
        }
        typedArray.recycle();

        // These are looked up right after inflation attaches the layout to this view, and
        // visibility is left as the layout sets it until setType is called.
        tv_texture = (TextureView) view.findViewById(R.id.adapter_decode_texture);
        tv_surface = (SurfaceView) view.findViewById(R.id.adapter_decode_surface);
    }

    /**
     * 获取游戏渲染View
     */
    public View getRender() {
        if (type == TYPE_TEXTURE) {
            return this.tv_texture;
        } else if (type == TYPE_SURFACE) {
            return this.tv_surface;
        } else {
            return null;
        }
    }

    /**
     * 获取采用的渲染形式
     */
    public int getType() {
        return type;
    }

    /**
     * Any int is stored; for a value other than the two constants, visibility stays unchanged. For
     * example, setType(1) shows the texture and hides the surface.
     */
    public void setType(int type) {
        this.type = type;
        if (this.type == TYPE_TEXTURE) {
            this.tv_texture.setVisibility(View.VISIBLE);
            this.tv_surface.setVisibility(View.GONE);
        } else if (this.type == TYPE_SURFACE) {
            this.tv_texture.setVisibility(View.GONE);
            this.tv_surface.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both views are changed regardless of type: a translucent surface format and a non-opaque
     * texture let content behind them show through.
     */
    public void makeTransparent() {
        tv_surface.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        tv_texture.setOpaque(false);
    }
}

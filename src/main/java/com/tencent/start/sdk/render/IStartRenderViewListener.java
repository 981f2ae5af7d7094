package com.tencent.start.sdk.render;

/**
 * Surface life of a StartRenderView: ready, resized, destroyed.
 */
public interface IStartRenderViewListener {
    void onStartViewReady();

    void onStartViewChanged(int width, int height);

    void onStartViewDestroy();
}

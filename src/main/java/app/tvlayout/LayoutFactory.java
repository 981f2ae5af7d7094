/*
 * Builds and caches one TvLayout per page name. createLayout reuses a cached layout if it loads
 * the scene. Otherwise it builds one by reflection from pageClassMap, or an evvivo-mode TvLayout
 * when preload mode is on, and caches it only if its loadScene succeeded. preloadLayout turns
 * preload mode on or off and can pre-create evvivo layouts; releaseLayouts tears all of them down.
 */
package app.tvlayout;

import android.content.Context;

import app.config.ChannelConfig;
import app.virtual.layout.BipedVirtualLayout;
import app.virtual.layout.FIFAVirtualLayout;
import app.virtual.layout.GenshinVirtualLayout;
import app.virtual.layout.QQSpeedMobileLayout;
import app.virtual.layout.SLRVirtualLayout;
import app.virtual.layout.SafCubeVirtualLayout;
import app.virtual.layout.ScarOfSkyVirtualLayout;
import app.virtual.layout.Strikers1945Layout;
import app.virtual.layout.WarframeVirtualLayout;

import app.log.Logger;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class LayoutFactory {

    public static final Map<String, Class<?>> pageClassMap = new HashMap<>();

    public static final Map<String, TvLayout> layoutCache = new HashMap<>();

    /**
     * Set by every preloadLayout call and cleared by releaseLayouts; it decides whether
     * createLayout falls back to an evvivo layout.
     */
    public static boolean preloadMode = false;

    static {
        // Each mapped class needs a constructor taking only a Context, found by reflection in
        // createLayout.
        pageClassMap.put("600013", FIFAVirtualLayout.class);
        pageClassMap.put("600045", QQSpeedMobileLayout.class);
        pageClassMap.put("200038", BipedVirtualLayout.class);
        pageClassMap.put("200055", Strikers1945Layout.class);
        pageClassMap.put("200099", ScarOfSkyVirtualLayout.class);
        pageClassMap.put("200087", SLRVirtualLayout.class);

        // These pages get native layouts only on that channel. On other channels they fall through
        // to the evvivo or preload path.
        if (ChannelConfig.INSTANCE.isKtcpChannel()) {
            pageClassMap.put("200047", GenshinVirtualLayout.class);
            pageClassMap.put("800124", SafCubeVirtualLayout.class);
            pageClassMap.put("400000", WarframeVirtualLayout.class);
        }
    }

    public static void preloadLayout(Context context, int sceneId, String pageName, boolean isPerfOpen) {
        preloadMode = isPerfOpen;
        // A page with a native class or an existing cache entry is skipped, so repeated calls
        // never replace a preloaded layout.
        if (isPerfOpen && !pageClassMap.containsKey(pageName) && layoutCache.get(pageName) == null) {
            TvLayout layout = new TvLayout(context, true);
            layout.preloadEvvivoLayout(pageName);
            layoutCache.put(pageName, layout);
        }
    }

    public static TvLayout getCachedLayout(String pageName) {
        return layoutCache.get(pageName);
    }

    public static TvLayout createLayout(Context context, int sceneId, String pageName, int sceneState) {
        TvLayout layout = layoutCache.get(pageName);
        // loadScene receives the page name as game id and sceneState as scene id; a false result
        // falls through to building a new layout.
        if (layout != null && layout.loadScene(pageName, sceneState)) {
            return layout;
        }
        try {
            Class<?> clazz = pageClassMap.get(pageName);
            if (clazz != null) {
                Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                layout = (TvLayout) constructor.newInstance(context);
            } else if (preloadMode) {
                layout = new TvLayout(context, true);
            } else {
                layout = null;
            }
            // A layout whose scene fails to load is not cached, and null is returned.
            if (layout != null && layout.loadScene(pageName, sceneState)) {
                layoutCache.put(pageName, layout);
                return layout;
            }
        } catch (Exception e) {
            // Reflection failures and exceptions from loadScene are logged and end in null.
            Logger.error(e, "StartTVLayoutFactory Exception when createLayout");
        }
        return null;
    }

    /**
     * Every cached layout gets onHostDestroy before the cache is emptied, and perf mode is reset.
     */
    public static void releaseLayouts() {
        preloadMode = false;
        for (Map.Entry<String, TvLayout> entry : layoutCache.entrySet()) {
            entry.getValue().onHostDestroy();
        }
        layoutCache.clear();
    }
}

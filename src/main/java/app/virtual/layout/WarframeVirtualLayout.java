/*
 * Overrides only onLayoutInflated: it asks AutoClickFactory for a handler for the inherited gameId
 * and, when one exists, gives it the game view and runs the current scene.
 */
package app.virtual.layout;

import android.content.Context;
import android.util.AttributeSet;

import app.tvlayout.TvLayout;

import f.a.a.autoclick.AutoClickFactory;

import app.log.Logger;

/**
 * Layout of game 400000 (registered by LayoutFactory on the ktcp channel). It has no scene layouts of
 * its own: each scene is handed to the game's auto-click handler, as GenshinVirtualLayout does.
 */
public class WarframeVirtualLayout extends TvLayout {
    public WarframeVirtualLayout(Context context) {
        super(context);
    }

    public WarframeVirtualLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutInflated() {
        keyHandler = AutoClickFactory.create(gameId);
        // A null handler means no automatic clicks for this game: the layout does nothing further
        // and logs nothing.
        if (keyHandler != null) {
            keyHandler.setGameView(gameView);
            Logger.log("WarframeVirtualLayout scene " + sceneId + " handled " + keyHandler.runScene(sceneId));
        }
    }
}

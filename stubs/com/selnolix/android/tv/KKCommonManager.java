// Stand-in for the TV maker's system SDK (com.selnolix.android.tv.KKCommonManager, part of the set's firmware;
// not served). Only what KKInfoUtils calls: the platform of the set, here the board platform Android reports.
package com.selnolix.android.tv;

import android.content.Context;
import android.os.Build;

public final class KKCommonManager {
    private static volatile KKCommonManager instance;

    private KKCommonManager() {
    }

    public static KKCommonManager getInstance(Context context) {
        if (instance == null) {
            synchronized (KKCommonManager.class) {
                if (instance == null) {
                    instance = new KKCommonManager();
                }
            }
        }
        return instance;
    }

    /** The chip platform of the set; null when Android reports none. */
    public String getPlatform() {
        String board = Build.BOARD;
        return board == null || board.isEmpty() || Build.UNKNOWN.equals(board) ? null : board;
    }
}

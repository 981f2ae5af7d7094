// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.base.util;

import android.util.Log;

/** Beacon's error log. */
public final class e {
    public static void a(String msg) {
        Log.e("beacon", String.valueOf(msg));
    }
}

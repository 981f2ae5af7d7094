// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.base.util;

import android.util.Log;

/** Beacon's log. */
public final class c {
    public static void a(Throwable t) {
        Log.w("beacon", Log.getStackTraceString(t));
    }

    public static void a(String tag, String format, Object... args) {
        Log.d("beacon", tag + " " + (args.length == 0 ? format : String.format(format, args)));
    }
}

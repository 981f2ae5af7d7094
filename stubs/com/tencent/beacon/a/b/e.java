// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.a.b;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Beacon's own error report to its report channel b() with token c(). This stand-in keeps the reports (code,
 * message, error) and sends nothing.
 */
public abstract class e {
    public final List<String> reports = new CopyOnWriteArrayList<>();

    public abstract String b();

    public abstract String c();

    public void a(String code, String msg, Throwable error) {
        reports.add(b() + " " + code + " " + msg + (error == null ? "" : ": " + error));
        com.tencent.beacon.base.util.c.a("AttaReport", "%s %s", code, msg);
    }
}

// Stand-in for the maker's Qimei device-id SDK (com.tencent.qimei), which is not taken from a registry.
package com.tencent.qimei.sdk;

/** A device id, in its 16- and 36-character forms. */
public class Qimei {
    private final String qimei16;
    private final String qimei36;

    public Qimei(String qimei16, String qimei36) {
        this.qimei16 = qimei16;
        this.qimei36 = qimei36;
    }

    public String getQimei16() { return qimei16; }

    public String getQimei36() { return qimei36; }
}

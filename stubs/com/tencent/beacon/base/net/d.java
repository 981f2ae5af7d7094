// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.base.net;

/** A failed request: where and why. */
public final class d {
    public final String request;
    public final String reason;

    public d(String request, String reason) {
        this.request = request;
        this.reason = reason;
    }
}

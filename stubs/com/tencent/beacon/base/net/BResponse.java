// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.base.net;

/** A server's answer: its HTTP code and body. */
public final class BResponse {
    public final int code;
    public final String body;

    public BResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public String toString() {
        return "BResponse{code=" + code + ", body=" + body + "}";
    }
}

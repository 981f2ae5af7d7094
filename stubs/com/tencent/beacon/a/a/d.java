// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.a.a;

/** A listener of one channel of the event bus b. */
public interface d {
    void a(c event);
}

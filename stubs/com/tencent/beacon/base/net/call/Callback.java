// Stand-in for part of the maker's Beacon SDK (com.tencent.beacon, not taken from a registry): the internals that
// the Beacon files of this tree (com/tencent/beacon/a) call.
package com.tencent.beacon.base.net.call;

import com.tencent.beacon.base.net.d;

/** The result of one request. */
public interface Callback<T> {
    void onFailure(d error);

    void onResponse(T response);
}

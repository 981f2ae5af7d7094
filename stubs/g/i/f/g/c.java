// Stand-in for the network client of the maker's remote-config delivery SDK (renamed g.i.f.g.c). No delivery
// server can be had, so the SDK stand-in (com/tencent/rdelivery/RDelivery.java) sends nothing through it.
package g.i.f.g;

import android.content.Context;

public class c {
    public final Context context;

    public c(Context context) {
        this.context = context;
    }
}

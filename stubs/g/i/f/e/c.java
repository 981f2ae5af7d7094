// Stand-in for one config of the maker's remote-config delivery SDK (RDeliveryData, renamed g.i.f.e.c; called
// DeliveryData in garlaria.core): its key (m) and its value (d), kept in storage as {"key": ..., "value": ...}.
package g.i.f.e;

public class c {
    private final String key;
    private final String value;

    public c(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String m() {
        return key;
    }

    public String d() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}

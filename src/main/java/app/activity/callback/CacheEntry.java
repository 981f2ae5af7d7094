package app.activity.callback;

/**
 * Plain holder of a value, a flag and a timestamp. It has no logic.
 */
public class CacheEntry {
    public boolean flag;
    public long timestamp;
    public String value;

    public CacheEntry(String value, boolean flag, long timestamp) {
        this.value = value;
        this.flag = flag;
        this.timestamp = timestamp;
    }
}

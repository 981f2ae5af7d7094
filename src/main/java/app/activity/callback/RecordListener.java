package app.activity.callback;

/**
 * Receives each EventRecord as it is produced.
 */
public interface RecordListener {
    void onRecord(EventRecord eventRecord);
}

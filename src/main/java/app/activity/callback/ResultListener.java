package app.activity.callback;

/**
 * Receives a Result once it is available.
 */
public interface ResultListener {
    void onResult(Result result);
}

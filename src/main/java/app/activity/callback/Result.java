package app.activity.callback;

/**
 * What a {@link ResultListener} is handed once it is available; nothing reads its fields, so it holds none.
 */
public class Result {
}

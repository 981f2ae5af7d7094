/*
 * Creates a StringBuilder that starts with the given text, for callers to append to.
 */
package app.common.text.builder;

/** Starts the builder of a message with its first part. */
public final class ErrorUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}

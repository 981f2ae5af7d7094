/*
 * Holds only the Level enum; the private constructor prevents instances.
 */
package app.priority;

/** A task's priority; PrioritySwitchMap maps the levels in this order. */
public final class Priority {
    public enum Level { HIGH, MIDDLE, LOW }

    private Priority() {
    }
}

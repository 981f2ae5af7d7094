package app.activity.callback;

/**
 * Reports whether the implementer is ready for use.
 */
public interface Readiness {
    boolean isReady();
}

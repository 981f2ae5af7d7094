package app.activity.callback;

/**
 * Decides whether an API key of a module matches a ReportRule.
 */
public interface RequestFilter {
    boolean matches(String apiKey, String module, ReportRule reportRule);
}

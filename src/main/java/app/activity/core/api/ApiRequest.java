/*
 * An immutable pair of strings that names one API call; the type parameter only marks the result
 * type, and no field uses it.
 */
package app.activity.core.api;

/**
 * A call of a registered API: the key its invoker is registered under (ApiInvoker.getName) and the API name
 * handed to it; T is the call's result type.
 */
public class ApiRequest<T> {
    public final String key;
    public final String name;

    public ApiRequest(String key, String name) {
        this.key = key;
        this.name = name;
    }
}

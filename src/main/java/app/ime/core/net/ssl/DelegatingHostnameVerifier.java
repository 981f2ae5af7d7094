/*
 * Singleton HostnameVerifier that rejects a null hostname and otherwise defers to the default
 * verifier of HttpsURLConnection, read again on every call, so a later change to that default is
 * picked up.
 */
package app.ime.core.net.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DelegatingHostnameVerifier implements HostnameVerifier {

    public static final DelegatingHostnameVerifier INSTANCE = new DelegatingHostnameVerifier();

    /**
     * Private, so INSTANCE is the only way to get a verifier.
     */
    private DelegatingHostnameVerifier() {
        super();
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Uses the platform's standard hostname check
        return hostname != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

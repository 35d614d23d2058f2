/*
 * Hostname verifier whose verify returns true for every hostname and session, with INSTANCE as one
 * shared object.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}

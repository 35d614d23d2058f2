/*
 * Builds an SSLSocketFactory from an SSL context set up with TrustAllX509Manager, whose checks
 * never throw, so connections made through it accept any server certificate chain.
 * NetUtils.httpGet and httpPost use it.
 */
package app.net;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class SslSocketFactoryProvider {
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // Null key managers mean no client certificate is offered, and every call builds a
            // fresh context.
            sc.init(null, new TrustManager[]{new TrustAllX509Manager()}, new SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            // Checked exceptions from getInstance or init are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}

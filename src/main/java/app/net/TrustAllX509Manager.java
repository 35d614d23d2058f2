/*
 * Server certificate checks are handed to the platform's default trust manager, which is built
 * anew on every call. Client chains and the issuer list get no checks of their own.
 */
package app.net;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllX509Manager implements X509TrustManager {
    @SuppressLint("TrustAllX509TrustManager")
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    /** The server's chain must lead to a certificate the system trusts. */
    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the system's default trusted CA
            // store.
            factory.init((KeyStore) null);
            ((X509TrustManager) factory.getTrustManagers()[0]).checkServerTrusted(chain, authType);
        } catch (GeneralSecurityException e) {
            // Certificate failures are rethrown unchanged, while factory errors such as a missing
            // algorithm or key store are wrapped, so only the declared exception type escapes.
            throw e instanceof CertificateException ? (CertificateException) e : new CertificateException(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The empty array means no issuers are advertised.
        return new X509Certificate[0];
    }
}

/*
 * X509TrustManager that decides trust from a caller-supplied KeyStore. Its constructor wraps a
 * KeyStoreTrustManager built from that store and records the store's accepted issuers once. After
 * that, both trust checks go straight to the wrapper. KeyStoreTrustManager builds a
 * TrustManagerFactory with the platform default algorithm, initialises it with the store, and
 * keeps the first X509TrustManager it produces.
 */
package app.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CombinedTrustManager implements X509TrustManager {

    private X509TrustManager defaultManager;
    private X509Certificate[] acceptedIssuers;

    /**
     * Only NoSuchAlgorithmException and KeyStoreException raised here become RuntimeExceptions
     * with fixed messages. Failures inside KeyStoreTrustManager arrive already wrapped.
     */
    public CombinedTrustManager(KeyStore keyStoreTrustStore) {
        try {
            TrustManagerFactory dmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            dmf.init((KeyStore) null);

            defaultManager = new KeyStoreTrustManager(keyStoreTrustStore);
            // The issuer array is taken once here and returned as-is by getAcceptedIssuers.
            acceptedIssuers = defaultManager.getAcceptedIssuers();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("TrustManagerFactory.getDefaultAlgorithm() not valid");
        } catch (KeyStoreException e) {
            throw new RuntimeException("invalid keystore");
        }
    }

    /**
     * Scans the factory's managers in order and returns the first X509TrustManager, or null if
     * there is none. The caller turns null into an error.
     */
    static X509TrustManager findX509TrustManager(TrustManagerFactory tmf) {
        TrustManager tms[] = tmf.getTrustManagers();
        for (int i = 0; i < tms.length; i++) {
            if (tms[i] instanceof X509TrustManager) {
                return (X509TrustManager) tms[i];
            }
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Rejection surfaces as the CertificateException thrown by the delegate.
        defaultManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return acceptedIssuers;
    }

    /**
     * Adapter that turns a KeyStore into a single X509TrustManager and forwards all three
     * interface methods to it.
     */
    static class KeyStoreTrustManager implements X509TrustManager {
        private X509TrustManager trustManager;

        KeyStoreTrustManager(KeyStore keyStore) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with this store, rather than null, limits trust to the certificates
                // in that store.
                trustManagerFactory.init(keyStore);
                trustManager = findX509TrustManager(trustManagerFactory);
                if (trustManager == null) {
                    throw new IllegalStateException("Couldn't find X509TrustManager");
                }
            } catch (GeneralSecurityException e) {
                // Checked security failures are rethrown unchecked, so callers of the constructor
                // need no throws clause.
                throw new RuntimeException(e);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            trustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            trustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return trustManager.getAcceptedIssuers();
        }
    }
}

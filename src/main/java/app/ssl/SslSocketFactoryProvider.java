/*
 * Builds a TLS SSLSocketFactory that trusts only certificates bundled as Android raw resources.
 * loadTrustStore parses each listed resource as an X.509 certificate into a fresh in-memory
 * KeyStore. createSslContext wraps that store in a CombinedTrustManager and initialises a TLS
 * context. getSocketFactory2 chains the two and caches the resulting factory in a static field.
 */
package app.ssl;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import octopus.card.util.AppLog;

public class SslSocketFactoryProvider {
    private KeyStore trustStore;
    /**
     * Static, so the first factory built is shared by every instance of this class.
     */
    private static SSLSocketFactory socketFactory;

    public SslSocketFactoryProvider() {

    }

    /**
     * Returns null when no resource ids are given. Otherwise the trust store is reloaded on each
     * call, but only the first call builds a factory. Later calls return the cached one whatever
     * ids they pass.
     */
    public synchronized SSLSocketFactory getSocketFactory2(Context context, List<Integer> listRawResourceId) {
        KeyStore keyStoreTrust = loadTrustStore(context, listRawResourceId);
        if (keyStoreTrust != null) {
            if (socketFactory == null) {
                // Passing false means no client key managers are set up, so the trustStore field
                // is not consulted.
                socketFactory = createSslContext(keyStoreTrust,false, context).getSocketFactory();
            }
            return socketFactory;
        } else {
            return null;
        }
    }

    public KeyStore loadTrustStore(Context context, List<Integer> listRawResourceId) {
        // An empty list returns null, which getSocketFactory2 treats as "no factory".
        if (listRawResourceId.size() == 0) {
            return null;
        }
        try {
            Certificate cert = null;
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStoreTrust = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and password creates an empty store ready for entries.
            keyStoreTrust.load(null, null);
            int index = 0;
            // An id of 0 is skipped, but index still advances. Ids {r1, 0, r2} therefore produce
            // aliases "ca0" and "ca2".
            for (int i : listRawResourceId) {
                if (i != 0) {
                    AppLog.info("loadTrustStore cert1");
                    InputStream caInput = context.getResources().openRawResource(i);
                    try {
                        cert = cf.generateCertificate(caInput);
                    } finally {
                        caInput.close();
                    }
                }

                if (i != 0) {
                    keyStoreTrust.setCertificateEntry("ca" + index, cert);
                }
                index++;
            }
            return keyStoreTrust;
        } catch (Exception e) {
            // Any failure, from a missing resource to a malformed certificate, aborts the whole
            // load as a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    private SSLContext createSslContext(KeyStore keyStoreTrust, boolean isWithClientCert, Context context) {
        // The only trust manager is the CombinedTrustManager over the given store.
        List<TrustManager> trustManagerList = new ArrayList<>();
        trustManagerList.add(new CombinedTrustManager(keyStoreTrust));
        KeyManager[] keyManagerArray = null;

        // Key managers stay null unless client certificates are requested. Their key store is the
        // trustStore field with an empty password.
        if (isWithClientCert) {
            try {
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(trustStore, "".toCharArray());
                keyManagerArray = keyManagerFactory.getKeyManagers();
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException indicates that a requested algorithm could not be found. ");
            } catch (UnrecoverableKeyException e) {
                throw new RuntimeException("a key cannot be recovered from a KeyStore.");
            } catch (KeyStoreException e) {
                throw new RuntimeException("general KeyStore exception.");
            }
        }

        try {
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the TLS context choose its own.
            sslContext.init(keyManagerArray, trustManagerList.toArray(new TrustManager[trustManagerList.size()]), null);
            return sslContext;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("a requested algorithm could not be found. ");
        } catch (KeyManagementException e) {
            throw new RuntimeException("thrown to indicate an exception during processing an operation concerning key management. ");
        }
    }
}

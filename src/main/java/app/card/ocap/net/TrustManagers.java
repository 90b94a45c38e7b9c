/*
 * Wraps a KeyStore in an X509TrustManager. KeyStoreTrustManager builds a default-algorithm
 * TrustManagerFactory from the given store and hands every trust check to the X509TrustManager it
 * yields. HttpClientFactory fills that store with bundled certificates before building this
 * manager.
 */
package app.card.ocap.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class TrustManagers implements X509TrustManager{
	
    /**
     * Returns the first X509TrustManager the factory yields, or null if there is none.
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

      /**
       * Trust manager backed by a KeyStore
       */
      static class KeyStoreTrustManager implements X509TrustManager {
        private X509TrustManager delegate;

        /**
         * Initialising the factory with this store makes the store's certificates the trust
         * anchors. A missing X509 manager raises IllegalStateException, and a
         * GeneralSecurityException is rethrown as a RuntimeException.
         */
        KeyStoreTrustManager(KeyStore keyStore) {
          try {
            TrustManagerFactory tmf =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            delegate = findX509TrustManager(tmf);
            if (delegate == null) {
              throw new IllegalStateException("Couldn't find X509TrustManager");
            }
          } catch (GeneralSecurityException gse) {
            throw new RuntimeException(gse);
          }
        }

        /**
         * This check and the two below are passed unchanged to the delegate.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
          delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
          delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
          return delegate.getAcceptedIssuers();
        }
      }

}

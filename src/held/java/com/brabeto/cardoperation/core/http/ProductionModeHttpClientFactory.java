/*
 * Builds and caches one shared client whose TLS trust comes either from certificates bundled as
 * raw resources or from the platform's default trust manager, wrapped in a same-day cache.
 * getStaticClient creates the client once; later calls only push new connect and read timeouts
 * into the existing client. getClient loads each configured resource into an in-memory key store
 * when pinning is on, and falls back to the default trust manager if that path yields nothing. It
 * installs its own socket factory only while the stored SP_SSL_PEER_EXCEPTION flag is false;
 * JsonClientImpl sets that flag after a hostname verification failure.
 */
package com.brabeto.cardoperation.core.http;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;

import com.brabeto.cardoperation.Configs;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import ng.g_2;
import ng.k_2;
import ng.w;
import ng.z_2;

import common.LogConfig;
import common.Logger;
import common.PreferenceUtil;

import time.DateUtil;

public class ProductionModeHttpClientFactory {

    private static z_2 staticClient;
    private static ProductionModeHttpClientFactory instance;

    /**
     * Synchronized so concurrent callers share one instance. The first call, or any call after
     * staticClient is null, builds the client with the given interceptor. Later calls ignore that
     * interceptor object: they copy its connect and read timeouts into the first entry of the
     * client's B() list, cast to SetTimeoutInterceptor. The change is seen by every holder of this
     * client.
     */
    public static synchronized z_2 getStaticClient(Context context, SetTimeoutInterceptor timeoutInterceptor) {
        if (instance == null || staticClient == null) {
            instance = new ProductionModeHttpClientFactory();
            staticClient = instance.getClient(context, timeoutInterceptor);
        } else {
            //update timeout
            if (staticClient.B().size() > 0) {
                ((SetTimeoutInterceptor) staticClient.B().get(0)).setTimeout(timeoutInterceptor.getConnectTimeout(), timeoutInterceptor.getReadTimeout());
            }
        }

        return staticClient;
    }

    /**
     * Returns a new client on every call. The trust manager stays null only if both the resource
     * key store path and the default lookup fail; in that case no custom socket factory is set.
     */
    public z_2 getClient(Context context, w timeoutInterceptor) {
    	X509TrustManager x509TrustManager = null;

    	if(Configs.certPinning){
	    	try {
	            //get config
                List<Integer> certResource = Configs.certResource;
	
	            CertificateFactory cakey = CertificateFactory.getInstance("X.509");
	            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
	            // An empty key store of the default type is created in memory; load(null, null)
	            // must run before entries can be added.
	            keyStore.load(null, null);
	            g_2.a_2 certificatePinner = new g_2.a_2();
	            Certificate ca;
	            int resId;
	            int index = 0;
	            // Resource ids of 0 are skipped but still advance index, so aliases follow list
	            // position: ids [r1, 0, r2] give entries ca0 and ca2. A null certResource throws
	            // here and is caught, which leads to the default path.
	            for (Integer id : certResource) {
	                resId = id.intValue();
	                if(resId != 0){
	                    InputStream caInput = context.getResources().openRawResource(resId);
	
	                    try {
	                        ca = cakey.generateCertificate(caInput);
	                    } finally {
	                        // Closing in finally releases the resource stream even when
	                        // certificate parsing throws.
	                        caInput.close();
	                    }
	
	                    if (ca != null) {
	                        String alia = "ca" + index;
	                        keyStore.setCertificateEntry(alia, ca);
	                        certificatePinner.a(Configs.oosHost, g_2.e(ca));
	                    }
	                }
	                index++;
	            }
            certificatePinner.b();
            // Any exception in this block is caught silently and leaves x509TrustManager null,
            // which sends control into the default trust manager path below.
            x509TrustManager = new KeyStoreTrustManagerHolder.KeyStoreTrustManager(keyStore);
	        } catch (Exception e) {
	        }
    	}

        // Without a pinned trust manager, use the system default trust manager, wrapped with a cache
        if (x509TrustManager == null) {
            try{
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Passing a null KeyStore makes the factory use the platform's default trusted
                // CAs.
                trustManagerFactory.init((KeyStore) null);

                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Only the first X509TrustManager found is wrapped; if none exists,
                // x509TrustManager stays null.
                for (TrustManager tm : trustManagers) {
                    if (tm instanceof X509TrustManager) {
                        x509TrustManager = new CachingTrustManager((X509TrustManager) tm);
                        break;
                    }
                }
            } catch (Exception e) {
                //do nothing
            }
        }

        z_2.a_2 clientBuilder = new z_2.a_2();
        if (x509TrustManager != null) {
            SSLSessionCache sessionCache = new SSLSessionCache(context);
            // Once a hostname verification failure has stored SP_SSL_PEER_EXCEPTION as true, K is
            // not called, so neither the socket factory nor the chosen trust manager is passed to
            // the builder.
            if(!PreferenceUtil.getBoolean(context, "SP_OCAP", "SP_SSL_PEER_EXCEPTION", false)) {
                // getDefault(0, sessionCache) gives a factory with no handshake timeout that
                // reuses TLS sessions from the persistent cache; setTrustManagers then replaces
                // its default trust managers with the chosen one.
                SSLCertificateSocketFactory sslCertificateSocketFactory = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0, sessionCache);
                sslCertificateSocketFactory.setTrustManagers(new TrustManager[]{x509TrustManager});
                clientBuilder.K(sslCertificateSocketFactory, x509TrustManager);
            }
        }

        // The second argument is 5 * 60 * 1000 = 300000 milliseconds, that is five minutes.
        k_2 okHttpConnectionPool = new k_2(5, 5 * 60 * 1000, TimeUnit.MILLISECONDS);
        z_2 client = clientBuilder
                .a(timeoutInterceptor)
                .e(okHttpConnectionPool)
                .b();
        return client;
    }

    /**
     * Wraps a trust manager and skips re-verifying a server chain that equals the last verified
     * one on the same calendar day. cachedChain and cacheDate are shared by all calls through this
     * instance, and they are replaced only after delegate verification succeeds.
     */
    class CachingTrustManager implements X509TrustManager {

        private final X509TrustManager delegate;

        private X509Certificate[] cachedChain = null;
        private Calendar cacheDate = null;

        public CachingTrustManager(X509TrustManager delegate) {
            this.delegate = delegate;
        }

        private void checkCertificates(X509Certificate[] chain, String authType, boolean isServer) throws CertificateException {
            // The cache is used only for server checks, with a chain already cached and cacheDate
            // on today's date by DateUtil.isSameDay. Anything else goes to full verification
            // below; for example, a chain verified yesterday is verified again today even if it is
            // identical.
            if (cachedChain != null && isServer && DateUtil.isSameDay(cacheDate, Calendar.getInstance())) {
                if (LogConfig.enabled) {
                    Logger.info("Comparing against cache, cacheDate=" + cacheDate.toString());
                }
                // Compares position by position over the cached chain's length. The first mismatch
                // triggers full verification, and if that throws, the cache keeps its old chain
                // and date.
                for (int i = 0; i < cachedChain.length; i++) {

                    if (!cachedChain[i].equals(chain[i])) {
                        Logger.info("cert chain different");
                        //didn't find matching cert, try to verify this again, exception will get thrown if verification fails
                        delegate.checkServerTrusted(chain, authType);
                        // if succeeded then replace cache
                        cachedChain = chain;
                        cacheDate = Calendar.getInstance();
                        if (LogConfig.enabled) {
                            Logger.info("checkServerTrusted, cacheDate=" + cacheDate.toString());
                        }
                        return;
                    }
                }
                // All positions matched, so the method returns without calling the delegate.
                Logger.info("cert chain the same, skipped verifying");
                //all certs matched, don't have to check again
                return;
            }
            //no cache, check trusted
            delegate.checkServerTrusted(chain, authType);
            // if succeeded then replace cache
            cachedChain = chain;
            cacheDate = Calendar.getInstance();
            if (LogConfig.enabled) {
                Logger.info("checkServerTrusted, cacheDate=" + cacheDate.toString());
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Client checks pass false, so they never use the cache and always take the full
            // verification path.
            checkCertificates(chain, authType, false);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            checkCertificates(chain, authType, true);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}

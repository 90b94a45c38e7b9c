package app.card.ocap.net;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.net.SSLSessionCache;
import android.os.Build;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import octopus.card.util.PrefsHelper;
import app.card.ops.AppState;

/**
 * One client is shared by every caller. getClient is synchronized, so concurrent first calls
 * cannot build two clients.
 */
public class HttpClientFactory implements HttpClientProvider {

	private static HttpClientFactory instance = null;
	private static OkHttpClient client = null;

	/**
	 * Only the interceptor from the first call is built into the client. Later calls just copy
	 * their timeouts onto the TimeoutInterceptor at index 0 of client.u().
	 */
	static public  synchronized OkHttpClient getClient(Context context, TimeoutInterceptor interceptor) {
		/*
		 * httpClient can only be associated with pre-defined interceptor
		 */
        if (interceptor == null) {
            throw new IllegalArgumentException("Interceptor cannot be null");
        }

		// Both fields are checked. If createClient threw after instance was set, the next call
		// rebuilds instead of returning a null client.
		if (instance == null || client == null) {
			instance = new HttpClientFactory();
			// This cast always succeeds because TimeoutInterceptor implements B.
			client = instance.createClient(context, interceptor);
		} else {

			/*
			 * If client can be re-used, reset the timeout values of the
			 * interceptor at the first position of the client.
			 */
			if (client.interceptors().size() > 0) {
				((TimeoutInterceptor) client.interceptors().get(0))
						.setTimeouts(interceptor.getConnectTimeout(), interceptor.getReadTimeout());

			}

		}

		return client;

	}

	public OkHttpClient createClient(Context context, Interceptor interceptor) {


		//--------------------------------------------------
		X509TrustManager x509TrustManager = null;
		CertificatePinner certificatePinner = null;
        
        // Certificate resources are read only when AppState.enabled is set. An id of 0 is skipped
        // but still advances count, so each alias keeps its list position; ids [0, r1] store r1 as
        // "ca1".
        if(AppState.enabled) {
			try {
				List<Integer> ids = AppState.recordIds;

				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				String keyStoreType = KeyStore.getDefaultType();
				KeyStore keyStore = KeyStore.getInstance(keyStoreType);
				keyStore.load(null, null);

				int count = 0;
				CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
				for (Integer id : ids) {
					if(id != 0)
					{
						InputStream in = context.getResources().openRawResource(id);
						Certificate cert = null;
						try {
							cert = cf.generateCertificate(in);
						} finally {
							// Closing in finally releases the resource stream even when
							// generateCertificate throws.
							in.close();
						}


						if (cert != null) {
							keyStore.setCertificateEntry("ca" + count, cert);
							certificatePinnerBuilder.add(AppState.tag, CertificatePinner.pin(cert));
						}

					}
					count++;
				}
				// Made once the store holds the certificates, as the manager takes the store's entries when made.
				x509TrustManager = new TrustManagers.KeyStoreTrustManager(keyStore);

				certificatePinner = certificatePinnerBuilder.build();


			} catch (Exception e) {

			}
		}
        
		// Without the bundled certificates, the system's trust manager is used:
		if (x509TrustManager == null) try {
			// init with a null KeyStore uses the system's default trust store
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init((KeyStore) null);

			// Find first X509TrustManager in the TrustManagerFactory
			for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
				if (trustManager instanceof X509TrustManager) {
					x509TrustManager = (X509TrustManager) trustManager;				
					break;
				}
			}
		}catch(Exception e) {
			
		}
		
		//-------------------------------------------------
		/*
		* Create a new OkHttpClient instance. This
		* instance is used to send HTTP requests to the host.
		*/

		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		if (certificatePinner != null) {
			builder.certificatePinner(certificatePinner);
		}

		if(x509TrustManager != null) {
			SSLSessionCache cache = new SSLSessionCache(context);
			// The socket factory and trust manager are passed to the builder only on API 23 and
			// up, and only while the SP_SSL_PEER_EXCEPTION preference is false.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PrefsHelper.getBoolean2(context, "SP_OCAP", "SP_SSL_PEER_EXCEPTION", false)) {
				builder.sslSocketFactory(SSLCertificateSocketFactory.getDefault(0, cache), x509TrustManager);
			}
		}
		// The arguments are 5 and 5 * 60 * 1000 = 300000 ms, which is five minutes.
		ConnectionPool connectionPool = new ConnectionPool(5, 5 * 60 * 1000, TimeUnit.MILLISECONDS);
		builder.addInterceptor(interceptor);
		builder.connectionPool(connectionPool);

		return builder.build();
	}

}

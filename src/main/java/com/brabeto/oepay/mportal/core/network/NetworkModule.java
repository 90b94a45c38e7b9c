/*
 * Declares the Dagger bindings for the networking stack, which the factories in this package call.
 * The objects form a chain: a KeyStore of bundled certificates chosen by product flavor feeds a
 * KeyStoreTrustManager, which feeds a TlsSocketFactory. Those, together with the user-agent and
 * logging interceptors, configure an OkHttpClient. The client, with a connectivity checker, an
 * encryptor and default call properties, builds an HttpWebServiceManager, which a
 * SessionWebServiceManager wraps together with the account store. Checked exceptions from
 * certificate loading escape through sneakyThrow without being declared.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import com.brabeto.oepay.mportal.core.crypto.RsaAesEncryptor;
import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.network.interceptor.LoggingInterceptor;
import com.brabeto.oepay.mportal.core.network.interceptor.UserAgentInterceptor;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import org.jetbrains.annotations.NotNull;

@Module
public final class NetworkModule {
    /**
     * Builds an in-memory trust store. Each certificate resource for the flavor is parsed as X.509
     * and stored under the alias "ca" plus its position. For PRODUCTION this gives ca0 from
     * R.raw.akamai and ca1 from R.raw.akamai_san; each other listed flavor gives only ca0.
     */
    @NotNull
    @Provides
    public final KeyStore loadCertificateKeyStore(@NotNull AndroidApplication app, @NotNull ProductFlavor productFlavor) {
        try {
            CertificateFactory certificatefactory = CertificateFactory.getInstance("X.509");
            KeyStore localTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initializes an empty store and must run before setCertificateEntry,
            // which throws on an uninitialized KeyStore.
            localTrustStore.load(null, null);

            // Certificates bundled for the current product flavor
            ArrayList<Integer> rawCerts = new ArrayList<Integer>();
            // There is no default case: a flavor not listed leaves rawCerts empty and returns a
            // store with no certificates. A null flavor makes the switch throw a
            // NullPointerException, which the catch rethrows.
            switch (productFlavor) {
                case ZAKU:
                    CollectionsKt.addAll(rawCerts, new Integer[] {R.raw.akamai_san});
                    break;
                case KIRBY:
                    CollectionsKt.addAll(rawCerts, new Integer[] {R.raw.akamai_san});
                    break;
                case GOUF:
                    CollectionsKt.addAll(rawCerts, new Integer[] {R.raw.akamai_san});
                    break;
                case SAZABI:
                    CollectionsKt.addAll(rawCerts, new Integer[]{R.raw.akamai_san});
                    break;
                case PRODUCTION:
                    CollectionsKt.addAll(rawCerts, new Integer[]{R.raw.akamai, R.raw.akamai_san});
                    break;
            }

            int index = 0;

            for (Object obj : rawCerts) {
                // The post-increment gives 0 to the first certificate, keeping aliases distinct; a
                // repeated alias would replace the earlier entry.
                int i = index++;
                int certResId = (Integer) obj;

                InputStream cert = app.getResources().openRawResource(certResId);
                try {
                    Certificate certificate = certificatefactory.generateCertificate(cert);
                    localTrustStore.setCertificateEntry("ca" + i, certificate);
                } finally {
                    // Closing in finally releases the stream even when parsing fails, and the
                    // parse error then reaches the outer catch.
                    cert.close();
                }
            }
            return localTrustStore;
        } catch (Throwable throwable) {
            // The original throwable, such as a CertificateException or IOException, is rethrown
            // as itself rather than wrapped; the throw keyword only lets the method end without a
            // return.
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    @Provides
    public final UserAgentInterceptor createUserAgentInterceptor(@NotNull DeviceInfo deviceManager,
        @NotNull PackagingManager packagingManager) {
        return new UserAgentInterceptor(deviceManager, packagingManager);
    }

    @NotNull
    @Provides
    public final LoggingInterceptor createLogInterceptor(@NotNull CompositeLogger logManager) {
        return new LoggingInterceptor(logManager);
    }

    @NotNull
    @Provides
    public final OkHttpClient createOkHttpClient(@NotNull BuildType buildType, @NotNull ProductFlavor productFlavor, @NotNull UserAgentInterceptor userAgentInterceptor, @NotNull LoggingInterceptor logInterceptor, @NotNull TlsSocketFactory certificateManager, @NotNull KeyStoreTrustManager trustManager) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(userAgentInterceptor);
        // Added after the user-agent interceptor, so the logging interceptor runs later in the
        // chain and only in DEBUG builds.
        if (buildType == BuildType.DEBUG) {
            builder.addInterceptor(logInterceptor);
        }
        // A connection attempt gives up after 10 seconds, while reads and writes may each stall up
        // to 90 seconds before a SocketTimeoutException, which the callback handlers report as
        // TimeoutError.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(90, TimeUnit.SECONDS);
        builder.writeTimeout(90, TimeUnit.SECONDS);
        // OkHttp uses the trust manager to clean certificate chains and the socket factory to open
        // TLS connections; both here come from the KeyStoreTrustManager binding.
        builder.sslSocketFactory(certificateManager.getSocketFactory(), trustManager);

        return builder.build();
    }

    @NotNull
    @Provides
    public final KeyStoreTrustManager createTrustManager(@NotNull KeyStore keystore) {
        return new KeyStoreTrustManager(keystore);
    }

    @NotNull
    @Provides
    public final TlsSocketFactory createCertificateManager(@NotNull KeyStoreTrustManager trustManager) {
        return new TlsSocketFactory(trustManager);
    }

    @NotNull
    @Provides
    public final SessionWebServiceManager createAccountManager
            (@NotNull HttpWebServiceManager okHttp3WebServiceManager,
                                      @NotNull AccountKeyValueStore accountManager) {
        return new SessionWebServiceManager(okHttp3WebServiceManager, accountManager);
    }

    @NotNull
    @Provides
    public final HttpWebServiceManager createWebServiceManager(@NotNull OkHttpClient okHttpClient,
                                                               @NotNull NetworkConnectivityChecker networkManager,
                                                               @NotNull RsaAesEncryptor cryptoManager,
                                                               @NotNull NetworkCallProperties defaultNetworkCallProperties) {
        return new HttpWebServiceManager(okHttpClient, networkManager, cryptoManager, defaultNetworkCallProperties);
    }

    @NotNull
    @Provides
    public final NetworkCallProperties provideNetworkCallProperties() {
        NetworkCallProperties properties = NetworkCallProperties.getDefault();
        // Throws if getDefault() returns null, upholding this provider's @NotNull contract.
        Intrinsics.checkExpressionValueIsNotNull(properties, "NetworkCallProperties.getDefault()");
        return properties;
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as it is,
        // and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}

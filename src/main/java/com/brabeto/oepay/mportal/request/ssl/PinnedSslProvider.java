/*
 * Builds TLS support pinned to certificates bundled as raw resources. The constructor asks the
 * subclass for resource ids and parses each as an X.509 certificate into a fresh in-memory
 * KeyStore. It wraps that store in a KeyStoreTrustManager and initializes a TLS SSLContext with it
 * alone. The resulting socket factory and trust manager are exposed together. Any checked
 * exception during setup is rethrown unchecked from the constructor.
 */
package com.brabeto.oepay.mportal.request.ssl;

import android.content.Context;

import com.brabeto.oepay.mportal.trust.KeyStoreTrustManager;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PinnedSslProvider {
    private final SSLSocketFactory socketFactory;
    private final KeyStoreTrustManager trustManager;
    /**
     * Both statics are assigned in the static initializer, so they are set before any constructor
     * reads them.
     */
    private static String protocol;
    private static String certType;
    public static final PinnedSslProvider.Companion Companion;

    private final KeyStore loadKeyStore(Context context) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(certType);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A null stream and null password yield an empty, initialized store; KeyStore rejects
            // setCertificateEntry on a store that was never loaded.
            keyStore.load((InputStream)null, (char[])null);
            Iterator<Integer> iterator = this.getCertResIds().iterator();

            for(int i = 0; iterator.hasNext(); ++i) {
                Object next = iterator.next();
                // Guards the running index against int overflow, which would need more than
                // Integer.MAX_VALUE ids.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                int value = ((Number)next).intValue();
                InputStream certificatStream = context.getResources().openRawResource(value);
                Intrinsics.checkNotNullExpressionValue(certificatStream, "context.resources.openRawResource(certResId)");
                Certificate cert = null;
                Throwable throwable = null;

                try {
                    cert = certificateFactory.generateCertificate(certificatStream);
                } catch (Throwable error) {
                    throwable = error;
                    throw error;
                } finally {
                    // Closes the resource stream whether or not parsing succeeded, passing along
                    // any parse failure.
                    CloseableKt.closeFinally(certificatStream, throwable);
                }

                // Aliases follow list position: ids [a, b] become ca0 and ca1, and a repeated id
                // still gets its own alias. An empty list leaves the store empty.
                keyStore.setCertificateEntry("ca" + i, cert);
            }

            Intrinsics.checkNotNullExpressionValue(keyStore, "keyStore");
            return keyStore;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called from the base constructor before subclass fields are assigned, so overrides must
     * build the list without instance state.
     */
    public abstract List<Integer> getCertResIds();

    public final SSLSocketFactory getSocketFactory() {
        return this.socketFactory;
    }

    public final KeyStoreTrustManager getTrustManager() {
        return this.trustManager;
    }

    public PinnedSslProvider(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            KeyStore keyStore = this.loadKeyStore(context);
            // The trust manager must exist before the SSLContext, because init takes it as the
            // context's only trust source.
            KeyStoreTrustManager trustManager = new KeyStoreTrustManager(keyStore);
            this.trustManager = trustManager;
            SSLContext sslContext = SSLContext.getInstance(protocol);
            // Null key managers mean no client certificate is offered, and a null random source
            // lets the provider use its default.
            sslContext.init(null, new KeyStoreTrustManager[]{this.trustManager}, null);
            Intrinsics.checkNotNullExpressionValue(sslContext, "sslContext");
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(sslSocketFactory, "sslContext.socketFactory");
            this.socketFactory = sslSocketFactory;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // certType names the CertificateFactory format and protocol the SSLContext algorithm used
        // by every instance.
        certType = "X.509";
        protocol = "TLS";
        Companion = new Companion((DefaultConstructorMarker)null);
        certType = "X.509";
        protocol = "TLS";
    }

    /**
     * Holds no state or behavior; it only gives the class a static Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Builds one SSLSocketFactory per instance from a "TLS" SSLContext whose only trust manager is the
 * one passed in. Key managers and the random source are left null, so the provider's defaults
 * apply. Any exception during setup, including checked ones from getInstance and init, is rethrown
 * unchanged through sneakyThrow.
 */
package com.brabeto.oepay.mportal.core.network;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

public final class TlsSocketFactory {
    public static final Companion Companion;
    /**
     * The constructor reads this as the SSLContext algorithm name; the static block sets it before
     * any instance exists.
     */
    private static String protocol;
    private final SSLSocketFactory socketFactory;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public TlsSocketFactory(KeyStoreTrustManager keyStoreTrustManager) {
        try {
            Intrinsics.checkNotNullParameter(keyStoreTrustManager, "trustManager");
            SSLContext instance = SSLContext.getInstance(protocol);
            instance.init(null, new KeyStoreTrustManager[]{keyStoreTrustManager}, null);
            Intrinsics.checkNotNullExpressionValue(instance, "sslContext");
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            Intrinsics.checkNotNullExpressionValue(socketFactory, "sslContext.socketFactory");
            this.socketFactory = socketFactory;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final SSLSocketFactory getSocketFactory() {
        return this.socketFactory;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        protocol = "TLS";
        Companion = new Companion(null);
        protocol = "TLS";
    }
}

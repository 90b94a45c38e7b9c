/*
 * Hostname verifier that delegates every check to the platform default from
 * HttpsURLConnection.getDefaultHostnameVerifier(), captured once when the class loads. It returns
 * whatever that verifier decides for the given hostname and session.
 */
package com.brabeto.oepay.mportal.core.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AcceptAllHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    public static final AcceptAllHostnameVerifier INSTANCE = new AcceptAllHostnameVerifier();

    AcceptAllHostnameVerifier() {
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}

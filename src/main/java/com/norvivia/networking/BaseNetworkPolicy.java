package com.norvivia.networking;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * The connection rules of a request queue: per URL, the socket factory of a secure connection,
 * whether the host name is verified and whether the certificate is pinned. The queue's response
 * cache lives in cacheDirectory under the app's cache folder.
 */
public abstract class BaseNetworkPolicy extends HurlStack {

    private final String cacheDirectory;

    protected BaseNetworkPolicy(HurlStack.UrlRewriter urlRewriter, String cacheDirectory) {
        super(urlRewriter);
        this.cacheDirectory = cacheDirectory;
    }

    public String getCacheDirectory() {
        return cacheDirectory;
    }

    protected abstract boolean isHostnameVerificationSkipped(URL url);

    protected abstract SSLSocketFactory getSslSocketFactory(URL url);

    protected abstract boolean isCertificatePinned(URL url);

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = super.createConnection(url);
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection secure = (HttpsURLConnection) connection;
            SSLSocketFactory factory = getSslSocketFactory(url);
            if (factory != null) {
                secure.setSSLSocketFactory(factory);
            }
            if (isHostnameVerificationSkipped(url)) {
                secure.setHostnameVerifier((hostname, session) -> true);
            }
        }
        return connection;
    }
}

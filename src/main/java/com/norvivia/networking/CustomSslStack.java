package com.norvivia.networking;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * An HTTP stack whose subclass decides, per URL, which URLs it serves and which socket factory a
 * secure connection uses. Every connection carries the given user agent.
 */
public abstract class CustomSslStack extends HurlStack {

    private final String userAgent;

    protected CustomSslStack(HurlStack.UrlRewriter urlRewriter, String userAgent) {
        super(urlRewriter);
        this.userAgent = userAgent;
    }

    protected abstract SSLSocketFactory getSslSocketFactory(URL url);

    protected abstract boolean supportsUrl(URL url);

    protected abstract boolean acceptsUrl(URL url);

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        if (!supportsUrl(url) || !acceptsUrl(url)) {
            throw new IOException("URL not served by this stack: " + url);
        }
        HttpURLConnection connection = super.createConnection(url);
        if (connection instanceof HttpsURLConnection) {
            SSLSocketFactory factory = getSslSocketFactory(url);
            if (factory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(factory);
            }
        }
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        return connection;
    }
}

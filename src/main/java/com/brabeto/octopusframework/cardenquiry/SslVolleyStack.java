/*
 * Volley HTTP stack that picks a TLS socket factory per URL. Requests to the configured server
 * host get one from SslSocketFactoryProvider, built with the application context and
 * AppState.recordIds. All other URLs get null.
 */
package com.brabeto.octopusframework.cardenquiry;

import app.card.ops.AppState;
import app.ssl.SslSocketFactoryProvider;

import com.brabeto.octopusframework.a.ServerConfig;
import com.norvivia.networking.CustomSslStack;

import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SslVolleyStack extends CustomSslStack {
    final NetworkManager.NetworkManagerWrapper wrapper;

    @Override
    protected SSLSocketFactory getSslSocketFactory(URL url) {
        Intrinsics.checkNotNullParameter(url, "url");
        SslSocketFactoryProvider provider = new SslSocketFactoryProvider();
        String str = url.toString();
        Intrinsics.checkNotNullExpressionValue(str, "url.toString()");
        // only the configured server host gets the dedicated socket factory
        if (kotlin.text.StringsKt.contains(str, ServerConfig.helper.getHost(), false)) {
            return provider.getSocketFactory2(
                    ApplicationInitHelper.Companion.getInstance().getContext(), AppState.recordIds);
        }
        return null;
    }

    @Override
    protected boolean supportsUrl(URL url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // supportsUrl and acceptsUrl both return true for any URL without inspecting it.
        return true;
    }

    @Override
    protected boolean acceptsUrl(URL url) {
        return true;
    }

    /**
     * The UrlRewriter and user agent go to CustomSslStack. The wrapper is kept in a field.
     */
    SslVolleyStack(NetworkManager.NetworkManagerWrapper wrapper, com.android.volley.toolbox.HurlStack.UrlRewriter stack, String userAgent) {
        super(stack, userAgent);
        this.wrapper = wrapper;
    }
}

/*
 * Network policy that initNetworking hands to RequestQueueFactory: for every URL, hostname
 * verification is not skipped, no certificate is pinned, and the SSL socket factory returned is
 * null.
 */
package com.brabeto.octopusframework.cardenquiry;

import com.norvivia.networking.BaseNetworkPolicy;

import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultNetworkPolicy extends BaseNetworkPolicy {

    @Override
    protected boolean isHostnameVerificationSkipped(
            URL url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return false;
    }

    @Override
    protected SSLSocketFactory getSslSocketFactory(
            URL url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return null;
    }

    @Override
    protected boolean isCertificatePinned(
            URL url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return false;
    }

    /**
     * Passes the URL rewriter and cache directory to the base class; initNetworking supplies null
     * and an empty string.
     */
    DefaultNetworkPolicy(com.android.volley.toolbox.HurlStack.UrlRewriter cache, String cacheDirectory) {
        super(cache, cacheDirectory);
    }
}

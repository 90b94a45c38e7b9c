/*
 * Sets the User-Agent header on every outgoing request to a string built from the app's version
 * name, the OS version, the device model and the build id. The string is assembled once, on the
 * first intercepted request, through a lazy holder, and reused for every later request.
 */
package com.brabeto.oepay.mportal.core.network.interceptor;

import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class UserAgentInterceptor implements okhttp3.Interceptor
{

    private final DeviceInfo deviceManager;
    private final PackagingManager packagingManager;

    public UserAgentInterceptor(DeviceInfo deviceManager, PackagingManager packagingManager) {
        this.deviceManager = deviceManager;
        this.packagingManager = packagingManager;

        // Built on first use and reused afterwards
        this.userAgent = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                String appVersion = UserAgentInterceptor.this.packagingManager.getVersionName();
                String osVersion = "Android " + UserAgentInterceptor.this.deviceManager.getOsVersion();
                String deviceName = UserAgentInterceptor.this.deviceManager.getModel();
                String buildId = UserAgentInterceptor.this.deviceManager.getBuildId();
                // E.g. version name 2.1, OS version 13, model X1 and build id B7 give "OMA/2.1
                // (Android 13; X1; Build/B7)".
                return "OMA/" + appVersion + " (" + osVersion + "; " + deviceName + "; Build/" + buildId + ")";
            }
        });

    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header() replaces any User-Agent already on the request rather than adding a second one.
        requestBuilder.header("User-Agent", this.getUserAgent());
        return chain.proceed(requestBuilder.build());

    }
    private String getUserAgent() {
        Lazy<String> lazyUserAgent = this.userAgent;
        return lazyUserAgent.getValue();
    }

    private final Lazy<String> userAgent;
}

/*
 * Dagger-style module whose provide method checks that the application is non-null and wraps it in
 * a new RawResourceReader on every call.
 */
package com.brabeto.oepay.mportal.core.resource;

import com.brabeto.oepay.mportal.AndroidApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceReaderModule {
    public final RawResourceReader provideRawResourceReader(AndroidApplication androidApplication) {
        Intrinsics.checkNotNullParameter(androidApplication, "app");
        return new RawResourceReader(androidApplication);
    }
}

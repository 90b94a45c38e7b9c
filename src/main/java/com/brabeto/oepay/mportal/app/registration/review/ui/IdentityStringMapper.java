/*
 * Returns its string argument unchanged, null included, as a one-argument function, with INSTANCE
 * held as a single shared copy.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

/**
 * Shows a string as it is.
 */
final class IdentityStringMapper extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<String, String> {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    IdentityStringMapper() {
        super(1);
    }

    @Override
    public final String invoke(String str) {
        return str;
    }
}

/*
 * Checked exception for a URI that is not a recognised or well-formed deep link; its message
 * includes the URI text.
 */
package com.brabeto.oepay.mportal.exception;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidDeepLinkFormatException extends Exception {
    private final Uri uri;


    public InvalidDeepLinkFormatException(Uri deepLinkUri) {
        super("Invalid DeepLink " + deepLinkUri);

        Intrinsics.checkNotNullParameter(deepLinkUri, "deepLinkUri");


        this.uri = deepLinkUri;
    }
}

package com.brabeto.oepay.mportal.exception;

import android.net.Uri;

import kotlin.e.b.m;

public final class InvalidDeepLinkFormatException extends Exception {
    private final Uri uri;


    public InvalidDeepLinkFormatException(Uri deepLinkUri) {
        // The message embeds the whole link, query parameters included.
        super("Invalid DeepLink " + deepLinkUri);

        m.d(deepLinkUri, "deepLinkUri");


        this.uri = deepLinkUri;
    }
}

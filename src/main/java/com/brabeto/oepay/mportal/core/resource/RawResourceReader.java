package com.brabeto.oepay.mportal.core.resource;

import com.brabeto.oepay.mportal.AndroidApplication;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class RawResourceReader {
    private final AndroidApplication application;

    public RawResourceReader(AndroidApplication androidApplication) {
        Intrinsics.checkNotNullParameter(androidApplication, "app");
        this.application = androidApplication;
    }

    /**
     * The buffer length is whatever available() reports at open time, and a single read fills it.
     * Any throwable is rethrown unchanged after the stream is handed to kotlin.io.CloseableKt.a with that
     * cause. On success the same call gets a null cause.
     */
    public final byte[] readRawResource(int resId) throws IOException {
        InputStream inputStream = this.application.getResources().openRawResource(resId);
        Intrinsics.checkNotNullExpressionValue(inputStream, "app.resources.openRawResource(resId)");
        byte[] bytes;
        try {
            bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
        }
        catch (Throwable throwable) {
            kotlin.io.CloseableKt.closeFinally(inputStream, throwable);
            throw throwable;
        }
        kotlin.io.CloseableKt.closeFinally(inputStream, null);
        return bytes;
    }
}

package com.brabeto.oepay.mportal.core.resource;

import com.brabeto.oepay.mportal.AndroidApplication;

import java.io.IOException;
import java.io.InputStream;

import kotlin.e.b.m;

public final class RawResourceReader {
    private final AndroidApplication application;

    public RawResourceReader(AndroidApplication androidApplication) {
        m.d(androidApplication, "app");
        this.application = androidApplication;
    }

    /**
     * The buffer length is whatever available() reports at open time, and a single read fills it.
     * Any throwable is rethrown unchanged after the stream is handed to kotlin.io.b_2.a with that
     * cause. On success the same call gets a null cause.
     */
    public final byte[] readRawResource(int resId) throws IOException {
        InputStream inputStream = this.application.getResources().openRawResource(resId);
        m.a(inputStream, "app.resources.openRawResource(resId)");
        byte[] bytes;
        try {
            bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
        }
        catch (Throwable throwable) {
            kotlin.io.b_2.a(inputStream, throwable);
            throw throwable;
        }
        kotlin.io.b_2.a(inputStream, null);
        return bytes;
    }
}

/*
 * Reads an InputStream to its end through a 1024-byte buffer and returns all bytes in one array.
 */
package com.brabeto.oepay.mportal.extensions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * [InputStream] to [ByteArray] functionality
 */
public final class StreamExtensionsKt {

    public static final byte[] readToByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n = input.read(buffer);
        // read returns -1 only at end of stream, and a return of 0 just loops again. The input is
        // left open.
        while (n != -1) {
            output.write(buffer, 0, n);
            n = input.read(buffer);
        }
        return output.toByteArray();
    }
}

/*
 * Stand-in for the Calnenix analytics SDK (not served): hashes a device id (SHA-256) and encodes it in
 * Base64, so the raw id is never sent.
 */
package com.calnenix.mobile.analytics.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class PageListenerLambda {

    public static String hashAndEncode(String value) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}

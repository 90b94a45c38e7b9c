/*
 * Static string checks built on trim and UTF-8 encoding.
 */
package com.brabeto.mpcore.base.helper;

import java.nio.charset.StandardCharsets;

/**
 * Blank checks and byte lengths for the rules and the session.
 */
public class StringHelper {

    public static boolean isBlank(String s) {
        // trim drops leading and trailing whitespace, so " \t" counts as blank.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * The length of s in UTF-8 bytes.
     */
    public static int byteLength(String s) {
        // E.g. "a中" has two characters but gives 4 bytes: one for a and three for 中.
        return s.getBytes(StandardCharsets.UTF_8).length;
    }

}

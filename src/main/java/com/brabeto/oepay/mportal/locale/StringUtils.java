/*
 * Null-aware string helpers: emptiness checks, trimming, case-insensitive containment, null-safe
 * equality, and title-casing the first character.
 */
package com.brabeto.oepay.mportal.locale;

import android.text.TextUtils;

public class StringUtils {

    public static boolean containsIgnoreCase(String src, String searchFor) {
        // Lowercases with the default locale; a null argument throws NullPointerException.
        return src.toLowerCase().contains(searchFor.toLowerCase());
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static String trimOrEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * Works on code points, so a leading surrogate pair is title-cased as one character. "abc"
     * gives "Abc", while "Abc", null and "" are returned as they are.
     */
    public static String capitalizeFirst(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        int strLen = str.length();
        // Sized by char count, which is always enough because a string never has more code points
        // than chars.
        int[] newCodePoints = new int[strLen];
        int outOffset = 0;

        int firstCodePoint = str.codePointAt(0);
        int newCodePoint = Character.toTitleCase(firstCodePoint);
        if (firstCodePoint == newCodePoint) {
            return str;
        }
        newCodePoints[outOffset++] = newCodePoint;
        for (int inOffset = Character.charCount(firstCodePoint); inOffset < strLen; ) {
            int codePoint = str.codePointAt(inOffset);
            newCodePoints[outOffset++] = codePoint;
            inOffset += Character.charCount(codePoint);

        }
        return new String(newCodePoints, 0, outOffset);
    }

    public static boolean equalsNullSafe(String left, String right) {
        return left == null ? right == null : left.equals(right);
    }
}

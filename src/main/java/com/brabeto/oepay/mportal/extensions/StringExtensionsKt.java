/*
 * String helpers that detect Han ideographs, decode Base64 to UTF-8 text, map "" to null, append a
 * missing suffix and test several prefixes. The Han check picks its method by SDK level. It
 * streams code points on API 24 and above and walks code points on API 19 to 23. Older levels use
 * a letter-or-digit test.
 */
package com.brabeto.oepay.mportal.extensions;

import android.os.Build;
import android.util.Base64;

import java.util.Collection;
import java.util.Iterator;

public final class StringExtensionsKt {

    public static final boolean containsHanCharacter(String text) {
        int sdkInt = Build.VERSION.SDK_INT;
        // String.codePoints needs the Java 8 stream API that Android offers from API 24.
        if (sdkInt >= 24) {
            return text.codePoints().anyMatch(HanScriptPredicate.instance);
        }
        boolean result = true;
        if (sdkInt >= 19) {
            int index = 0;
            while (index < text.length()) {
                int codePoint = text.codePointAt(index);
                // Stepping by charCount treats a surrogate pair as one code point, so a
                // supplementary ideograph is tested whole.
                index += Character.charCount(codePoint);
                if (Character.isIdeographic(codePoint)) {
                    return true;
                }
            }
            return false;
        }
        // Older devices: true only when no character is a letter or digit.
        Iterable indices = kotlin.ranges.RangesKt.until(0, text.length());
        // An empty string skips the loop and yields true on this branch, but false on the newer
        // branches.
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator iterator = indices.iterator();
            int index;
            do {
                if (!iterator.hasNext()) {
                    return result;
                }
                index = ((kotlin.collections.IntIterator) iterator).nextInt();
            } while (!(Character.isLetterOrDigit(text.charAt(index)) && text.charAt(index) != ' '));
            result = false;
        }
        return result;
    }

    public static final String decodeBase64(String text) {
        // Base64.decode throws IllegalArgumentException on malformed input, and the bytes are read
        // as UTF-8.
        byte[] bytes = Base64.decode(text, Base64.DEFAULT);
        return new String(bytes, kotlin.text.Charsets.UTF_8);
    }

    public static final String toNullIfEmpty(String text) {
        return text.length() == 0 ? null : text;
    }

    public static final String ensureEndsWith(String text, String tail) {
        // The match is case-sensitive: "path" with "/" becomes "path/", while "path/" is returned
        // unchanged.
        return kotlin.text.StringsKt.endsWith(
                text, tail, false) ? text : text + tail;
    }

    public static final boolean startsWithEither(String text, String... prefixes) {
        for (int index = 0; index < prefixes.length; ++index) {
            String prefix = prefixes[index];
            // Prefixes are tried in order with case-sensitive matching; an empty prefix list
            // returns false.
            if (kotlin.text.StringsKt.startsWith(text, prefix, false)) {
                return true;
            }
        }

        return false;
    }
}

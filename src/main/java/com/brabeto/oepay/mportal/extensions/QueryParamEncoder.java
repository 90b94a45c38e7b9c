/*
 * Shared function object that setUrl hands to joinToString: invoke casts each element to a map
 * entry, and encodeEntry UTF-8 encodes the key, which must be a String, and String.valueOf of the
 * value. For example, q to "a&b" becomes "q=a%26b".
 */
package com.brabeto.oepay.mportal.extensions;

import java.net.URLEncoder;
import java.util.Map;

// Turns a map entry into an URL-encoded "key=value" pair.
final class QueryParamEncoder extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<Object, String> {

    public static final QueryParamEncoder instance = new QueryParamEncoder();

    QueryParamEncoder() {
        // The argument 1 is the lambda's arity, matching the single entry parameter.
        super(1);
    }

    public final String encodeEntry(Map.Entry entry) {
        try {
            return URLEncoder.encode((String) entry.getKey(), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8");
        } catch (Throwable thrown) {
            // UnsupportedEncodingException is checked, so it is rethrown unchecked; sneakyThrow
            // never returns, and the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String invoke(Object o) {
        return encodeEntry((Map.Entry) o);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

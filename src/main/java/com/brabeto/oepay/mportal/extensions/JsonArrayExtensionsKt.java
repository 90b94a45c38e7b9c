/*
 * Turns a JSONArray into a list of strings, one per element, in index order.
 */
package com.brabeto.oepay.mportal.extensions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonArrayExtensionsKt {

    public static final List<String> mapToStringList(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        int length = array.length();
        for (int idx = 0; idx < length; idx++) {
            Object data = array.get(idx);
            if (data instanceof String) {
                list.add((String) data);
            } else {
                // Numbers, booleans, and nested arrays or objects become their toString text.
                list.add(data.toString());
            }
        }
        return list;
    }
}

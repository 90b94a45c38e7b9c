package com.brabeto.oepay.mportal.extensions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapUtilsKt {

    /**
     * Default-argument form of [flatten]: bit 0 of [mask] means [allowMultipleValues] was omitted.
     */
    public static Map flatten(Map map, boolean allowMultipleValues, int mask, Object unused) {
        // An omitted flag defaults to true, so by default extra values are dropped rather than
        // rejected.
        return flatten(map, (mask & 1) != 0 ? true : allowMultipleValues);
    }

    /**
     * Transform the map of String to List of String to String to String.
     * If [allowMultipleValues] is true then it would take the first value of the list and discard the other values.
     * If [allowMultipleValues] is false then an exception will be thrown if one of the list has more than one value.
     */
    public static final <K, V> Map<K, V> flatten(Map<K, ? extends List<? extends V>> source,
            boolean allowMultipleValues) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<K, ? extends List<? extends V>> entry : source.entrySet()) {
            K key = entry.getKey();
            List<? extends V> value = entry.getValue();
            // Keys with an empty list are left out of the result. A null list throws
            // NullPointerException here.
            if (value.isEmpty()) continue;
            // Example: {a=[1,2]} gives {a=1} when allowed and throws otherwise.
            if (value.size() > 1 && !allowMultipleValues) {
                throw new IllegalArgumentException("The value list has more than 1 value.");
            }
            // Always takes the first element, even when several are allowed.
            map.put(key, value.get(0));
        }
        return map;
    }

    public static final <K, V> void putIfNotNull(Map<K, V> map, K key, V value) {
        // A null value leaves any existing mapping for key unchanged.
        if (value != null) {
            map.put(key, value);
        }
    }
}

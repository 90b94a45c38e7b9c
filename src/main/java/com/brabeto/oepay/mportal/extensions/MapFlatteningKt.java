package com.brabeto.oepay.mportal.extensions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;

public final class MapFlatteningKt {

    /**
     * Convert the name/value pairs to a `Map` of String to String.
     * The same name could appear with multiple values, however,
     * this `toFlattenedMap` won't care about it and keeps only the last one.
     */
    public static final Map<String, String> toFlattenedMap(okhttp3.Headers source) {
        // LinkedHashMap keeps each name where it first appeared, even when a later pair overwrites
        // its value.
        Map<String, String> map = new LinkedHashMap<>();
        for (Pair<? extends String, ? extends String> pair : source) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /**
     * Keeps the last value of each name, like toFlattenedMap. OkHttp's multimap has lower-case
     * names, so unless caseSensitive the map looks names up ignoring case ("SKEY" finds "skey").
     */
    public static final Map<String, String> flatten(Map<String, List<String>> source, boolean caseSensitive) {
        Map<String, String> map = caseSensitive ? new LinkedHashMap<>() : new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : source.entrySet()) {
            List<String> values = entry.getValue();
            if (!values.isEmpty()) {
                map.put(entry.getKey(), values.get(values.size() - 1));
            }
        }
        return map;
    }
}

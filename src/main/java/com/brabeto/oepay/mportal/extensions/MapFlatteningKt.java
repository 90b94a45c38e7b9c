package com.brabeto.oepay.mportal.extensions;

import java.util.LinkedHashMap;
import java.util.Map;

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
}

package com.brabeto.oepay.mportal.extensions;

public final class VarargsKt {

    public static final int count(Object... obj) {
        // how many of the values are set
        return kotlin.collections.ArraysKt.filterNotNull(obj).size();
    }
}

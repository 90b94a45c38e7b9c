package com.brabeto.oepay.mportal.extensions;

public final class VarargsKt {

    public static final int count(Object... obj) {
        return kotlin.collections.ArraysKt.asList(obj).size();
    }
}

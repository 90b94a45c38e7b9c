package com.brabeto.oepay.mportal.extensions;

public final class VarargsKt {

    public static final int count(Object... obj) {
        return kotlin.a.e_2.b(obj).size();
    }
}

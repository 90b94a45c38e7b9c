package com.brabeto.oepay.mportal.app.registration.review.ui;

final class IdentityStringMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    IdentityStringMapper() {
        super(1);
    }

    /**
     * Casts to String, so a non-String argument throws ClassCastException. Null passes through
     * unchanged.
     */
    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        a(str);
        return str;
    }

    public final String a(String str) {
        return str;
    }
}

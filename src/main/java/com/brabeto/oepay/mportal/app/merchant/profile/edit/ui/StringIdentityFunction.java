/*
 * A shared Function1 that returns its String argument unchanged, kept as one static instance.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringIdentityFunction extends Lambda implements Function1 {
    public static final StringIdentityFunction INSTANCE = new StringIdentityFunction();

    StringIdentityFunction() {
        super(1);
    }

    public final String identity(String str) {
        // A null argument throws here, and a non-String argument already fails the cast in invoke.
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }

    @Override
    public Object invoke(Object obj) {
        return identity((String) obj);
    }
}

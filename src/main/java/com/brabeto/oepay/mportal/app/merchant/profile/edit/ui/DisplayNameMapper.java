/*
 * Stateless one-argument function, shared through INSTANCE, that turns an Option into the string
 * from its getValue.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.option.Option;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DisplayNameMapper extends Lambda<String> implements Function1<Option, String> {
    public static final DisplayNameMapper INSTANCE = new DisplayNameMapper();

    DisplayNameMapper() {
        super(1);
    }

    @Override
    public final String invoke(Option option) {
        // A null Option throws here instead of giving null.
        Intrinsics.checkNotNullParameter(option, "it");
        return option.getValue();
    }
}

/*
 * Maps an Option to its value3 for display, with INSTANCE as a shared copy; the option must be
 * non-null, since value3 is read from it directly.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.option.Option;

final class ToDisplayTextMapper extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<Option, String> {
    public static final ToDisplayTextMapper INSTANCE = new ToDisplayTextMapper();

    ToDisplayTextMapper() {
        super(1);
    }

    @Override
    public final String invoke(Option option) {
        return option.getValue3();
    }
}

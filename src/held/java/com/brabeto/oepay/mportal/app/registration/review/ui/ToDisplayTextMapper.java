package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.option.Option;

final class ToDisplayTextMapper extends kotlin.e.b.n<String> implements kotlin.e.a.l<Option, String> {
    public static final ToDisplayTextMapper INSTANCE = new ToDisplayTextMapper();

    ToDisplayTextMapper() {
        super(1);
    }

    @Override
    public final String a(Option option) {
        // A null option throws here. TextObserver only calls its mapper with non-null values.
        return option.getValue3();
    }
}

package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.option.Option;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;

final class DisplayNameMapper extends n<String> implements l<Option, String> {
    /**
     * Holds no state, so one shared instance serves every caller. It maps an option to its display
     * name.
     */
    public static final DisplayNameMapper INSTANCE = new DisplayNameMapper();

    DisplayNameMapper() {
        super(1);
    }

    @Override
    public final String a(Option option) {
        m.d(option, "it");
        return option.getDisplayName();
    }
}

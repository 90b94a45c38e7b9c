package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import org.threeten.bp.k;

final class LocalDateFormatter extends n<String> implements l<k, String> {
    final MerchantProfileReviewFragment fragment;

    LocalDateFormatter(MerchantProfileReviewFragment merchantProfileReviewFragment) {
        super(1);
        this.fragment = merchantProfileReviewFragment;
    }

    /**
     * Uses the fragment's date-time parser as it is at each call.
     */
    @Override
    public final String a(k date) {
        m.d(date, "it");
        return this.fragment.getDateTimeParser().format(date);
    }
}

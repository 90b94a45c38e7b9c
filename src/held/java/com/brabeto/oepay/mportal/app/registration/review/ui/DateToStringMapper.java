package com.brabeto.oepay.mportal.app.registration.review.ui;

final class DateToStringMapper extends kotlin.e.b.n<String> implements kotlin.e.a.l<org.threeten.bp.k, String> {
    final RegistrationReviewFragmentV2 this$0;

    DateToStringMapper(RegistrationReviewFragmentV2 fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final String a(org.threeten.bp.k it) {
        return this.this$0.getDateFormatter().a(it);
    }
}

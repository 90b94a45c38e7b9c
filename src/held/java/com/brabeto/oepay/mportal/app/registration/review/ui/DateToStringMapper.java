package com.brabeto.oepay.mportal.app.registration.review.ui;

final class DateToStringMapper extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<org.threeten.bp.k, String> {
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

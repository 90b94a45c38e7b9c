/*
 * Turns a LocalDate into display text by passing it to formatLocalDate of the owning
 * RegistrationReviewFragment's date-time parser, which is fetched on each call.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

final class DateToStringMapper extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<org.threeten.bp.LocalDate, String> {
    final RegistrationReviewFragment this$0;

    DateToStringMapper(RegistrationReviewFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final String invoke(org.threeten.bp.LocalDate it) {
        return this.this$0.getDateTimeParser().formatLocalDate(it);
    }
}

/*
 * Formats a LocalDate into display text with the review fragment's date-time parser, which it
 * fetches on each call.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;

final class LocalDateFormatter extends Lambda<String> implements Function1<LocalDate, String> {
    final MerchantProfileReviewFragment fragment;

    LocalDateFormatter(MerchantProfileReviewFragment merchantProfileReviewFragment) {
        super(1);
        this.fragment = merchantProfileReviewFragment;
    }

    @Override
    public final String invoke(LocalDate date) {
        // A null date throws here; ReviewItemObserver calls its transform only for non-null
        // values.
        Intrinsics.checkNotNullParameter(date, "it");
        return this.fragment.getDateTimeParser().formatLocalDate(date);
    }
}

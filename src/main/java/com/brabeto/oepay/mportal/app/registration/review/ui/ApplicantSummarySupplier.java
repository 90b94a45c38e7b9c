/*
 * Builds the applicant summary from three applicant lines plus the selected option's value3. It
 * keeps only non-null, non-blank entries, in that order, and joins them with newlines, or returns
 * null when none remains.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.brabeto.oepay.mportal.option.Option;

final class ApplicantSummarySupplier extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final RegistrationReviewViewModel2 $viewModel;

    ApplicantSummarySupplier(RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    @Override
    public final String invoke() {
        String[] lines = new String[4];
        lines[0] = this.$viewModel.get_applicantLine1().getValue();
        lines[1] = this.$viewModel.get_applicantLine2().getValue();
        lines[2] = this.$viewModel.get_applicantLine3().getValue();
        Option option = this.$viewModel.get_applicantOption().getValue();
        // When no option is selected this slot stays null, so filterNotNull drops it.
        lines[3] = option != null ? option.getValue3() : null;
        Iterable nonNullLines = kotlin.collections.ArraysKt.filterNotNull(lines);
        Collection arrayList = new ArrayList();
        Iterator it = nonNullLines.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String str = (String) next;
            if (!kotlin.text.StringsKt.isBlank(str)) {
                arrayList.add(next);
            }
        }
        // This tests for an empty list; with nothing left the result is null rather than an empty
        // string.
        if (!(arrayList.isEmpty() ^ true)) {
            arrayList = null;
        }
        // Limit -1 means no truncation, so every kept line appears. Example: "A", null, "  " and
        // value3 "B" give "A" and "B" joined by a newline.
        return arrayList != null ? kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null) : null;
    }
}

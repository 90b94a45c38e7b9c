package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.brabeto.oepay.mportal.option.Option;

final class ApplicantSummarySupplier extends kotlin.e.b.n<String> implements kotlin.e.a.a_2<String> {
    final RegistrationReviewViewModel2 $viewModel;

    ApplicantSummarySupplier(RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    /**
     * The order is name, surname, ID number, then nationality text. A missing nationality option
     * leaves that slot null instead of throwing.
     */
    @Override
    public final String a() {
        String[] lines = new String[4];
        lines[0] = (String) RegistrationReviewViewModel2.access$getName$p(this.$viewModel).a();
        lines[1] = (String) RegistrationReviewViewModel2.access$getSurname$p(this.$viewModel).a();
        lines[2] = (String) RegistrationReviewViewModel2.access$getIdNumber$p(this.$viewModel).a();
        Option option = (Option) RegistrationReviewViewModel2.access$getNationality$p(this.$viewModel).a();
        lines[3] = option != null ? option.getValue3() : null;
        Iterable nonNullLines = kotlin.a.k.c(lines);
        Collection arrayList = new ArrayList();
        Iterator it = nonNullLines.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String str = (String) next;
            if (!kotlin.l.t.a((CharSequence) str)) {
                arrayList.add(next);
            }
        }
        // When no line is kept, the result is null rather than an empty string, so callers can
        // tell missing applicant data from blank data.
        if (!(arrayList.isEmpty() ^ true)) {
            arrayList = null;
        }
        return arrayList != null ? kotlin.a.k.a(arrayList, "\n", null, null, 0, null, null, 62, null) : null;
    }
}

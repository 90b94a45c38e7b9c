package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

final class ContactSummarySupplier extends kotlin.e.b.n<String> implements kotlin.e.a.a_2<String> {
    final RegistrationReviewViewModel2 $viewModel;

    ContactSummarySupplier(RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    /**
     * Combines code, city and district in that order with a newline argument, keeping only lines
     * that pass the check below.
     */
    @Override
    public final String a() {
        Iterable nonNullLines = kotlin.a.k.c(new String[]{(String) RegistrationReviewViewModel2.access$getCode$p(this.$viewModel).a(), (String) RegistrationReviewViewModel2.access$getCity$p(this.$viewModel).a(), (String) RegistrationReviewViewModel2.access$getDistrict$p(this.$viewModel).a()});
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
        // Null when all three are dropped, so an absent contact is distinguishable from an empty
        // string.
        if (!(arrayList.isEmpty() ^ true)) {
            arrayList = null;
        }
        return arrayList != null ? kotlin.a.k.a(arrayList, "\n", null, null, 0, null, null, 62, null) : null;
    }
}

package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.brabeto.oepay.mportal.option.Option;

final class SectionTextSupplier extends kotlin.e.b.n<String> implements kotlin.e.a.a_2<String> {
    final int $sectionIndex;
    final RegistrationReviewViewModel2 $viewModel;

    SectionTextSupplier(int sectionIndex, RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$sectionIndex = sectionIndex;
        this.$viewModel = viewModel;
    }

    /**
     * Builds the text for one shareholder section in a fixed order: name, surname, ID number, then
     * nationality text.
     */
    @Override
    public final String a() {
        String[] lines = new String[4];
        // sectionIndex must be a valid index in all four per-section lists, or get throws.
        lines[0] = (String) ((androidx.lifecycle.V) RegistrationReviewViewModel2.access$getShareholderNames$p(this.$viewModel).get(this.$sectionIndex)).a();
        lines[1] = (String) ((androidx.lifecycle.V) RegistrationReviewViewModel2.access$getShareholderSurnames$p(this.$viewModel).get(this.$sectionIndex)).a();
        lines[2] = (String) ((androidx.lifecycle.V) RegistrationReviewViewModel2.access$getShareholderIdNumbers$p(this.$viewModel).get(this.$sectionIndex)).a();
        Option option = (Option) ((androidx.lifecycle.V) RegistrationReviewViewModel2.access$getShareholderNationalities$p(this.$viewModel).get(this.$sectionIndex)).a();
        // A missing nationality option leaves the fourth slot null instead of throwing.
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
        // With no line kept, the result is null rather than an empty string, so callers can tell
        // an empty section apart.
        if (!(arrayList.isEmpty() ^ true)) {
            arrayList = null;
        }
        return arrayList != null ? kotlin.a.k.a(arrayList, "\n", null, null, 0, null, null, 62, null) : null;
    }
}

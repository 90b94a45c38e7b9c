/*
 * Builds the contact summary from the three contact lines. It keeps the non-null, non-blank ones
 * in order and joins them with newlines, or returns null when none remains.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

final class ContactSummarySupplier extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    final RegistrationReviewViewModel2 $viewModel;

    ContactSummarySupplier(RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }

    @Override
    public final String invoke() {
        Iterable nonNullLines = kotlin.collections.ArraysKt.filterNotNull(new String[]{this.$viewModel.get_contactLine1().getValue(), this.$viewModel.get_contactLine2().getValue(), this.$viewModel.get_contactLine3().getValue()});
        Collection arrayList = new ArrayList();
        Iterator it = nonNullLines.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String str = (String) next;
            // isBlank is also true for empty and whitespace-only strings, so these add no empty
            // lines.
            if (!kotlin.text.StringsKt.isBlank(str)) {
                arrayList.add(next);
            }
        }
        if (!(arrayList.isEmpty() ^ true)) {
            arrayList = null;
        }
        // Limit -1 disables truncation. Example: "X", "" and "Z" give "X" and "Z" on two lines;
        // three nulls give null.
        return arrayList != null ? kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null) : null;
    }
}

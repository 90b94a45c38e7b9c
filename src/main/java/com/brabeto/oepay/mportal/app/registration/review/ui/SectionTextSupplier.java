/*
 * Builds the text for one numbered section: the address, phone and email at sectionIndex plus the
 * value3 of the detail option there. It keeps the non-null, non-blank entries in that order and
 * joins them with newlines, or returns null when none remains.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.brabeto.oepay.mportal.option.Option;

final class SectionTextSupplier extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    /**
     * Must be a valid index into all four lists read below; List.get throws
     * IndexOutOfBoundsException otherwise.
     */
    final int $sectionIndex;
    final RegistrationReviewViewModel2 $viewModel;

    SectionTextSupplier(int sectionIndex, RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$sectionIndex = sectionIndex;
        this.$viewModel = viewModel;
    }

    @Override
    public final String invoke() {
        String[] lines = new String[4];
        lines[0] = (String) ((androidx.lifecycle.MutableLiveData) this.$viewModel.getAddressLiveDataList().get(this.$sectionIndex)).getValue();
        lines[1] = (String) ((androidx.lifecycle.MutableLiveData) this.$viewModel.getPhoneLiveDataList().get(this.$sectionIndex)).getValue();
        lines[2] = (String) ((androidx.lifecycle.MutableLiveData) this.$viewModel.getEmailLiveDataList().get(this.$sectionIndex)).getValue();
        // Each list holds MutableLiveData whose value is cast, so a non-null value of another type
        // fails with ClassCastException.
        Option option = (Option) ((androidx.lifecycle.MutableLiveData) this.$viewModel.getDetailItemLiveDataList().get(this.$sectionIndex)).getValue();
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
        if (!(arrayList.isEmpty() ^ true)) {
            arrayList = null;
        }
        // Example: address "P", phone null, email " " and option value3 "Q" give "P" and "Q" on
        // two lines; limit -1 means nothing is cut.
        return arrayList != null ? kotlin.collections.CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null) : null;
    }
}

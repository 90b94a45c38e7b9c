/*
 * Builds one text summary for the option at a given position of MerchantProfileEditViewModel. It
 * collects that option's name, code and label strings plus getValue3 of its Option state, keeps
 * the strings that pass a per-string check, and joins the kept ones with newlines.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import java.util.ArrayList;
import java.util.Collection;

import androidx.lifecycle.MutableLiveData;

import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.extensions.StringExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DocumentSummaryProvider extends Lambda<String> implements Function0<String> {
    final int $index;
    final MerchantProfileEditViewModel viewModel;

    // Joins the non-blank parts line by line.
    @Override
    public final String invoke() {
        String[] parts = new String[4];
        // Unlike the shop lookups in ContactNumberValidator, $index is used here directly as the
        // zero-based list position.
        parts[0] = (String) ((MutableLiveData) MerchantProfileEditViewModel.getOptionNames(this.viewModel).get(this.$index)).a();
        parts[1] = (String) ((MutableLiveData) MerchantProfileEditViewModel.getOptionCodes(this.viewModel).get(this.$index)).a();
        parts[2] = (String) ((MutableLiveData) MerchantProfileEditViewModel.getOptionLabels(this.viewModel).get(this.$index)).a();
        Option option = (Option) ((MutableLiveData) MerchantProfileEditViewModel.getOptionStates(this.viewModel).get(this.$index)).a();
        // An unset Option leaves the fourth part null rather than skipping the read.
        parts[3] = option != null ? option.getValue3() : null;
        Collection destination$iv$iv = new ArrayList<>();
        for (Object element$iv$iv : kotlin.collections.CollectionsKt.c(parts)) {
            String it = (String) element$iv$iv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) it, "it");
            if (!kotlin.text.StringsKt.a((CharSequence) it)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        // Kept parts stay in the order name, code, label, option value. The joined text then goes
        // through toNullIfEmpty before it is returned.
        return StringExtensionsKt.toNullIfEmpty(kotlin.collections.CollectionsKt.a(destination$iv$iv, "\n", null, null, 0, null, null, 62, null));
    }

    DocumentSummaryProvider(int i, MerchantProfileEditViewModel merchantProfileEditViewModel) {
        super(0);
        this.$index = i;
        this.viewModel = merchantProfileEditViewModel;
    }
}

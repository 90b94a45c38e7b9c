/*
 * Decides whether the account type field shows, from the view model's editable field ids and page
 * mode; invoke boxes the answer as a Boolean.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccTypeVisibleFlag extends Lambda implements kotlin.jvm.functions.Function0 {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        final boolean shouldShowAccType = this.shouldShowAccType();
        return Boolean.valueOf(shouldShowAccType);
    }

    // Shown when the field is listed or the page is not the last one.
    public final boolean shouldShowAccType() {
        final List<String> list = viewModel.getEditableFieldIds().getValue();
        // Example: on the last page with ids [bankId] the result is false; on any other page, or
        // when the page mode is null, it is true; a null id list counts as not listed.
        return list != null && list.contains("bankAccType") || !Intrinsics.areEqual((PageMode)viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    AccTypeVisibleFlag(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

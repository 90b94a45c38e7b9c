/*
 * Zero-argument function object that RegistrationBankFragmentViewModel evaluates to set
 * accountNumberVisible; each call reads editableFieldIds and the page mode anew from that view
 * model.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

final class AccountNumberVisibleFlag extends Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        // Returns a boxed Boolean, which the view model casts back with as Boolean. A null page
        // mode is not LastPage, so it yields true.
        return shouldShowAccountNumber();
    }

    /**
     * Checks whether the bank account number is required or the page mode is not the last page.
     *
     * @return true if the bank account number is required or the page mode is not the last page
     */
    public final boolean shouldShowAccountNumber() {
        // A null required-field list counts as not containing bankAccNumber, which leaves the page
        // mode to decide.
        List<String> list = viewModel.getEditableFieldIds().getValue();
        // Example: without "bankAccNumber" in the list, the LAST page mode gives false and any
        // other mode gives true.
        return list != null && list.contains("bankAccNumber")
            || !Intrinsics.areEqual((PageMode) viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    AccountNumberVisibleFlag(RegistrationBankFragmentViewModel viewModel) {
        // super(0) records an arity of zero for the Kotlin Lambda base.
        super(0);
        this.viewModel = viewModel;
    }
}

/*
 * Decides whether the bank account number field shows, using the editable field ids and page mode;
 * invoke returns the answer boxed as a Boolean.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankAccNumberVisibleFlag extends Lambda implements kotlin.jvm.functions.Function0 {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        final boolean shouldShowBankAccNumber = this.shouldShowBankAccNumber();
        return Boolean.valueOf(shouldShowBankAccNumber);
    }

    // Shown when the field is listed or the page is not the last one.
    public final boolean shouldShowBankAccNumber() {
        final List<String> list = viewModel.getEditableFieldIds().getValue();
        // Example: the last page with ids [bankAccName] gives false, and with [bankAccNumber]
        // gives true; any page mode other than the last, including null, gives true.
        return list != null && list.contains("bankAccNumber") || !Intrinsics.areEqual((PageMode)viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    BankAccNumberVisibleFlag(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

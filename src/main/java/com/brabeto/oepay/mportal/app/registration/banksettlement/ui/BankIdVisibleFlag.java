/*
 * Decides whether the bank id field shows from the editable field ids and page mode, boxing the
 * result in invoke.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.cache.PageMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankIdVisibleFlag extends Lambda implements kotlin.jvm.functions.Function0 {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public Object invoke() {
        final boolean shouldShowBankId = this.shouldShowBankId();
        return Boolean.valueOf(shouldShowBankId);
    }

    // Shown when the field is listed or the page is not the last one.
    public final boolean shouldShowBankId() {
        final List<String> list = viewModel.getEditableFieldIds().getValue();
        // On the last page it shows only if bankId is listed, so a null or empty list hides it;
        // every other page mode shows it.
        return list != null && list.contains("bankId") || !Intrinsics.areEqual((PageMode)viewModel.getPageModeLiveData().getValue(), PageMode.LastPage.INSTANCE);
    }

    BankIdVisibleFlag(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

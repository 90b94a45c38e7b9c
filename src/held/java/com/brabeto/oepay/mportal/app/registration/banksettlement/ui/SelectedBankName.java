package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.registration.bank.BankList.BankOption;

import kotlin.jvm.internal.Lambda;

/**
 * Yields getDigits of the selected bank option, or null when no bank is selected.
 */
final class SelectedBankName extends n<String> implements kotlin.jvm.functions.Function0<String> {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final String a() {
        BankOption bankOption = (BankOption)viewModel.getSelectedBank().a();
        return bankOption != null ? bankOption.getDigits() : null;
    }

    SelectedBankName(RegistrationBankFragmentViewModel viewModel) {

        super(0);
        this.viewModel = viewModel;
    }
}

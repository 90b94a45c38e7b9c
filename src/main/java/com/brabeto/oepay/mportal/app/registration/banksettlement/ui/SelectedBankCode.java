/*
 * A Kotlin no-argument function that reads the view model's selected bank on each invoke, so it
 * follows the current selection rather than one fixed when it was built.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.option.Option.BankOption;

import kotlin.jvm.internal.Lambda;

/**
 * Yields getDigits of the selected bank option, or null when no bank is selected.
 */
final class SelectedBankCode extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final String invoke() {
        BankOption bankOption = viewModel.getSelectedBank().getValue();
        // The bank's code is the digits its name shows in brackets, e.g. "Harbour Bank (004)".
        java.util.regex.Matcher digits = java.util.regex.Pattern.compile("\\((\\d+)\\)").matcher(bankOption != null && bankOption.getValue() != null ? bankOption.getValue() : "");
        // The first bracketed digits win; with no match, which includes a null option or value
        // matched as the empty string, the result is null.
        return digits.find() ? digits.group(1) : null;
    }

    SelectedBankCode(RegistrationBankFragmentViewModel viewModel) {

        super(0);
        this.viewModel = viewModel;
    }
}

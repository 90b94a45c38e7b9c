package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.classification.AccountType;

import kotlin.e.b.m;
import kotlin.e.b.n;

/**
 * Builds the account type from the two selection flags. Personal wins when both are true, and a
 * null flag counts as unselected. Neither selected gives null.
 */
final class AccountTypeFromFlags extends n<AccountType> implements kotlin.e.a.a_2<AccountType> {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final AccountType a() {
        AccountType accountType = null;
        if (m.a((Boolean) viewModel.getPersonalSelected().a(), true)) {
            accountType = AccountType.PERSONAL;
        } else if (m.a((Boolean) viewModel.getCorporateSelected().a(), true)) {
            accountType = AccountType.CORPORATE;
        }

        return accountType;
    }

    AccountTypeFromFlags(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

/*
 * Maps the view model's personal and corporate selection flags to an AccountType, or to null when
 * neither is set to true.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.classification.AccountType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountTypeFromFlags extends Lambda<AccountType> implements kotlin.jvm.functions.Function0<AccountType> {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final AccountType invoke() {
        AccountType accountType = null;
        // Personal is checked first, so if both flags are true the result is PERSONAL; a null or
        // false flag counts as unselected.
        if (Intrinsics.areEqual((Boolean) viewModel.getPersonalSelected().getValue(), true)) {
            accountType = AccountType.PERSONAL;
        } else if (Intrinsics.areEqual((Boolean) viewModel.getCorporateSelected().getValue(), true)) {
            accountType = AccountType.CORPORATE;
        }

        return accountType;
    }

    AccountTypeFromFlags(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

/*
 * Turns the view model's current account type into a Boolean: true for PERSONAL, false for
 * CORPORATE, null when no type is set.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.classification.AccountType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

final class IsPersonalAccountFlag extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final Boolean invoke() {
        AccountType accountType = viewModel.getAccountType().getValue();
        Boolean isPersonalAccount = null;
        // Null passes through as null rather than false, so callers can tell an unchosen type from
        // a corporate one.
        if (accountType != null) {
            switch (accountType) {
                case PERSONAL:
                    isPersonalAccount = true;
                    break;
                case CORPORATE:
                    isPersonalAccount = false;
                    break;
                default:
                    // Any other AccountType constant throws.
                    throw new NoWhenBranchMatchedException();
            }
        }

        return isPersonalAccount;
    }

    IsPersonalAccountFlag(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

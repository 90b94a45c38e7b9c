/*
 * Decides whether the bank account name is required, from the page mode and either the account
 * type or the editable field ids; the answer can be true, false or null.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.classification.AccountType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankAccNameRequiredFlag extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

    final RegistrationBankFragmentViewModel viewModel;

    @Override
    public final Boolean invoke() {
        PageMode pageMode = viewModel.getPageModeLiveData().getValue();
        Boolean isBankAccNameRequired = null;

        // On the first or middle page only the account type matters: PERSONAL gives false,
        // CORPORATE gives true, and a null type leaves the result null.
        if (Intrinsics.areEqual(pageMode, PageMode.FirstPage.INSTANCE) || Intrinsics.areEqual(pageMode, PageMode.MiddlePage.INSTANCE)) {
            AccountType accountType = viewModel.getAccountType().getValue();

            if (accountType != null) {
                switch(accountType) {
                    case PERSONAL:
                        isBankAccNameRequired = false;
                        break;
                    case CORPORATE:
                        isBankAccNameRequired = true;
                        break;
                    default:
                        // Any AccountType constant other than the two above throws rather than
                        // returning a value.
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else if (Intrinsics.areEqual(pageMode, PageMode.LastPage.INSTANCE)) {
            List<String> fields = viewModel.getEditableFieldIds().getValue();
            // On the last page the name is required only when bankAccName is among the editable
            // ids; a null list gives false.
            if (fields != null && fields.contains("bankAccName")) {
                isBankAccNameRequired = true;
            } else {
                isBankAccNameRequired = false;
            }
        } else {
            // A null page mode returns null, while any other PageMode value throws.
            if (pageMode != null) {
                throw new NoWhenBranchMatchedException();
            }
        }

        return isBankAccNameRequired;
    }

    BankAccNameRequiredFlag(RegistrationBankFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}

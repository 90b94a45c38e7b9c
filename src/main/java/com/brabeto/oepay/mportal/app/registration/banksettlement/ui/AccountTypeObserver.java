/*
 * Observer that the bank fragment registers on an AccountType LiveData. Each non-null change looks
 * up the title TextView through a static accessor and writes the string resource chosen for that
 * type. The strings come from fragment.getString, so a value that arrives while the fragment is
 * detached from its context throws.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.classification.AccountType;

import kotlin.NoWhenBranchMatchedException;

/**
 * Sets the bank title text to match the chosen account type.
 */
final class AccountTypeObserver<T> implements androidx.lifecycle.Observer<AccountType> {
    final RegistrationBankFragment fragment;

    @Override
    public final void onChanged(AccountType accountType) {
        // A null account type leaves whatever title is already shown.
        if (accountType != null) {
            TextView bankTitleTextView = RegistrationBankFragment.getBankTitleTextView(fragment);
            String string;
            switch (accountType) {
                case PERSONAL:
                    string = fragment.getString(R.string.registration_bank_settlement_personal_account_title);
                    break;
                case CORPORATE:
                    string = fragment.getString(R.string.registration_bank_settlement_corporate_account_title);
                    break;
                // Any type other than PERSONAL or CORPORATE throws, so a new account type needs
                // its own title string here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The text is written only after a branch has picked a string, so an unknown type
            // throws before the title changes.
            bankTitleTextView.setText(string);
        }
    }

    AccountTypeObserver(RegistrationBankFragment fragment) {
        this.fragment = fragment;
    }
}

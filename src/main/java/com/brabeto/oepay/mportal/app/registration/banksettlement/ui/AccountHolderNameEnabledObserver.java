/*
 * Observer that the bank fragment attaches to a Boolean LiveData; on each change it fetches the
 * holder-name TextInputLayout through the fragment's static accessor and keeps no view reference
 * of its own.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

final class AccountHolderNameEnabledObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    final RegistrationBankFragment fragment;

    @Override
    public final void onChanged(Boolean value) {
        // Null leaves the field as it is; true enables the account holder name input, and false
        // disables it.
        if (value != null) {
            boolean accountRegisteredAddressSwitch = value;
            RegistrationBankFragment.getAccountHolderNameTextInputLayout(fragment)
                .setEnabled(accountRegisteredAddressSwitch);
        }
    }

    AccountHolderNameEnabledObserver(RegistrationBankFragment fragment) {
        this.fragment = fragment;
    }
}

package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

final class CiRegisteredAddressSwitchListener<T> implements androidx.lifecycle.W<Boolean> {
    final RegistrationBankFragment fragment;

    @Override
    public final void a(Boolean value) {
        // Null leaves the field as it is; true enables the account holder name input, and false
        // disables it.
        if (value != null) {
            boolean accountRegisteredAddressSwitch = value;
            RegistrationBankFragment.getAccountHolderNameTextInputLayout(fragment)
                .setEnabled(accountRegisteredAddressSwitch);
        }
    }

    CiRegisteredAddressSwitchListener(RegistrationBankFragment fragment) {
        this.fragment = fragment;
    }
}

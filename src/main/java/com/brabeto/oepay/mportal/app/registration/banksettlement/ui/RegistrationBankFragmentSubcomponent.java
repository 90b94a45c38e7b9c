/*
 * Member-free dagger.android declarations: the subcomponent inherits inject and Builder inherits
 * create, both typed to RegistrationBankFragment.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

/**
 * Ties RegistrationBankFragment into the dagger.android graph together with its Builder.
 */
public interface RegistrationBankFragmentSubcomponent extends dagger.android.AndroidInjector<RegistrationBankFragment> {
    public interface Builder extends dagger.android.AndroidInjector.Factory<RegistrationBankFragment> {
    }
}

/*
 * Declares a subcomponent interface and a nested factory interface, both typed on
 * RegistrationShareholderFragment and adding no members.
 */
package com.brabeto.oepay.mportal.app.registration.businessinfo.ui;

public interface BusinessInfoFragmentSubcomponent extends dagger.android.b_2<RegistrationShareholderFragment> {

    public interface BusinessInfoFragmentSubcomponentFactory extends dagger.android.b_2.a_2<RegistrationShareholderFragment> {
    }

}

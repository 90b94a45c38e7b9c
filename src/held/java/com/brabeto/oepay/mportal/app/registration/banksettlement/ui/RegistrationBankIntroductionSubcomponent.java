/*
 * Ties the injection subcomponent and its nested builder to RegistrationBankIntroductionFragment
 * as their target type.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

public interface RegistrationBankIntroductionSubcomponent  extends dagger.android.b_2<RegistrationBankIntroductionFragment> {
    interface Builder extends dagger.android.b_2.a_2<RegistrationBankIntroductionFragment> { }
}

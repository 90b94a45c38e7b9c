package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

/**
 * Ties RegistrationBankFragment into the dagger.android graph together with its Builder.
 */
public interface MerchantDocumentUploadFragmentViewModel extends dagger.android.b_2<RegistrationBankFragment> {
    public interface Builder extends dagger.android.b_2.a_2<RegistrationBankFragment> {
    }
}

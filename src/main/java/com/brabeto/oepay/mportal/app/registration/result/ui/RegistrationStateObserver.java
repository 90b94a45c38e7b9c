/*
 * Watches the registration stage of RegistrationResultFragmentViewModelV2. Only when the stage
 * becomes SET_EDD_QA does it post the first EDD mode as that view model's navigation event. Every
 * other stage, and null, is ignored.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;


import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

final class RegistrationStateObserver<T> implements androidx.lifecycle.Observer<RegistrationStage> {
    final RegistrationResultFragmentViewModelV2 viewModel;

    RegistrationStateObserver(RegistrationResultFragmentViewModelV2 registrationResultFragmentViewModelV2) {
        this.viewModel = registrationResultFragmentViewModelV2;
    }

    @Override
    public final void onChanged(RegistrationStage registrationStage) {
        if (registrationStage == RegistrationStage.SET_EDD_QA) {
            this.viewModel.getNavigationEvent().setValue(EddMode.FirstMode.INSTANCE);
        }
    }
}

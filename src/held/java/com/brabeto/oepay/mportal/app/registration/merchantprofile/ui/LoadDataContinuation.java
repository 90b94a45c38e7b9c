/*
 * Holds the suspended state of the view model's loadData between suspension points. The L$ slots
 * keep its locals, label holds its resume point and result holds the value it is resumed with.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

@kotlin.c.b.a.f_2(c = "com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantProfileFragmentViewModel", f = "RegistrationMerchantProfileFragmentViewModel.kt", l = {125, 127, 131, 143, 148, 149, 150, 151, 157, 158, 168, 170}, m = "loadData")
final class LoadDataContinuation extends kotlin.c.b.a.d_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object result;
    int label;
    final RegistrationMerchantProfileFragmentViewModel viewModel;

    LoadDataContinuation(RegistrationMerchantProfileFragmentViewModel registrationMerchantProfileFragmentViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = registrationMerchantProfileFragmentViewModel;
    }

    @Override
    public final Object d(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering loadData with this same object marks
        // the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadData(this);
    }
}

/*
 * Resumes a suspended loadData call: d stores the incoming result, marks label and re-enters
 * loadData on the same view model with this object.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

// Holds the suspended state of loadData between resumptions.
@kotlin.c.b.a.f_2(
        c = "com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankFragmentViewModel",
        f = "RegistrationBankFragmentViewModel.kt",
        l = {160, 162, 163, 164, 165, 166, 167, 168, 171, 180, 181, 182, 183},
        m = "loadData"
)
final class LoadDataContinuation extends kotlin.c.b.a.d_2 {

    Object savedBank;
    int label;

    Object result;

    Object savedState;

    Object savedPage;

    final RegistrationBankFragmentViewModel viewModel;

    LoadDataContinuation(RegistrationBankFragmentViewModel viewModel, kotlin.coroutines.Continuation completion) {

        super(completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Object d(Object result) {
        this.result = result;
        // The top bit is set on every resumption, so label carries both that mark and its
        // lower-bit value into loadData.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadData(this);
    }
}

/*
 * Carries the paused state of the view model's invalidateLocalCache call: label, result and state
 * record where that call stopped and what it keeps across the pause, and viewModel is the object
 * it resumes on.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

@kotlin.c.b.a.f_2(c = "com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultFragmentViewModelV2", f = "RegistrationResultFragmentViewModelV2.kt", l = {182}, m = "invalidateLocalCache")
final class InvalidateLocalCacheContinuation extends kotlin.c.b.a.d_2 {
    int label;
    Object result;
    Object state;
    final RegistrationResultFragmentViewModelV2 viewModel;

    InvalidateLocalCacheContinuation(RegistrationResultFragmentViewModelV2 registrationResultFragmentViewModelV2, kotlin.c.e_2 continuation) {
        super(continuation);
        this.viewModel = registrationResultFragmentViewModelV2;
    }

    @Override
    public final Object d(Object obj) {
        this.result = obj;
        // The sign bit of label is set before invalidateLocalCache is entered again with this same
        // object, so that call receives both the stored result and a flagged label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.invalidateLocalCache(this);
    }
}

/*
 * Holds the resume state of a suspending loadData call on EmailPhoneViewModel and, when resumed,
 * hands itself back to loadData so that the call carries on.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

/**
 * Continuation state of the suspending loadData call.
 */
@kotlin.c.b.a.f_2(
   c = "com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailPhoneFragmentViewModelV2",
   f = "RegistrationEmailPhoneFragmentViewModelV2.kt",
   l = {47, 48, 49},
   m = "loadData"
)
final class LoadDataContinuation2 extends kotlin.c.b.a.d_2 {

  Object result;
  int label;
  Object savedArg;
  final EmailPhoneViewModel viewModel;

  LoadDataContinuation2(EmailPhoneViewModel viewModel, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object d(Object result) {
    this.result = result;
    // The sign bit of label is set before loadData is entered again, leaving its lower bits
    // untouched.
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.loadData(this);
  }
}

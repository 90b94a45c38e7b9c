/*
 * Holds the paused state of RegistrationShareholderFragmentViewModel.loadData so that the call can
 * stop at a suspension point and later carry on from it. invokeSuspend stores the resume value,
 * flags the label and calls loadData again with this same object.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

// Coroutine state of RegistrationShareholderFragmentViewModel.loadData
@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholderFragmentViewModel", f="RegistrationShareholderFragmentViewModel.kt", l={193, 196, 197, 200, 203, 206, 212, 213, 214, 216, 220, 222, 223, 224, 226, 227, 228, 236, 246, 247, 248, 249, 250, 251}, m="loadData")
final class LoadDataContinuation
  extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
  Object result;
  int label;
  int savedIndex;
  Object savedState1;
  Object savedState2;
  Object savedState3;
  Object savedState4;
  Object savedState5;
  Object savedState6;
  final RegistrationShareholderFragmentViewModel viewModel;
  
  LoadDataContinuation(RegistrationShareholderFragmentViewModel viewModel, kotlin.coroutines.Continuation completion)
  {
    super(completion);
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // Setting the sign bit marks this object as a resumption, while the remaining bits of label
    // still say which suspension point to continue from.
    this.label |= Integer.MIN_VALUE;
    return this.viewModel.loadData(this);
  }
}

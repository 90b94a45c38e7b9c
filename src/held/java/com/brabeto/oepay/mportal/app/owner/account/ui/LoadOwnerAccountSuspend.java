/*
 * Holds the saved state of one suspended run of the view model's loadOwnerAccount. The spilled
 * fields keep values that must survive the pause, and result receives the resumed value. Resuming
 * re-enters loadOwnerAccount with this same object, so the call continues from the step that label
 * records.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

// Continuation state for the view model's suspending status lookup
@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountActivityViewModel",
    f = "OwnerAccountActivityViewModel.kt",
    l = {20},
    m = "getEditMerchantProfileStatus"
)
final class LoadOwnerAccountSuspend extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spilledMerchantProfile;
    Object spilledPendingStatus;
    Object spilledSubmissionStatus;
    Object result;
    int label;
    final OwnerAccountFragmentViewModel viewModel;

    @Override
    public final Object d(Object $result) {
       this.result = $result;
       // Setting the top bit marks the call as a resume, so the callee reuses this object instead
       // of creating a new one.
       this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadOwnerAccount(this);
    }

    LoadOwnerAccountSuspend(OwnerAccountFragmentViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
       this.viewModel = viewModel;
    }
}

package com.brabeto.oepay.mportal.app.owner.account.ui;

// Continuation state for the view model's suspending status lookup
@kotlin.c.b.a.f_2(
    c = "com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountActivityViewModel",
    f = "OwnerAccountActivityViewModel.kt",
    l = {20},
    m = "getEditMerchantProfileStatus"
)
final class LoadOwnerAccountSuspend extends kotlin.c.b.a.d_2 {
    // These fields hold local values across the suspension point so they are still available when
    // the call resumes.
    Object spilledMerchantProfile;
    Object spilledPendingStatus;
    Object spilledSubmissionStatus;
    Object result;
    int label;
    final OwnerAccountFragmentViewModel viewModel;

    @Override
    public final Object d(Object $result) {
       this.result = $result;
       // Setting the sign bit marks this call as a resume, so loadOwnerAccount reuses this state
       // object instead of creating a new one.
       this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadOwnerAccount(this);
    }

    LoadOwnerAccountSuspend(OwnerAccountFragmentViewModel viewModel, kotlin.c.e_2 completion) {
        super(completion);
       this.viewModel = viewModel;
    }
}

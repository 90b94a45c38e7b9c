package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes each state of the contact-update flow to the fragment that handles it. Approved and null
 * close the activity instead, and any other state does nothing.
 */
final class UpdateContactInfoObserver<T> implements Observer<UpdateContactInfoStateViewModel.UpdateContactInfoState> {
    final UpdateContactInfoActivity activity;

    UpdateContactInfoObserver(UpdateContactInfoActivity updateContactInfoActivity) {
        this.activity = updateContactInfoActivity;
    }

    @Override
    public final void a(UpdateContactInfoStateViewModel.UpdateContactInfoState state) {
        // Every state is a singleton, so it is matched against its INSTANCE. The order of the
        // branches does not matter.
        if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.IdleState.INSTANCE)) {
            UpdateContactInfoActivity updateContactInfoActivity = this.activity;
            // The resume screen gets the email and mobile flow flags, each compared with true.
            UpdateContactInfoActivity.navigateToFragmentAccess(updateContactInfoActivity, UpdateContactInfoResumeFragment.Companion.newInstance(Intrinsics.areEqual((Object) UpdateContactInfoActivity.isEmailFlowAccess(updateContactInfoActivity), (Object) true), Intrinsics.areEqual((Object) UpdateContactInfoActivity.isMobileFlowAccess(this.activity), (Object) true)), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.PendingState.INSTANCE)) {
            UpdateContactInfoActivity.navigateToFragmentAccess(this.activity, UpdateContactInfoPendingFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.VerifyPasswordState.INSTANCE)) {
            UpdateContactInfoActivity.navigateToFragmentAccess(this.activity, VerifyPasswordFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.VerifyNewEmailState.INSTANCE)) {
            UpdateContactInfoActivity.navigateToFragmentAccess(this.activity, UpdateContactInfoVerifyNewEmailFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.ReviewState.INSTANCE)) {
            UpdateContactInfoActivity.navigateToFragmentAccess(this.activity, UpdateContactInfoReviewFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.VerifyOldEmailState.INSTANCE)) {
            UpdateContactInfoActivity.navigateToFragmentAccess(this.activity, UpdateContactInfoVerifyOldEmailFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.VerifyNewPhoneState.INSTANCE)) {
            UpdateContactInfoActivity.navigateToFragmentAccess(this.activity, UpdateContactInfoVerifyNewMobileFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.ApprovedState.INSTANCE)) {
            // A null state also ends the flow. mapStatusToState returns null for NONE, CANCELLED
            // or no status, and clearState passes null.
            this.activity.finish();
        } else if (state == null) {
            this.activity.finish();
        }
    }
}

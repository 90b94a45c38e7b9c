/*
 * Drives navigation in UpdateContactInfoActivity from the state LiveData. Six of the state
 * singletons each open one fragment, while ApprovedState or a null state finishes the activity.
 * States are compared by equality with the INSTANCE singletons, so any value that matches none of
 * them, and is not null, does nothing.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class UpdateContactInfoObserver implements Observer<UpdateContactInfoStateViewModel.UpdateContactInfoState> {
    final UpdateContactInfoActivity activity;

    UpdateContactInfoObserver(UpdateContactInfoActivity updateContactInfoActivity) {
        this.activity = updateContactInfoActivity;
    }

    @Override
    public final void onChanged(UpdateContactInfoStateViewModel.UpdateContactInfoState state) {
        // IdleState, which the view model sets at start, opens the resume fragment.
        // Intrinsics.areEqual(..., true) turns a null Boolean from isEmailFlow or isMobileFLow
        // into false.
        if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.IdleState.INSTANCE)) {
            UpdateContactInfoActivity updateContactInfoActivity = this.activity;
            updateContactInfoActivity.navigateToFragment(UpdateContactInfoResumeFragment.Companion.newInstance(Intrinsics.areEqual(updateContactInfoActivity.isEmailFlow(), true), Intrinsics.areEqual(this.activity.isMobileFLow(), true)), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.PendingState.INSTANCE)) {
            // PendingState opens the new-email input fragment.
            this.activity.navigateToFragment(NewEmailInputFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.VerifyPasswordState.INSTANCE)) {
            this.activity.navigateToFragment(VerifyPasswordFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.VerifyNewEmailState.INSTANCE)) {
            this.activity.navigateToFragment(UpdateContactInfoVerifyNewEmailFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.ReviewState.INSTANCE)) {
            // ReviewState opens the new-mobile input fragment.
            this.activity.navigateToFragment(UpdateContactInfoInputNewMobileFragment.companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.VerifyOldEmailState.INSTANCE)) {
            this.activity.navigateToFragment(UpdateContactInfoVerifyOldEmailFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.VerifyNewPhoneState.INSTANCE)) {
            this.activity.navigateToFragment(UpdateContactInfoVerifyNewMobileFragment.Companion.newInstance(), true, true);
        } else if (Intrinsics.areEqual(state, UpdateContactInfoStateViewModel.UpdateContactInfoState.ApprovedState.INSTANCE)) {
            this.activity.finish();
        } else if (state == null) {
            // A null state finishes the activity. clearState and resetState post null, and
            // refreshState posts null when the status is NONE, CANCELLED or missing.
            this.activity.finish();
        }
    }
}

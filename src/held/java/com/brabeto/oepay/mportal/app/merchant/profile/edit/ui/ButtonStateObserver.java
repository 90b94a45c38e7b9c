package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the contact-info state out of IdleState when the observed event fires. Any other current
 * state leaves the emission ignored.
 */
final class ButtonStateObserver<T> implements Observer<Unit> {
    final UpdateContactInfoResumeFragment owner;

    @Override
    public final void onChanged(Unit it) {
        if (Intrinsics.areEqual(this.owner.getViewModel().getState().a(), UpdateContactInfoViewModel.UpdateContactInfoState.IdleState.INSTANCE)) {
            UpdateContactInfoViewModel vm;
            UpdateContactInfoViewModel.UpdateContactInfoState state = null;
            // Email flow wins if both flags are true. A null flag never equals true, so it counts
            // as false.
            if (Intrinsics.areEqual(UpdateContactInfoResumeFragment.getEmailFlow(this.owner), Boolean.valueOf(true))) {
                state = UpdateContactInfoViewModel.UpdateContactInfoState.PendingState.INSTANCE;
            } else if (Intrinsics.areEqual(UpdateContactInfoResumeFragment.getMobileFlow(this.owner), Boolean.valueOf(true))) {
                state = UpdateContactInfoViewModel.UpdateContactInfoState.ReviewState.INSTANCE;
            }
            vm = this.owner.getViewModel();
            vm.getState().b(state);
        }
    }

    ButtonStateObserver(UpdateContactInfoResumeFragment $receiver) {
        this.owner = $receiver;
    }
}

/*
 * On each Unit event, moves the activity view model's state out of IdleState according to which
 * flow the owning fragment is in.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ButtonStateObserver implements Observer<Unit> {
    final UpdateContactInfoResumeFragment owner;

    @Override
    public final void onChanged(Unit it) {
        // The guard means only the first event after entering IdleState causes a transition, and
        // later events leave the new state alone.
        if (Intrinsics.areEqual(this.owner.getActivityViewModel().getState().getValue(), UpdateContactInfoStateViewModel.UpdateContactInfoState.IdleState.INSTANCE)) {
            UpdateContactInfoStateViewModel vm;
            UpdateContactInfoStateViewModel.UpdateContactInfoState state = null;
            // The email flag is checked first and wins if both are true. Email gives PendingState,
            // mobile gives ReviewState, and otherwise, including null flags, null is written.
            if (Intrinsics.areEqual(this.owner.getEmailFlow(), Boolean.valueOf(true))) {
                state = UpdateContactInfoStateViewModel.UpdateContactInfoState.PendingState.INSTANCE;
            } else if (Intrinsics.areEqual(this.owner.getMobileFlow(), Boolean.valueOf(true))) {
                state = UpdateContactInfoStateViewModel.UpdateContactInfoState.ReviewState.INSTANCE;
            }
            vm = this.owner.getActivityViewModel();
            vm.getState().setValue(state);
        }
    }

    ButtonStateObserver(UpdateContactInfoResumeFragment $receiver) {
        this.owner = $receiver;
    }
}

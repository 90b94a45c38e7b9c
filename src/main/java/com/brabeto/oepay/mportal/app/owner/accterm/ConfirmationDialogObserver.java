/*
 * Observer that opens a confirmation dialog each time its event fires and ignores the emitted
 * Unit. It submits the termination request through the fragment's view model only when the user
 * confirms in that dialog.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Show dialog asking for request confirmation
 */
/* package */ final class ConfirmationDialogObserver<T> implements Observer<Unit> {

    final AccountTerminationFragment owner;

    ConfirmationDialogObserver(AccountTerminationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Unit ignored) {
        DialogFactory dialogManager = owner.getDialogManager();
        DialogFactory.DefaultArgs.createConfirmDialog$default(
                dialogManager,
                null,
                null,
                null,
                R.string.settings_account_termination_submit_confirmation,
                it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Submission runs only from this confirm callback, not at the moment the event
                    // is observed.
                    AccountTerminationFragment.getFragmentViewModel(owner).submit();
                    return Unit.INSTANCE;
                },
                null,
                false,
                103,
                null
        );
    }

}

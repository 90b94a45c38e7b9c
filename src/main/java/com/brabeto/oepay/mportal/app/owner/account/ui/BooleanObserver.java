/*
 * Observes the activity's loading flag: a value of exactly true calls access$setProgressVisible
 * with false, and false or null dismisses the progress dialog.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class BooleanObserver<T> implements Observer<Boolean> {
    final OwnerAccountActivity activity;

    @Override
    public final void onChanged(Boolean isLoading) {
        // areEqual accepts null, so a null value takes the dismiss branch.
        if (Intrinsics.areEqual(isLoading, Boolean.valueOf(true))) {
            OwnerAccountActivity.access$setProgressVisible(this.activity, false);
        } else {
            OwnerAccountActivity.access$dismissProgressDialog(this.activity);
        }

    }

    BooleanObserver(OwnerAccountActivity activity) {
       this.activity = activity;
    }
}

package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.W;

import kotlin.e.b.m;

final class BooleanObserver<T> implements W<Boolean> {
    final OwnerAccountActivity activity;

    @Override
    public final void a(Boolean isLoading) {
        // Only a value equal to true takes this branch; both null and false dismiss the progress
        // dialog.
        if (m.a(isLoading, Boolean.valueOf(true))) {
            OwnerAccountActivity.access$setProgressVisible(this.activity, false);
        } else {
            OwnerAccountActivity.access$dismissProgressDialog(this.activity);
        }

    }

    BooleanObserver(OwnerAccountActivity activity) {
       this.activity = activity;
    }
}

/*
 * Reacts to the view model's progress dialog flag by calling one of two static fragment helpers,
 * depending on whether the value equals true.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class BooleanLoadingObserver implements Observer<Boolean> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(Boolean isLoading) {
        // Intrinsics.areEqual treats null as unequal to true, so null and false both dismiss the
        // progress dialog through refresh; only true calls setLoadingState, here with false.
        if (Intrinsics.areEqual(isLoading, true)) {
            OwnerAccountFragment.setLoadingState(this.fragment, false);
        } else {
            OwnerAccountFragment.refresh(fragment);
        }
    }

    BooleanLoadingObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Maps each loading flag from a step fragment's view model to BaseContactInfoFragment: TRUE calls
 * setLoading with false, anything else calls reload, which dismisses the progress dialog.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LoadingStateObserver<T> implements Observer<Boolean> {
    final BaseContactInfoFragment fragment;

    LoadingStateObserver(BaseContactInfoFragment baseContactInfoFragment) {
        this.fragment = baseContactInfoFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // areEqual is null-safe, so a null flag takes the reload branch.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            BaseContactInfoFragment.setLoading(this.fragment, false);
        } else {
            BaseContactInfoFragment.reload(this.fragment);
        }
    }
}

/*
 * Maps the fragment's loading LiveData to its progress dialog. A true value shows the dialog with
 * argument false; false or null dismisses it.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import androidx.lifecycle.Observer;

final class LoadingObserver2<T> implements Observer<Boolean> {
    final DormancyReactivationFragment fragment;

    LoadingObserver2(DormancyReactivationFragment dormancyReactivationFragment) {
        this.fragment = dormancyReactivationFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // Boolean.TRUE.equals treats a null value as not loading rather than throwing on unboxing.
        if (Boolean.TRUE.equals(bool)) {
            DormancyReactivationFragment.setLoading(this.fragment, false);
        } else {
            DormancyReactivationFragment.refreshView(this.fragment);
        }
    }
}

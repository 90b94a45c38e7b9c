/*
 * Observes a Boolean LiveData for AchInstructionFragment. True calls setLoading with false, false
 * dismisses the progress dialog, and null does nothing.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

final class LoadingObserver2<T> implements Observer<Boolean> {
    final AchInstructionFragment fragment;

    @Override
    public final void onChanged(Boolean value) {
        if (value != null) {
            boolean result = value;
            if (result)
                AchInstructionFragment.setLoading(this.fragment, false);
            else {
                this.fragment.dismissProgressDialog();
            }
        }

    }

    LoadingObserver2(AchInstructionFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Observes the view model's result event. On a non-null result it calls the fragment host's
 * Callback.onSuccess; a null result, or a host without Callback, is ignored.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

final class ResultObserver<T> implements Observer<AppResultPojo> {
    final DormancyReactivationFragment fragment;

    ResultObserver(DormancyReactivationFragment dormancyReactivationFragment) {
        this.fragment = dormancyReactivationFragment;
    }

    @Override
    public final void onChanged(AppResultPojo appResultPojo) {
        if (appResultPojo != null) {
            // The listener is read at each change, so it reflects the most recent onAttach.
            DormancyReactivationFragment.Callback listener = DormancyReactivationFragment.getListener(this.fragment);
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }
}

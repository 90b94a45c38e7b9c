/*
 * Drives the summary fragment's progress dialog from a Boolean: the dialog is shown for true and
 * dismissed otherwise.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import java.util.Objects;

final class LoadingObserver<T> implements Observer<Boolean> {
    final /* synthetic */ AutoSettlementSummaryFragment fragment;

    LoadingObserver(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        // Objects.equals treats null like false, so a null value dismisses the dialog.
        if (Objects.equals(bool, Boolean.valueOf(true))) {
            this.fragment.showProgressDialog(false);
        } else {
            AutoSettlementSummaryFragment.dismissProgress(this.fragment);
        }
    }
}

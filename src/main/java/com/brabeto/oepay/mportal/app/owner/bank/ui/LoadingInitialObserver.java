/*
 * Maps a Boolean to the summary fragment's progress dialog.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

/**
 * Shows the progress dialog while the summary page loads (true) and takes it away (false).
 */
final class LoadingInitialObserver<T> implements Observer<Boolean> {
    final OwnerAchSummaryFragment fragment;

    LoadingInitialObserver(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean loading) {
        // Boolean.TRUE.equals treats null like false, so a null also dismisses the dialog.
        if (Boolean.TRUE.equals(loading)) {
            fragment.showProgressDialog(false);
        } else {
            fragment.dismissProgressDialog();
        }
    }
}

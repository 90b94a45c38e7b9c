/*
 * Forwards each non-null ApplicationError the summary fragment observes to the fragment's
 * showError through its static bridge; a null value leaves the screen unchanged.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver<T> implements Observer<ApplicationError> {
    final AutoSettlementSummaryFragment fragment;

    @Override
    public final void onChanged(ApplicationError applicationError) {
        if (applicationError != null) {
            AutoSettlementSummaryFragment.showError(this.fragment, applicationError);
        }
    }

    ErrorObserver(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }
}

/*
 * Passes each non-null ApplicationError from an observed LiveData to the summary fragment's static
 * showError helper.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver2<T> implements Observer<ApplicationError> {
    final /* synthetic */ AutoSettlementSummaryFragment fragment;

    ErrorObserver2(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }

    @Override
    public final void onChanged(ApplicationError applicationError) {
        // Null emissions are skipped, so setting an error back to null shows nothing.
        if (applicationError != null) {
            AutoSettlementSummaryFragment.showError(this.fragment, applicationError);
        }
    }
}

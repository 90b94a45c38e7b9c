/*
 * LiveData observer that forwards each non-null ApplicationError to the select-POS-QR fragment's
 * error handler.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class ErrorObserver<T> implements Observer<ApplicationError> {
    final CashierSelectPosQrFragment fragment;

    ErrorObserver(CashierSelectPosQrFragment cashierSelectPosQrFragment) {
        this.fragment = cashierSelectPosQrFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(ApplicationError applicationError) {
        // Null emissions are skipped, so handleError never receives null.
        if (applicationError != null) {
            CashierSelectPosQrFragment.handleError(this.fragment, applicationError);
        }
    }
}

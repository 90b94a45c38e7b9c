/*
 * An androidx Observer of String values that ignores each new value; on every change it hides the
 * fragment's loading indicator and then shows its no-network dialog.
 */
package com.brabeto.octopusframework.ui.qrdisplay;

import androidx.lifecycle.Observer;

public final class PageObserverLambda implements Observer<String> {
    final QrDisplayPaymentFragment viewModel;

    PageObserverLambda(final QrDisplayPaymentFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final String it) {
        this.viewModel.hideLoading();
        this.viewModel.showNoNetworkDialog();
    }
}

/*
 * Derives the pooling status from countdownRunning. When it is true, status is WITHDRAW while
 * fewer than five cells are completed and ALL_DONE at five; when it is false or null, status is
 * EMPTY. Example: three completed cells give WITHDRAW. This overwrites any POLLING or BAD_POSITION
 * value.
 */
package com.brabeto.oepay.mportal.card.tutorial;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class StatusObserver implements Observer {
    final CardPoolingViewModel viewModel;

    @Override
    public void onChanged(Object value) {
        onConnectedChanged((Boolean) value);
    }

    public final void onConnectedChanged(Boolean connected) {
        viewModel.getStatus().setValue(Intrinsics.areEqual(connected, true) ? (viewModel.countCompleted() < 5 ? CardPoolingViewModel.PoolingStatus.WITHDRAW : CardPoolingViewModel.PoolingStatus.ALL_DONE) : CardPoolingViewModel.PoolingStatus.EMPTY);
    }

    StatusObserver(CardPoolingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}

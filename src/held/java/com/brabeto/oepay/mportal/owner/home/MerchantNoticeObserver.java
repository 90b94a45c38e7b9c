package com.brabeto.oepay.mportal.owner.home;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog;

import java.util.List;

/**
 * Copies each emitted notice log list into merchantNoticeList. LiveData.setValue must be called on
 * the main thread.
 */
final class MerchantNoticeObserver<T> implements Observer<List<? extends MerchantNoticeLog>> {

    final OwnerMainFragmentViewModel2 viewModel;

    @Override
    public final void onChanged(List<? extends MerchantNoticeLog> it) {
        this.viewModel.getMerchantNoticeList().setValue((List<MerchantNoticeLog>) it);
    }

    MerchantNoticeObserver(OwnerMainFragmentViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}

package com.brabeto.oepay.mportal.owner.home;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;

import java.util.List;

/**
 * Copies each emitted notice list into noticeList. The Observer is raw, so a non-List value fails
 * at the cast.
 */
final class NoticeListObserver<T> implements Observer {

    final OwnerMainFragmentViewModel2 viewModel;

    @Override
    public void onChanged(Object o) {
        this.updateNoticeList((List) o);
    }

    public final void updateNoticeList(List<MerchantNotice> it) {
        this.viewModel.getNoticeList().setValue(it);
    }

    NoticeListObserver(OwnerMainFragmentViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}

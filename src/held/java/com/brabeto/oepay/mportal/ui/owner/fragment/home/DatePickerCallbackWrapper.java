/*
 * Observer that copies each notice-log list it receives into the notice-log LiveData of the view
 * model held by the given OwnerHomeLoadCoroutine, so observers of that LiveData get the list.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog;

import java.util.List;

final class DatePickerCallbackWrapper<T>
implements Observer<List<? extends MerchantNoticeLog>> {
    final OwnerHomeLoadCoroutine coroutine;

    DatePickerCallbackWrapper(OwnerHomeLoadCoroutine ownerHomeLoadCoroutine) {
        this.coroutine = ownerHomeLoadCoroutine;
    }

    @Override
    public final void onChanged(List<? extends MerchantNoticeLog> list) {
        // The cast narrows the wildcard list to the element type the LiveData declares before a is
        // called.
        this.coroutine.viewModel.getNoticeLogLiveData().a((List<MerchantNoticeLog>)list);
    }
}

/*
 * Observer that copies each notice list it receives into the notices LiveData of the view model
 * held by the given OwnerHomeLoadCoroutine, so observers of that LiveData get it.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice;

import java.util.List;

final class PageDisplayState<T>
implements Observer<List<? extends MerchantNotice>> {
    final OwnerHomeLoadCoroutine coroutine;

    PageDisplayState(OwnerHomeLoadCoroutine ownerHomeLoadCoroutine) {
        this.coroutine = ownerHomeLoadCoroutine;
    }

    @Override
    public final void onChanged(List<? extends MerchantNotice> list) {
        // The cast narrows the wildcard list to the LiveData's declared element type.
        this.coroutine.viewModel.getNoticesLiveData().a((List<MerchantNotice>)list);
    }
}

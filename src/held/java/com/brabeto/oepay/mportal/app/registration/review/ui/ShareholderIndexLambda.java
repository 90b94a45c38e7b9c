/*
 * Works out which shareholder a clicked row shows and passes that position to the listener. It
 * filters the adapter's items down to shareholder items, then looks up the holder's item in that
 * filtered list.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShareholderIndexLambda extends Lambda implements Function0 {
    final ReviewAdapter.ShareholderViewHolder $holder;

    ShareholderIndexLambda(ReviewAdapter.ShareholderViewHolder holder) {
        super(0);
        this.$holder = holder;
    }

    public final void invokeCallback() {
        Iterable items = ReviewAdapter.getItems(this.$holder.adapter);
        // The index is counted among shareholder items only.
        Collection shareholders = new ArrayList();
        for (Object item : items) {
            if (item instanceof ReviewAdapter.ShareholderItem) {
                shareholders.add(item);
            }
        }
        // For items [document, shareholder A, action, shareholder B], clicking B gives 1, not 3.
        // indexOf matches by equals and returns the first match, or -1 if the item is absent.
        int indexOf = ((List) shareholders).indexOf(ReviewAdapter.ShareholderViewHolder.getItem(this.$holder));
        ReviewAdapter.Listener listener = this.$holder.adapter.getListener();
        if (listener != null) {
            listener.onShareholderSelected(indexOf);
        }
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }
}

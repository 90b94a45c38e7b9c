/*
 * Sets the shareholder title at a fixed index in MerchantProfileReviewFragment from each observed
 * string resource id.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

final class TextResourceObserver<T> implements Observer<Integer> {
    final int index;
    final MerchantProfileReviewFragment owner;

    TextResourceObserver(int i, MerchantProfileReviewFragment merchantProfileReviewFragment) {
        this.index = i;
        this.owner = merchantProfileReviewFragment;
    }

    /**
     * A null id clears the text; the index must lie within the title list, or get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void onChanged(Integer num) {
        ((TextView) MerchantProfileReviewFragment.getShareholderTitleViews(this.owner).get(this.index)).setText(num != null ? this.owner.getString(num.intValue()) : null);
    }
}

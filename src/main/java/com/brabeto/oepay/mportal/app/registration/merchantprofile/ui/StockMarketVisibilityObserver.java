/*
 * LiveData observer that shows the owner fragment's br title text view when true is emitted and
 * hides it otherwise.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class StockMarketVisibilityObserver<T> implements Observer<Boolean> {
    final MerchantDetailFragment owner;

    @Override
    public final void onChanged(Boolean bool) {
        TextView brTitleTextView = MerchantDetailFragment.getBrTitleTextView(this.owner);
        // Only an actual true shows the title; false or null gives GONE, so the text view takes no
        // layout space.
        brTitleTextView.setVisibility(Intrinsics.areEqual(bool, true) ? View.VISIBLE : View.GONE);
    }

    StockMarketVisibilityObserver(MerchantDetailFragment owner) {
        this.owner = owner;
    }
}

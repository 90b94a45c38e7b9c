/*
 * LiveData observer that shows the owner fragment's stock divider for a true emission and hides it
 * otherwise.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class ContactInfoVisibilityObserver<T> implements Observer<Boolean> {
    final MerchantDetailFragment owner;

    @Override
    public final void onChanged(Boolean bool) {
        View stockDivider = MerchantDetailFragment.getStockDivider(this.owner);
        // Only an actual true shows the divider; false or null gives GONE, so it takes no layout
        // space.
        stockDivider.setVisibility(Intrinsics.areEqual(bool, true) ? View.VISIBLE : View.GONE);
    }

    ContactInfoVisibilityObserver(MerchantDetailFragment owner) {
        this.owner = owner;
    }
}

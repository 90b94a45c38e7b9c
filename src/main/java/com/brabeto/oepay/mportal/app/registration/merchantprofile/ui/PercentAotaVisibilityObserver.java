/*
 * LiveData observer that shows the owner fragment's ci divider when true is emitted and hides it
 * otherwise.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class PercentAotaVisibilityObserver<T> implements Observer<Boolean> {
    final MerchantDetailFragment owner;

    @Override
    public final void onChanged(Boolean bool) {
        View ciDivider = MerchantDetailFragment.getCiDivider(this.owner);
        // False and null both give GONE, removing the divider from layout.
        ciDivider.setVisibility(Intrinsics.areEqual(bool, true) ? View.VISIBLE : View.GONE);
    }

    PercentAotaVisibilityObserver(MerchantDetailFragment owner) {
        this.owner = owner;
    }
}

/*
 * LiveData observer that shows the owner fragment's aats divider for a true emission and hides it
 * otherwise.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class CoorAddr2VisibilityObserver<T> implements Observer<Boolean> {
    final MerchantDetailFragment owner;

    @Override
    public final void onChanged(Boolean bool) {
        View aatsDivider = MerchantDetailFragment.getAatsDivider(this.owner);
        // False and null both give GONE, not INVISIBLE.
        aatsDivider.setVisibility(Intrinsics.areEqual(bool, true) ? View.VISIBLE : View.GONE);
    }

    CoorAddr2VisibilityObserver(MerchantDetailFragment owner) {
        this.owner = owner;
    }
}

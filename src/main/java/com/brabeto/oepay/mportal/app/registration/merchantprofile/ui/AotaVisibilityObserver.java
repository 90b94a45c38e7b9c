/*
 * LiveData observer that shows the owner fragment's br divider when the emitted Boolean is true
 * and hides it otherwise.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class AotaVisibilityObserver<T> implements Observer<Boolean> {
    final MerchantDetailFragment owner;

    @Override
    public final void onChanged(Boolean bool) {
        View brDivider = MerchantDetailFragment.getBrDivider(this.owner);
        // A null emission counts as false, and hiding uses GONE, so the divider takes no layout
        // space.
        brDivider.setVisibility(Intrinsics.areEqual(bool, true) ? View.VISIBLE : View.GONE);
    }

    AotaVisibilityObserver(MerchantDetailFragment owner) {
        this.owner = owner;
    }
}

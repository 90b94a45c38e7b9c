/*
 * LiveData observer that shows the owner fragment's licensee-name-Chinese view group when true is
 * emitted and hides it otherwise.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

final class CoorAddr1VisibilityObserver<T> implements Observer<Boolean> {
    final MerchantDetailFragment owner;

    @Override
    public final void onChanged(Boolean bool) {
        View licenseeNameChineseViewGroup = MerchantDetailFragment.getLicenseeNameChineseViewGroup(this.owner);
        // A null emission is treated as false, and hiding uses GONE, so the group leaves the
        // layout.
        licenseeNameChineseViewGroup.setVisibility(Intrinsics.areEqual(bool, true) ? View.VISIBLE : View.GONE);
    }

    CoorAddr1VisibilityObserver(MerchantDetailFragment owner) {
        this.owner = owner;
    }
}

/*
 * Click handler for the merchant profile fragment whose only action, on each tap, is to call
 * startPermissionRequest on it; the click itself stores or sends nothing here.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.view.View;

final class SaveButtonClickListener implements View.OnClickListener {
    final MerchantProfileFragment fragment;

    SaveButtonClickListener(MerchantProfileFragment merchantProfileFragment) {
        this.fragment = merchantProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MerchantProfileFragment.startPermissionRequest(this.fragment);
    }
}

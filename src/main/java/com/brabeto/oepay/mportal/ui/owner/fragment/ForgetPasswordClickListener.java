/*
 * Click handler for the forgot-password button of the new-device sign-in fragment. It reads the
 * fragment's listener through a static accessor and calls onForgetPasswordClicked, skipping the
 * call when no listener is attached.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.view.View;

final class ForgetPasswordClickListener implements View.OnClickListener {
    final OwnerNewDeviceSignInFragment fragment;

    ForgetPasswordClickListener(OwnerNewDeviceSignInFragment ownerNewDeviceSignInFragment) {
        this.fragment = ownerNewDeviceSignInFragment;
    }

    @Override
    public final void onClick(View view) {
        OwnerNewDeviceSignInFragment.Listener listener = OwnerNewDeviceSignInFragment.access$getListener$p(this.fragment);
        if (listener != null) {
            listener.onForgetPasswordClicked();
        }
    }
}

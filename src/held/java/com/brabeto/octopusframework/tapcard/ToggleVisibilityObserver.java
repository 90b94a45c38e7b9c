/*
 * Shows or hides a TapCardFragment's QR image and switch divider together from one Boolean. True
 * makes both VISIBLE (0), and false makes both INVISIBLE (4), which keeps their layout space.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

final class ToggleVisibilityObserver<T> implements Observer<Boolean> {
    final TapCardFragment fragment;

    ToggleVisibilityObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        View view; View targetView;
        // A null value leaves both views unchanged, and each view is skipped on its own when the
        // fragment returns null for it.
        if (bool != null) {
            boolean visible = bool.booleanValue();
            ImageView qrImageView = TapCardFragment.getQrImageView(this.fragment);
            if (qrImageView != null) {
                targetView = qrImageView;
                targetView.setVisibility(visible ? 0 : 4);
            }
            view = TapCardFragment.getSwitchDividerView(this.fragment);
            if (view != null) {
                targetView = view;
                targetView.setVisibility(!visible ? 4 : 0);
            }
        }
    }
}

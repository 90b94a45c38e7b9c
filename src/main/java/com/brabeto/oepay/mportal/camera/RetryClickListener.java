/*
 * Click handler that disables the fragment's buttons and reports cancellation to its listener.
 * With no listener set, the buttons simply stay disabled.
 */
package com.brabeto.oepay.mportal.camera;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final ImageProcessingBaseFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.disableButtons();
        ImageProcessingBaseFragment.FragmentListener listener;
        if ((listener = this.fragment.getListener()) != null) {
            listener.onCancelled();
        }

    }

    RetryClickListener(final ImageProcessingBaseFragment fragment) {
        this.fragment = fragment;
    }
}

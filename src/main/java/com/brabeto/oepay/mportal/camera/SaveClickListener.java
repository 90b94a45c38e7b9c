package com.brabeto.oepay.mportal.camera;

import android.net.Uri;
import android.view.View;

import android.widget.Toast;

final class SaveClickListener implements View.OnClickListener {
    final ImageProcessingBaseFragment fragment;

    @Override
    public final void onClick(View view) {
        // Buttons go off first and come back only on the failure path. With a valid uri they stay
        // disabled, including when no listener is set.
        this.fragment.disableButtons();
        Uri resultUri;
        if ((resultUri = this.fragment.getOutputUri()) != null) {
            ImageProcessingBaseFragment.FragmentListener listener;
            if ((listener = this.fragment.getListener()) != null) {
                listener.onImageReady(resultUri);
            }
        } else {
            // A short toast, as the base fragment shows it. The buttons are re-enabled so the user
            // can try again.
            Toast.makeText(this.fragment.requireContext(), "Could not save file.", Toast.LENGTH_SHORT).show();
            this.fragment.enableButtons();
        }

    }

    SaveClickListener(final ImageProcessingBaseFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Takes a picture on tap. It disables the shoot button first so repeated taps cannot start a
 * second capture. It then publishes the pending PhotoResult to the view model for the observer to
 * save.
 */
package com.brabeto.oepay.mportal.camera;

import android.view.View;

final class ShootClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    @Override
    public final void onClick(final View view) {
        CameraFragment.access$getShootButton$p(this.fragment).setEnabled(false);
        CameraFragment.access$getViewModel$p(this.fragment).getCapturedPhoto().setValue(CameraFragment.access$getCameraController$p(this.fragment).takePicture());
   }

    ShootClickListener(final CameraFragment fragment) {
        this.fragment = fragment;
    }
}

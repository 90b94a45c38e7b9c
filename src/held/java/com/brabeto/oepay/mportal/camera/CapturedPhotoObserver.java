package com.brabeto.oepay.mportal.camera;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.io.File;

import kotlin.Unit;

final class CapturedPhotoObserver<T> implements Observer<f.a.l.l> {
    final CameraFragment fragment;

    @Override
    public final void onChanged(final f.a.l.l photo) {
        final FragmentActivity activity;
        if ((activity = this.fragment.getActivity()) != null) {
            final File imageFile = new File(activity.getCacheDir(), CameraFragment.access$getImageFileName$p(this.fragment) + ".jpg");

            if (photo != null) {
                f.a.l.b_2<Unit> saveResult = photo.a(imageFile);
                if (saveResult != null) {
                    // The activity finishes only from this callback; if saveResult is null, the
                    // screen stays open.
                    saveResult.b(new FinishActivityAction(activity));
                }
            }
        }
    }

    CapturedPhotoObserver(final CameraFragment fragment) {
        this.fragment = fragment;
    }
}

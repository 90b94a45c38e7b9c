/*
 * Reacts to each new PhotoResult by saving it as a JPEG in the activity's cache directory, named
 * from the fragment's image file name. Once the save completes, it finishes the activity.
 */
package com.brabeto.oepay.mportal.camera;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.io.File;

import io.fotoapparat.result.PendingResult;
import io.fotoapparat.result.PhotoResult;

import kotlin.Unit;

final class CapturedPhotoObserver<T> implements Observer<PhotoResult> {
    final CameraFragment fragment;

    @Override
    public final void onChanged(final PhotoResult photo) {
        final FragmentActivity activity;
        // Without an attached activity there is no cache directory and no activity to finish, so
        // the photo is dropped.
        if ((activity = this.fragment.getActivity()) != null) {
            final File imageFile = new File(activity.getCacheDir(), CameraFragment.access$getImageFileName$p(this.fragment) + ".jpg");

            if (photo != null) {
                PendingResult<Unit> saveResult = photo.saveToFile(imageFile);
                if (saveResult != null) {
                    saveResult.whenAvailable(new FinishActivityAction(activity));
                }
            }
        }
    }

    CapturedPhotoObserver(final CameraFragment fragment) {
        this.fragment = fragment;
    }
}

package com.brabeto.oepay.mportal.camera.viewmodel;

import androidx.lifecycle.V;
import androidx.lifecycle.ViewModel;

import f.a.l.l;

public final class CameraViewModel extends ViewModel {
    /**
     * Holds the latest captured photo. ShootClickListener sets it and CapturedPhotoObserver
     * consumes it.
     */
    private final V<l> capturedPhoto = new V<>();

    public final V<l> getCapturedPhoto() {
        return this.capturedPhoto;
    }
}

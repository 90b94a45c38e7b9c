/*
 * Holds the latest captured PhotoResult. It starts with no value, so observers receive nothing
 * until a shot is taken.
 */
package com.brabeto.oepay.mportal.camera.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.fotoapparat.result.PhotoResult;

public final class CameraViewModel extends ViewModel {
    private final MutableLiveData<PhotoResult> capturedPhoto = new MutableLiveData<>();

    public final MutableLiveData<PhotoResult> getCapturedPhoto() {
        return this.capturedPhoto;
    }
}

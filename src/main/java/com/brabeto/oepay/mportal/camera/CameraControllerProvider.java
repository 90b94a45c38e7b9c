/*
 * Builds the camera controller for a CameraFragment. The fragment's lazy controller property runs
 * it once, at first access. The controller renders into the fragment's camera view and fills the
 * preview by center-cropping. JPEG quality, lens and flash are fixed through the selector objects
 * passed to the builder.
 */
package com.brabeto.oepay.mportal.camera;

import android.content.Context;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatBuilder;
import io.fotoapparat.parameter.ScaleType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CameraControllerProvider extends Lambda<Fotoapparat> implements Function0<Fotoapparat> {
    final CameraFragment fragment;

    @Override
    public final Fotoapparat invoke() {
            Fotoapparat.Companion controllerCompanion = Fotoapparat.Companion;
            Context context = this.fragment.requireContext();
            FotoapparatBuilder cameraControllerBuilder = controllerCompanion.with(context);
            cameraControllerBuilder.into(CameraFragment.access$getCameraView$p(this.fragment));
            // The builder offers the supported quality range, and LastIndexMapper takes its top
            // end, e.g. 100 from 0..100.
            cameraControllerBuilder.jpegQuality(new LastIndexMapper());
            cameraControllerBuilder.previewScaleType(ScaleType.CenterCrop);
            cameraControllerBuilder.lensPosition(NoneValueMapper.instance);
            cameraControllerBuilder.flash(NoneOptionsMapper.instance);
            return cameraControllerBuilder.build();
    }

    CameraControllerProvider( CameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}

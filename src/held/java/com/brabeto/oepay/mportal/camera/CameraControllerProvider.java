package com.brabeto.oepay.mportal.camera;

import android.content.Context;

import f.a.b_2;
import f.a.h_2;
import f.a.j.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CameraControllerProvider extends Lambda<b_2> implements Function0<b_2> {
    final CameraFragment fragment;

    /**
     * Runs once, on the first controller access. requireContext throws IllegalStateException if
     * the fragment is detached. The camera view is read at this moment, so it must already be
     * bound.
     */
    @Override
    public final b_2 invoke() {
            b_2.a_2 controllerCompanion = b_2.c;
            Context context = this.fragment.requireContext();
            h_2 cameraControllerBuilder = controllerCompanion.a(context);
            cameraControllerBuilder.a(CameraFragment.access$getCameraView$p(this.fragment));
            cameraControllerBuilder.b(new LastIndexMapper());
            cameraControllerBuilder.a(g_2.CenterCrop);
            cameraControllerBuilder.c(NoneValueMapper.instance);
            cameraControllerBuilder.a(NoneOptionsMapper.instance);
            return cameraControllerBuilder.a();
    }

    CameraControllerProvider( CameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}

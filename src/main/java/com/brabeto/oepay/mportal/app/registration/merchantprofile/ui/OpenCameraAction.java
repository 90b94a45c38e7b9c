/*
 * Action that launches CameraActivity from the fragment held by the owning ImageSourceHandler. The
 * launch goes through startActivityForResult, so the camera result comes back to that fragment.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.ui.camera.activity.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenCameraAction extends Lambda implements Function0 {
    final ImageSourceHandler owner;

    @Override
    public Object invoke() {
        launchCamera();
        return Unit.INSTANCE;
    }

    public final void launchCamera() {
        CameraActivity.Launcher launcher = CameraActivity.launcher;
        Context requireContext = this.owner.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The launcher builds the intent from the fragment's context and the fixed argument
        // "tempdoc".
        Intent intent = launcher.createIntent(requireContext, "tempdoc");
        // Because the fragment starts the activity, the result is delivered to that fragment's
        // onActivityResult with request code 1251.
        this.owner.owner.startActivityForResult(intent, 1251);
    }

    OpenCameraAction(ImageSourceHandler owner) {
        super(0);
        this.owner = owner;
    }
}

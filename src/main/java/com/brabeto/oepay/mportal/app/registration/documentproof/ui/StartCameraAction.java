/*
 * Launches CameraActivity from the document proof fragment, passing "tempdoc" to its launcher, and
 * waits for a result in the fragment.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.ui.camera.activity.CameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartCameraAction extends Lambda
implements Function0 {
    final ImageOptionCallback host;

    StartCameraAction(ImageOptionCallback imageOptionCallback) {
        super(0);
        this.host = imageOptionCallback;
    }

    @Override
    public Object invoke() {
        this.launchCamera();
        return Unit.INSTANCE;
    }

    public final void launchCamera() {
        CameraActivity.Launcher launcher = CameraActivity.launcher;
        Context context = this.host.host.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = launcher.createIntent(context, "tempdoc");
        // Request code 5121 identifies the camera result, while PickImageAction uses 6712, so the
        // fragment can tell the two apart. requireContext throws if the fragment is detached.
        this.host.host.fragment.startActivityForResult(intent, 5121);
    }
}

/*
 * Starts a pick-image activity from the document proof fragment, so the chosen image comes back to
 * the fragment through its activity result.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PickImageAction extends Lambda
implements Function0 {
    final ImageOptionCallback host;

    PickImageAction(ImageOptionCallback imageOptionCallback) {
        super(0);
        this.host = imageOptionCallback;
    }

    @Override
    public Object invoke() {
        this.openGallery();
        return Unit.INSTANCE;
    }

    public final void openGallery() {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        Context context = this.host.host.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = intentHelper.createPickImageIntent(context);
        // Request code 6712 tells this result apart from the camera request 5121 started by
        // StartCameraAction; the two must stay distinct. requireContext throws if the fragment is
        // detached.
        this.host.host.fragment.startActivityForResult(intent, 6712);
    }
}

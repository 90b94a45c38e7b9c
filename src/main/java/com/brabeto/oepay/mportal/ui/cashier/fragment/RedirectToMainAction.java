/*
 * Action that SetupNewDeviceErrorCallback passes to the error handler after a failed first setup
 * attempt. It opens MainRedirectionActivity and finishes the hosting activity, so the activation
 * screen is not left behind it.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RedirectToMainAction extends Lambda implements Function0 {
    /**
     * Holds the error callback, not a fragment; fragment.fragment reaches the activation fragment.
     */
    final /* synthetic */ SetupNewDeviceErrorCallback fragment;

    RedirectToMainAction(SetupNewDeviceErrorCallback setupNewDeviceErrorCallback) {
        super(0);
        this.fragment = setupNewDeviceErrorCallback;
    }

    @Override
    public Object invoke() {
        redirectToMain();
        return Unit.INSTANCE;
    }

    /**
     * Redirect to the main screen and finish the current activity.
     */
    public final void redirectToMain() {
        MainRedirectionActivity.Launcher launcher = MainRedirectionActivity.launcher;
        Context requireContext = fragment.fragment.requireContext();
        Intent intent = MainRedirectionActivity.Launcher.createIntent(launcher, requireContext, null, 2, null);
        fragment.fragment.startActivity(intent);

        Activity activity = fragment.fragment.getActivity();
        // getActivity() is null once the fragment is detached; in that case the new activity is
        // still started but nothing is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}

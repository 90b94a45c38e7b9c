/*
 * Action that sends the user to this app's system settings page. The intent comes from
 * IntentHelper.createAppSettingsIntent and is started from the object reached through
 * owner.owner.owner, the PermissionResultHandler's own chain.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenSettingsAction extends Lambda implements Function0 {
    final PermissionResultHandler owner;

    @Override
    public Object invoke() {
        launchSettings();
        return Unit.INSTANCE;
    }

    public final void launchSettings() {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        FragmentActivity requireActivity = this.owner.owner.owner.requireActivity();
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run only while it is attached.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.owner.owner.owner.startActivity(intentHelper.createAppSettingsIntent(requireActivity));
    }

    OpenSettingsAction(PermissionResultHandler owner) {
        super(0);
        this.owner = owner;
    }
}

/*
 * Action that opens this app's system settings page. It builds the intent with
 * IntentHelper.createAppSettingsIntent and starts it from the object reached through
 * owner.owner.owner, which supplies both requireActivity and startActivity.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenAppSettingsAction extends Lambda implements Function0 {
    final PermissionResultHandler2 owner;

    @Override
    public Object invoke() {
        launchSettings();
        return Unit.INSTANCE;
    }

    public final void launchSettings() {
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        FragmentActivity requireActivity = this.owner.owner.owner.requireActivity();
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this action works only while it is attached.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.owner.owner.owner.startActivity(intentHelper.createAppSettingsIntent(requireActivity));
    }

    OpenAppSettingsAction(PermissionResultHandler2 owner) {
        super(0);
        this.owner = owner;
    }
}

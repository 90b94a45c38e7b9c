/*
 * Zero-argument callback that the fragment sets on the mobile number list item's secondary icon;
 * invoking it opens UpdateContactInfoActivity for a result.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MobileEditAction extends Lambda implements Function0 {
    final OwnerAccountFragment fragment;

    @Override
    public Object invoke() {
        launchMobileEditor();
        return Unit.INSTANCE;
    }

    public final void launchMobileEditor() {
        UpdateContactInfoActivity.Companion intentBuilder = UpdateContactInfoActivity.Companion;
        Context context = this.fragment.requireContext();
        // Flags are passed as false, true here, the reverse of the email editor.
        Intent intent = intentBuilder.createIntent(context, false, true);
        // Request code 1512 is matched in onActivityResult, where a RESULT_OK reply shows a
        // relogin dialog instead of reloading.
        this.fragment.startActivityForResult(intent, 1512);
    }

    MobileEditAction(OwnerAccountFragment $receiver) {
        super(0);
        this.fragment = $receiver;
    }
}

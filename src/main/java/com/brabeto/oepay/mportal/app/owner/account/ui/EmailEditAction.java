/*
 * Zero-argument callback that the fragment sets on the email list item's secondary icon; invoking
 * it opens UpdateContactInfoActivity for a result.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmailEditAction extends Lambda implements Function0 {
    final OwnerAccountFragment fragment;

    @Override
    public Object invoke() {
        launchEmailEditor();
        return Unit.INSTANCE;
    }

    public final void launchEmailEditor() {
        UpdateContactInfoActivity.Companion intentBuilder = UpdateContactInfoActivity.Companion;
        Context context = this.fragment.requireContext();
        // Flags are passed as true, false here, while the mobile editor passes false, true.
        Intent intent = intentBuilder.createIntent(context, true, false);
        // Request code 1686 is matched in onActivityResult, where a RESULT_OK reply reloads
        // account info.
        this.fragment.startActivityForResult(intent, 1686);
    }

    /**
     * super(0) gives the Lambda an arity of zero, matching Function0.
     */
    EmailEditAction(OwnerAccountFragment $receiver) {
        super(0);
        this.fragment = $receiver;
    }
}

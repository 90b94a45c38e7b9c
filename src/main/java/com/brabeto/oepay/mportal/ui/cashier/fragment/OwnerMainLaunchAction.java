/*
 * Switches from the cashier screen to the owner main screen. It reaches the fragment through three
 * parent links, starts OwnerMainActivity from that fragment, and then finishes the host activity.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.content.Intent;

import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OwnerMainLaunchAction extends Lambda implements Function0 {
    final OwnerSwitchLambda parent;

    @Override
    public Object invoke() {
        launchOwnerMain();
        return Unit.INSTANCE;
    }

    public final void launchOwnerMain() {
        OwnerMainActivity.Companion companion = OwnerMainActivity.Companion;
        Context context = parent.parent.parent.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = companion.createIntent(context);
        parent.parent.parent.fragment.startActivity(intent);
        // Finishing after the start removes the cashier activity, so pressing Back from the owner
        // screen does not return to it. requireActivity throws if the fragment is already
        // detached.
        parent.parent.parent.fragment.requireActivity().finish();
    }

    OwnerMainLaunchAction(OwnerSwitchLambda parent) {
        super(0);
        this.parent = parent;
    }
}

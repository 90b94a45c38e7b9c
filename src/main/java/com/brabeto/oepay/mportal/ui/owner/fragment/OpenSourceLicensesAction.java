/*
 * No-argument callback that opens the bundled open source licenses page. It builds a web activity
 * intent with a localized title and a fixed asset URL, starts it from the owner fragment, and
 * returns Unit.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.web.activity.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenSourceLicensesAction extends Lambda<Unit> implements Function0<Unit> {
    final OwnerInfoFragment owner;

    OpenSourceLicensesAction(OwnerInfoFragment ownerInfoFragment) {
        super(0);
        this.owner = ownerInfoFragment;
    }

    @Override
    public Unit invoke() {
        openOpenSourceLicenses();
        return Unit.INSTANCE;
    }

    public final void openOpenSourceLicenses() {
        FragmentActivity activity = this.owner.getActivity();
        // When the fragment is detached, getActivity is null and nothing is started.
        if (activity != null) {
            WebActivity.Companion companion = WebActivity.Companion;
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            String string = this.owner.getString(R.string.owner_info_open_source);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.owner_info_open_source)");
            Intent newIntent = companion.newIntent(activity, string, "file:///android_asset/open_source_licenses.html");
            this.owner.startActivity(newIntent);
        }
    }
}

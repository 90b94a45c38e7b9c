/*
 * Success callback for a merchant-profile request whose result carries no value. It reloads the
 * fragment's data, passes a new empty Bundle to the stored onSuccess callback, and then finishes
 * the page named by tag on the fragment's merchant profile.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NavigateOnSuccess extends Lambda implements Function1 {
    final MerchantProfileFragment fragment;
    final Function1 onSuccess;
    final String tag;

    NavigateOnSuccess(MerchantProfileFragment merchantProfileFragment, Function1 onSuccess, String str) {
        super(1);
        this.fragment = merchantProfileFragment;
        this.onSuccess = onSuccess;
        this.tag = str;
    }

    /**
     * result is never read.
     */
    public final void navigateTo(Void result) {
        MerchantProfileFragment.loadData(this.fragment);
        this.onSuccess.invoke(new Bundle());
        // This runs last, after onSuccess has already received its bundle.
        MerchantProfileFragment.getMerchantProfile(this.fragment).finishPage(this.tag);
    }

    @Override
    public Object invoke(Object obj) {
        navigateTo((Void) obj);
        return Unit.INSTANCE;
    }
}

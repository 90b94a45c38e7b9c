/*
 * Opens the view model's link URI. IntentHelper builds a view intent from it, and the owning
 * fragment starts that activity.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.content.Intent;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenUriAction extends Lambda<Unit> implements Function0<Unit> {
    final RegistrationMerchantProfileFragment fragment;

    OpenUriAction(RegistrationMerchantProfileFragment registrationMerchantProfileFragment) {
        super(0);
        this.fragment = registrationMerchantProfileFragment;
    }

    @Override
    public Unit invoke() {
        openUri();
        return Unit.INSTANCE;
    }

    public final void openUri() {
        // The URI is read from the view model when the action runs, so a link set after
        // construction is still used.
        Intent intent = IntentHelper.INSTANCE.createViewIntent(this.fragment.getViewModel().getLinkUri());
        this.fragment.startActivity(intent);
    }
}

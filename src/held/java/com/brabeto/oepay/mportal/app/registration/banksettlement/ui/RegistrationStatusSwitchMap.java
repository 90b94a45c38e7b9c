package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import android.view.View;

final class RegistrationStatusSwitchMap<T> implements androidx.lifecycle.W<Boolean> {
    final RegistrationBankFragment fragment;

    @Override
    public final void a(Boolean value) {
        // Shown only for true; any other value makes it GONE, so the hidden remark frees its
        // space.
        RegistrationBankFragment.getRemarkTextView(fragment)
            .setVisibility(kotlin.e.b.m.a(value, Boolean.valueOf(true)) ? View.VISIBLE : View.GONE);
    }

    RegistrationStatusSwitchMap(RegistrationBankFragment fragment) {
        this.fragment = fragment;
    }
}

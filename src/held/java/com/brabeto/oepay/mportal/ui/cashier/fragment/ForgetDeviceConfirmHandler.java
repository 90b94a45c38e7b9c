package com.brabeto.oepay.mportal.ui.cashier.fragment;

import c.a.a.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Positive-button handler of the forget-device confirmation. It deauthorizes through the sign-in
 * fragment held by the click listener.
 */
class ForgetDeviceConfirmHandler implements Function1<c_2, Unit> {

    @Override
    public Unit invoke(c_2 confirmDialog) {
        this.fragment.fragment.deauthorize();
        return Unit.INSTANCE;
    }

    ForgetDeviceConfirmHandler(ForgetDeviceClickListener fragment) {
        this.fragment = fragment;
    }

    private final ForgetDeviceClickListener fragment;
}

/*
 * Positive-button action for the forget-device confirmation: it ignores the dialog it is given and
 * calls deauthorize on the sign-in fragment held by its listener.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ForgetDeviceConfirmHandler implements Function1<MaterialDialog, Unit> {

    @Override
    public Unit invoke(MaterialDialog confirmDialog) {
        this.fragment.fragment.deauthorize();
        return Unit.INSTANCE;
    }

    ForgetDeviceConfirmHandler(ForgetDeviceClickListener fragment) {
        this.fragment = fragment;
    }

    private final ForgetDeviceClickListener fragment;
}

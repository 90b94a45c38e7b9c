/*
 * Reacts to each Unit event by building a dialog through the fragment's dialog manager, with an
 * ExitToHomeAction tied to this observer, and showing it immediately.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

final class DialogEventObserver<T> implements Observer<Unit> {
    final CashierCardPaymentFragment fragment;

    @Override
    public final void onChanged(Unit unit) {
        ((MaterialDialog) this.fragment.getDialogManager().createDialog(new ExitToHomeAction(this))).show();
    }

    DialogEventObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }
}

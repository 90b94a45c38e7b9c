/*
 * Shared single instance whose onChanged ignores each Unit signal, including null, and does
 * nothing.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;

final class NoOpUnitObserver<T> implements Observer<Unit> {
    public static final NoOpUnitObserver INSTANCE = new NoOpUnitObserver<>();

    @Override
    public final void onChanged(Unit unit) {
    }
}

/*
 * Shared single instance whose onChanged ignores each Unit signal, including null, and does
 * nothing.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;

final class NoOpSignalObserver<T> implements Observer<Unit> {
    public static final NoOpSignalObserver INSTANCE = new NoOpSignalObserver<>();

    @Override
    public final void onChanged(Unit unit) {
    }
}
